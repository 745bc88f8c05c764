package androidx.navigation.compose

import navigation.BackStackEntry
import navigation.Destination
import navigation.NavigationOptions
import navigation.NavigatorBase
import navigation.NavigatorName

/**
 * Navigator for dialog destinations; it pushes navigated entries onto its state and pops them from it.
 */
@NavigatorName("dialog")
public class DialogNavigator : NavigatorBase() {

    override fun createDestination(): Destination = h_2(this, c_2.a)

    /**
     * Entries are pushed in list order. navOptions is not read.
     */
    override fun navigate(entries: List<BackStackEntry>, navOptions: NavigationOptions?) {
        for (entry in entries) {
            state.push(entry)
        }
    }

    /**
     * The pop is delegated to state with a transition, and savedState is passed through unchanged.
     */
    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

}
