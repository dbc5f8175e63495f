/*
 * Navigator for composable destinations that records back-stack changes in its NavigatorState with
 * transitions. It also tracks in pendingPop whether the latest change was a pop. navigate pushes
 * each entry in order and then clears pendingPop, even for an empty list, while popBackStack pops
 * and sets it, so the flag reflects only the most recent of the two calls.
 */
package app.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
public class ComposableNavigator : Navigator<ActionState>() {
    @JvmField
    public val pendingPop: MutableState<Boolean> = mutableStateOf(false)

    public override fun createDestination(): ActionState {
        return ActionState(this, ComposableLambdaHolder.lambda)
    }

    public override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        for (backStackEntry in entries) {
            state.pushWithTransition(backStackEntry)
        }
        pendingPop.value = false
    }

    public override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        pendingPop.value = true
    }

    public fun resumeEntry(entry: NavBackStackEntry) {
        state.prepareForTransition(entry)
    }
}
