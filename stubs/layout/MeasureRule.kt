// Stands in for Compose's MeasurePolicy: here only which way a layout node lays its children out.
package layout

class MeasureRule(@JvmField val orientation: Int)
