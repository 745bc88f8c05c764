package singletons

import lambdas.ComposableBodies

/** Own code that R8 merged: more of the app's composable singletons, each drawing a text. */
object ExtraComposableBodies {
    @JvmField
    val BODY_10 = ComposableBodies(10, "Sites Manager")

    @JvmField
    val BODY_11 = ComposableBodies(11, "Logs")

    @JvmField
    val BODY_12 = ComposableBodies(12, "No log entries.")

    @JvmField
    val BODY_13 = ComposableBodies(
        13,
        "Web pages print through this device. Sites Manager lists the sites that may use it; Settings starts the service and saves its CA certificate."
    )
}
