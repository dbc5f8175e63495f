/*
 * Navigator registered as "dialog" that creates k_2 destinations and pushes entries directly onto
 * its state. When it pops, it also completes any transitions still pending above the popped entry.
 */
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
public class l_2 : Navigator<NavDestination>() {

    public override fun createDestination(): NavDestination {
        return k_2(this, d_2.a)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        // Entries are pushed plainly, without pushWithTransition, so navigating does not add them
        // to transitionsInProgress.
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        // Every in-progress entry after popUpTo's index is marked complete. If popUpTo is not in
        // the list, indexOf gives -1, so every in-progress entry is completed.
        val popIndex = state.transitionsInProgress.value.indexOf(popUpTo)
        state.transitionsInProgress.value.forEachIndexed { index: Int, oldEntry: NavBackStackEntry ->
            if (index > popIndex) {
                state.markTransitionComplete(oldEntry)
            }
        }
    }

}
