/*
 * Bundles many one-argument callbacks into one Function1 whose invoke picks a behaviour by
 * caseIndex, reading the argument p1 together with the stored receiver and captured objects, each
 * cast to the type that case expects. Several cases forward p1 only while a navigation back stack
 * entry reports it is resumed. Others start a purchase coroutine, release a mutex, update view
 * model state or set navigation options, so callers must pair each caseIndex with objects of
 * matching types.
 */
package app.flows

import android.app.Activity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.model.EventBanner
import app.model3.ExchangeState
import app.model3.PromotionProduct
import app.navigation.actions.NavigationFunctionAdapter
import community.CommunityUserToInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

/**
 * Any caseIndex above 10 falls to the else branch, so an out-of-range index runs that last case
 * rather than failing.
 */
internal class ActionDispatcher(private val caseIndex: Int, private val receiver: Any?, private val captured: Any?) : Function1<Any?, Unit> {

    /**
     * Performs an unchecked cast, so a mismatched object surfaces as a ClassCastException where it
     * is used, not inside this helper.
     */
    private inline fun <T> spUnwrap(value: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // A null activity in receiver makes the click do nothing.
            0 -> {
                val product = spUnwrap<PromotionProduct>(p1)
                val activity = spUnwrap<Activity?>(receiver)
                if (activity != null) {
                    val vm = spUnwrap<InviteUserViewModel>(captured)
                    val productId = product.productId
                    val storeProductId = product.storeProductId
                    // Ignore further clicks while a purchase is already in progress
                    if (!vm.state.value.isItemClicked) {
                        // Billing runs in viewModelScope, so it is cancelled when the view model
                        // is cleared.
                        vm.viewModelScope.launch {
                            PromotionBillingCoroutine(vm, activity, productId, storeProductId)()
                        }
                    }
                }
            }
            1 -> {
                val enm = spUnwrap<CommunityUserToInvite>(captured)
                val cb = spUnwrap<(String, Boolean) -> Unit>(receiver)
                val userId = enm.userId
                // p1 is cast to Boolean and passed along with the invited user's id.
                cb(userId, spUnwrap(p1))
            }
            2 -> {
                val cf = spUnwrap<(String) -> Unit>(captured)
                val scope = spUnwrap<CoroutineScope>(receiver)
                val id = spUnwrap<String>(p1)
                // invoke returns before the callback finishes, because it runs in a new coroutine
                // of the given scope.
                scope.launch {
                    cf(id)
                }
            }
            3 -> {
                val adapterStr = spUnwrap<NavigationFunctionAdapter>(captured)
                val entry = spUnwrap<NavBackStackEntry>(receiver)
                val t = spUnwrap<String>(p1)
                // The adapter is called only while isLifecycleResumed reports true; events
                // arriving at other times are dropped.
                if (entry.isLifecycleResumed()) {
                    adapterStr.invoke(t)
                }
            }
            4 -> {
                val source = spUnwrap<Mutex>(receiver)
                // Releases the mutex with no owner token; p1 is ignored.
                source.unlock(null)
            }
            5 -> {
                val suc = spUnwrap<(String, String) -> Unit>(captured)
                val owner = spUnwrap<CallbackArgumentsHolder>(receiver)
                // p1 is ignored; both strings come from the holder passed as receiver.
                suc.invoke(owner.firstArgument, owner.secondArgument)
            }
            6 -> {
                val ax = spUnwrap<TimeZone>(captured)
                val excl = spUnwrap<QuizMelvoDexViewModel>(receiver)
                val inst = spUnwrap<LocalDate>(p1)
                // The date is converted with the captured time zone, and the result is stored as
                // serverTimeZone.
                val conv = toInstant2(inst, ax)
                excl.uiState.update { it.copy(serverTimeZone = conv) }
            }
            7 -> {
                val adapterExc = spUnwrap<NavigationFunctionAdapter>(captured)
                val nbe = spUnwrap<NavBackStackEntry>(receiver)
                val f = spUnwrap<ExchangeState>(p1)
                if (nbe.isLifecycleResumed()) {
                    adapterExc.invoke(f)
                }
            }
            8 -> {
                val f = spUnwrap<NavigationFunctionAdapter>(captured)
                val sg = spUnwrap<NavBackStackEntry>(receiver)
                val g = spUnwrap<String>(p1)
                if (sg.isLifecycleResumed()) {
                    f.invoke(g)
                }
            }
            9 -> {
                val brf = spUnwrap<(EventBanner) -> Unit>(captured)
                val recv = spUnwrap<NavBackStackEntry>(receiver)
                val evt = spUnwrap<EventBanner>(p1)
                if (recv.isLifecycleResumed()) {
                    brf.invoke(evt)
                }
            }
            10 -> {
                val ct = spUnwrap<NavController>(captured)
                val navDest = spUnwrap<NavDestination>(receiver)
                val optBuilder = spUnwrap<NavOptionsBuilder>(p1)
                // Zero for enter and exit means no animation resource is used for this switch.
                optBuilder.anim {
                    enter = 0
                    exit = 0
                }
                // Pop up to the start destination, saving state, unless the current
                // destination's parent is already part of the target graph's hierarchy
                if (navDest is NavGraph && navDest.hierarchy.none { it == ct.currentDestination?.parent }) {
                    // findStartDestination follows nested graphs down to their first non-graph
                    // start destination; saveState keeps the popped entries' state so it can be
                    // restored later.
                    optBuilder.popUpTo(ct.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
            }
            else -> {
                val whf = spUnwrap<(String) -> Unit>(captured)
                val mf = spUnwrap<NavBackStackEntry>(receiver)
                val p1s = spUnwrap<String>(p1)
                // Same resumed-only guard as the navigation cases, applied to a plain String
                // callback.
                if (mf.isLifecycleResumed()) {
                    whf.invoke(p1s)
                }
            }
        }
    }
}
