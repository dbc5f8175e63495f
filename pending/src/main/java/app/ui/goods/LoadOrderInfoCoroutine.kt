/*
 * Runs one suspend step as a resumable state machine. On first entry it reads the share link from
 * the GoodsInfoUiState held in stateFlow and passes it with dataStore to NicknameError.openShare.
 * It then completes with Unit once that call finishes, whether at once or after a later resume.
 */
package app.ui.goods

import app.coroutines2.Continuation2
import app.image.AppShare
import app.payment.ui.CoroutineScope
import app.common.ui.throwIfResultFailed
import app.sets.MutableStateHolder
import app.intrinsics.CoroutineSingletons
import app.continuations.SuspendLambda
import app.sharing.NicknameError

class LoadOrderInfoCoroutine(
    private val dataStore: AppShare,
    private val stateFlow: MutableStateHolder,
    completion: Continuation2<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<*>?, Any?> {
    /**
     * Resume point: 0 before the share call and 1 after it. Any other value reaches the
     * IllegalStateException branch.
     */
    private var label = 0

    override fun create(
        value: Any,
        completion: Continuation2<*>?,
    ): Continuation2<*> = LoadOrderInfoCoroutine(dataStore, stateFlow, completion)

    /**
     * The scope is handed to create but not kept. Each invoke runs a fresh copy whose label starts
     * at 0.
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation2<*>?,
    ): Any? = (create(p1, p2) as LoadOrderInfoCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfResultFailed(value)
                // The cast throws ClassCastException if the holder contains any other state type.
                // The link is read once, when the body starts.
                val shareLink = (stateFlow.value as GoodsInfoUiState).goodsInfo.shareLink
                // Set before the call so that a resume, which re-enters invokeSuspend, lands in
                // case 1 instead of opening the share again.
                label = 1
                if (NicknameError.openShare(
                        dataStore = dataStore,
                        shareLink = shareLink,
                        countdownEnabled = null,
                        continuation = this,
                        intervalSeconds = 14,
                    ) ==
                    coroutineSingletons
                ) {
                    return coroutineSingletons
                }
            }
            1 -> {
                throwIfResultFailed(value)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
