/*
 * Navigator registered as "composable" that creates g_2 destinations and records in observable
 * state whether its last operation was a push or a pop.
 */
package androidx.navigation.compose

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
public class h_2 : Navigator<NavDestination>() {

    /**
     * Compose state set to false by navigate and true by popBackStack, so composition reading it
     * recomposes when the direction changes.
     */
    val c = mutableStateOf(false)

    public override fun createDestination(): NavDestination {
        return g_2(this, c_2.a)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        // pushWithTransition leaves each pushed entry in transitionsInProgress until it is marked
        // complete.
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        c.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        // The flag is raised only after the pop has updated the state.
        c.value = true
    }
}
