/*
 * Refreshes through repository.refresh and then clears the pending event on the goods detail view
 * model, using a two-state suspend body. The clear runs after the refresh completes, whether that
 * happened in the first pass or on resume.
 */
package app.ui.goods

import app.coroutines.CameraSessionState
import app.coroutines2.Continuation2
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel
import app.payment.ui.CoroutineScope
import app.common.ui.throwIfResultFailed
import app.intrinsics.CoroutineSingletons
import app.continuations.SuspendLambda

class RefreshGoodsDetailCoroutine(
    private val repository: CameraSessionState,
    private val viewModel: GoodsDetailViewModel,
    completion: Continuation2<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<*>?, Any?> {
    private var label = 0

    /**
     * The scope argument is not stored. The copy keeps repository and viewModel and takes the new
     * completion.
     */
    override fun create(
        value: Any,
        completion: Continuation2<*>?,
    ): Continuation2<*> = RefreshGoodsDetailCoroutine(repository, viewModel, completion)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation2<*>?,
    ): Any? = (create(p1, p2) as RefreshGoodsDetailCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfResultFailed(value)
                label = 1
                // Label is already 1 here, so a resume skips straight to the result check instead
                // of refreshing again.
                if (repository.refresh(this) == coroutineSingletons) {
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
        // Reached only on completion, never while suspended, so the event is cleared after the
        // refresh and not before it.
        viewModel.clearEvent()
        return Unit
    }
}
