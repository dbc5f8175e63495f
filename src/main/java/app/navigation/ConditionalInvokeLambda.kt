package app.navigation

import androidx.navigation.NavBackStackEntry as BackStackEntry

// Every index runs the same check; the action only runs while the entry is resumed.
class ConditionalInvokeLambda(
    private val navEntry: BackStackEntry,
    private val action: Function0<*>,
    private val index: Int,
) : Function0<Unit> {

    /**
     * Calls made while the entry is not resumed are dropped, not queued.
     */
    override fun invoke() {
        if (navEntry.isResumed()) {
            action()
        }
    }
}
