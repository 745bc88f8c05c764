// Stands in for AndroidX Navigation names under obfuscated forms: NavBackStackEntry (h_2) and
// NavHostController (y_2) are other names of the stand-in's (stubs/navigation/Navigation.kt);
// NavGraphBuilder (w_2) collects the destinations a graph is built from.
package u2

typealias h_2 = navigation.BackStackEntry

typealias y_2 = navigation.HostController

/** NavGraphBuilder: the destinations added, and the graph built from them. */
class w_2(@JvmField val startRoute: String) {
    private val destinations = ArrayList<navigation.Destination>()

    fun addDestination(destination: navigation.Destination) {
        destinations.add(destination)
    }

    fun build(): navigation.DestinationGraph = navigation.DestinationGraph(startRoute, destinations)
}
