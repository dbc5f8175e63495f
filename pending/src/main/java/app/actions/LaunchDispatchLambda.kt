/*
 * Starts one of ten coroutine bodies in scope, chosen by caseIndex, each working on the same
 * repository. invoke returns as soon as launch does, without waiting for the coroutine, and the
 * Job that launch returns is not kept.
 */
package app.actions

import app.goods.inquiry.InquiryFlowCollector
import app.goodsreturn.ReturnFormSaveJob
import app.nav.open.OpenSuspendFunction
import app.galnenor.open2.ObserveStateCoroutine
import app.galnenor.open2.PollSuspendJob
import app.galnenor.open2.RefreshSuspendJob
import app.galnenor.open2.ReloadSuspendJob
import app.coroutines.y2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine over [repository] in [scope]. The coroutine class is chosen by
 * [caseIndex].
 *
 * @param scope the scope the coroutine is launched in.
 * @param repository the object the launched coroutine works on.
 */
class LaunchDispatchLambda(
    val caseIndex: Int,
    val repository: y2_2,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // Cases 0 to 2 build bodies from this package that take only the repository. Cases 3 to 8
        // and the else branch also pass null as a second argument.
        when (caseIndex) {
            0 -> {
                // SuspendCallCoroutine only awaits repository.c().
                scope.launch(block = SuspendCallCoroutine(repository))
            }
            1 -> {
                scope.launch(block = RefreshCoroutine(repository))
            }
            2 -> {
                scope.launch(block = ClearCoroutine(repository))
            }
            3 -> {
                scope.launch(block = RefreshSuspendJob(repository, null))
            }
            4 -> {
                scope.launch(block = ReloadSuspendJob(repository, null))
            }
            5 -> {
                scope.launch(block = PollSuspendJob(repository, null))
            }
            6 -> {
                scope.launch(block = ObserveStateCoroutine(repository, null))
            }
            7 -> {
                scope.launch(block = InquiryFlowCollector(repository, null))
            }
            8 -> {
                scope.launch(block = ReturnFormSaveJob(repository, null))
            }
            else -> {
                // Any value not matched above, such as 9, -1 or 42, lands here, so an unexpected
                // caseIndex still launches OpenSuspendFunction instead of throwing.
                scope.launch(block = OpenSuspendFunction(repository, null))
            }
        }
    }
}
