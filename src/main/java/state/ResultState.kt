package state

/** The service panel's running state: a MutableState<Boolean?>. */
typealias ResultState = runtime.MutableValue
