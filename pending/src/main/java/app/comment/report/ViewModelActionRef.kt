/*
 * Turns a target object and an action number into a one-argument function. Actions 0 to 4 take a
 * number converted to Long, 5 takes a route suffix, and any other number runs a suspending token
 * refresh. Actions 0, 3 and 4 launch coroutines in the target view model's scope, 1 and 2 change
 * reward counts on a detail view model, and 5 navigates.
 */
package app.comment.report

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.comment.notice.NoticeCommentLikeCoroutine
import app.galnenor.detail.RewardCountLimitEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.util.UserAuthMonitor

// actionId selects which bound action of the target this reference performs.
class ViewModelActionRef(val target: Any, val actionId: Int) : (Any?) -> Any? {

    /**
     * Each branch casts target to the type it needs, so a target of the wrong type throws
     * ClassCastException.
     */
    private fun dispatchLong(l: Long) {
        when (actionId) {
            0 -> {
                val vm = target as QualaNiaCommentsViewModel
                vm.viewModelScope.launch { Badge(vm, l).run() }
            }
            1 -> (target as QualaNiaDetailViewModel).increaseRewardCount(l)
            2 -> {
                val vm = target as QualaNiaDetailViewModel
                // Compare-and-set loop: recomputes from the latest state and retries if another
                // update landed first.
                while (true) {
                    val s = vm.uiState
                    val cur = s.value
                    // An unknown reward id returns without changing state.
                    val r = cur.rewards.firstOrNull { it.id == l } ?: return
                    val remaining = r.count - 1L
                    // For example, a count of 0 gives remaining -1, so only RewardCountLimitEvent
                    // is posted and no count changes.
                    val newCur = if (remaining < 0L) {
                        cur.copy(event = RewardCountLimitEvent)
                    } else {
                        val applied = r.selectedOptions.first()
                        // The option whose id matches the first selected option's optionId loses
                        // one from its count, e.g. 3 becomes 2.
                        val newApplicants = r.options.map { a -> if (a.id == applied.optionId) a.copy(count = a.count - 1L) else a }
                        val newR = QualaNiaDetailViewModel.changeRewardCount(r, -1).copy(options = ArrayList(newApplicants))
                        val newRewards = cur.rewards.map { if (it.id == newR.id) newR else it }
                        cur.copy(rewards = newRewards)
                    }
                    if (s.compareAndSet(cur, newCur)) break
                }
            }
            3 -> {
                val vm = target as QualaNiaNoticeCommentsViewModel
                vm.viewModelScope.launch { NoticeCommentLikeCoroutine(vm, l).run() }
            }
            else -> {
                val vm = target as QualaNiaNoticeCommentsViewModel
                vm.viewModelScope.launch { NoticeCommentLikeCoroutine(vm, l).run() }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0, 1, 2, 3, 4 -> {
                // Any Number is accepted, e.g. an Int 7 becomes 7L.
                dispatchLong((p1 as Number).toLong())
                return Unit
            }
            5 -> {
                val s = p1 as String
                val l = target as NavController
                // For s = "abc" the route is lanratro_fan_test_enter/abc.
                l.navigate("lanratro_fan_test_enter/" + s, navOptions = null)
                return Unit
            }
            else -> {
                // The argument is the caller's Continuation. The refresh starts on it without
                // dispatch, and COROUTINE_SUSPENDED is passed up so the caller is resumed later.
                val monitor = target as UserAuthMonitor
                @Suppress("UNCHECKED_CAST")
                val result = (suspend { monitor.forceRefreshAuthToken() })
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
                // Completes with Unit unless the refresh suspends.
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }
    }
}
