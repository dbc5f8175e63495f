/*
 * Dialog navigator registered under the name "dialog". It creates dialog destinations and keeps
 * its entries in the shared navigator state, pushing them on navigate and finishing them on pop.
 */
package app.di

import app.window2.DialogProperties
import app.navigation.NavBackStackEntry
import app.navigation.NavDestination
import app.navigation.NavOptions
import app.navigation.Navigator

@Navigator.Name("dialog")
class DialogNavigator : Navigator() {

    override fun createDestination(): NavDestination {
        return ModelBinding(
            this,
            DialogProperties(7),
            AnimationData.content
        )
    }

    /**
     * Entries are pushed in list order, so the last one ends up on top; navOptions is not used.
     */
    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    override fun pop(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)

        // Entries above the popped one are finished as well.
        val popIndex = state.backStack.value.indexOf(popUpTo)
        state.backStack.value.forEachIndexed { index, backStackEntry ->
            if (index > popIndex) {
                state.markTransitionComplete(backStackEntry)
            }
        }
    }
}
