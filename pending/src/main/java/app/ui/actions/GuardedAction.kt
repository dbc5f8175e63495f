package app.ui.actions

import app.community.join.CommunityJoinViewModel
import app.model3.Gift
import app.navigation.NavigationGuards
import app.navigation.actions.StoreNavigationAdapter
import app.ui.navactions.RouteNavAction
import app.ui.routes.NoArgNavAction
import z5.i_2
import z5.k_2

class GuardedAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {

    /**
     * This constructor always picks kind 16 and swaps the order, so the entry goes to first and
     * navState to second. The Boolean has no effect.
     */
    constructor(navState: k_2, entry: i_2, unused: Boolean) : this(16, entry, navState)

    override fun invoke() {
        when (kind) {
            // Runs the store navigation only if the entry passes the guard
            0, 2, 3, 5, 6, 7, 8, 9, 15 -> {
                if (NavigationGuards.canNavigate(first as i_2)) {
                    (second as StoreNavigationAdapter).invoke()
                }
            }
            // Runs the receiver action only if the entry passes the guard
            1, 4, 10, 11, 12, 13 -> {
                if (NavigationGuards.canNavigate(first as i_2)) {
                    (second as ReceiverActionAdapter).invoke()
                }
            }
            14 -> {
                if (NavigationGuards.canNavigate(first as i_2)) {
                    (second as NoArgNavAction).invoke()
                }
            }
            16 -> {
                // Second is the navigator state, first is the entry to pop
                val navState = second as k_2
                val target = first as i_2

                // Holding navState.a makes reading and replacing the list one step for every
                // holder of that lock.
                synchronized(navState.a) {
                    val currentList = navState.b.value as Iterable<*>
                    // Keep the entries before the target, dropping the target and all after it
                    val result = ArrayList<Any?>()
                    for (element in currentList) {
                        // Matching uses equals. A missing target keeps the whole list, and a
                        // target in first position leaves it empty.
                        if (element == target) {
                            break
                        }
                        result.add(element)
                    }
                    navState.b.l(null, result)
                }
            }
            17 -> {
                val vm = (first as CommunityJoinViewModel)
                vm.reset()
                vm.submit(second as String)
            }
            18, 19 -> {
                if (NavigationGuards.canNavigate(first as i_2)) {
                    (second as RouteNavAction).invoke()
                }
            }
            // Fallback
            else -> {
                // Any kind not listed, including negative ones, expects a Gift in second and a
                // String callback in first. Other types throw ClassCastException.
                val artistName = (second as Gift).name
                (first as (String) -> Unit).invoke(artistName)
            }
        }
    }
}
