// Stands in for Compose's SaveableStateHolder: saved state is not kept across entries here.
package saveable

class StateHolder
