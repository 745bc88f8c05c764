// Stands in for Compose's layout-node constructor reference (the factory a node is created with).
// The stand-in's composer makes each layout node as a LinearLayout, so the factory is a marker.
package functions

class NodeFactory : () -> Any? {
    override fun invoke(): Any? = null
}
