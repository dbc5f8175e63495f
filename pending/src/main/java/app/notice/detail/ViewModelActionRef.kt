/*
 * Wraps one of three parameterless view model actions as a bound function reference, with kind
 * deciding both the reported name and what invoke does. Kind 0 clears the event on a comments view
 * model. Kind 1 launches CheckWritableCoroutine on a comments view model. Any other kind launches
 * DeleteNoticeCoroutine on a notice detail view model. The receiver passed as target must match
 * the view model type the kind expects, since runAction casts it.
 */
package app.notice.detail

import androidx.lifecycle.viewModelScope
import comments.CheckWritableCoroutine
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel

class ViewModelActionRef(
    target: Any?,
    val kind: Int
) : FunctionReferenceImpl(0, target, ownerOf(kind), nameOf(kind), signatureOf(kind), 0), Function0<Unit> {

    fun runAction() {
        // Launched coroutines run in the view model's scope, and invoke returns before they
        // finish.
        if (kind != 0) {
            if (kind != 1) {
                val m = receiver as QualaNiaNoticeDetailViewModel
                m.viewModelScope.launch(block = DeleteNoticeCoroutine(m, null))
                return
            }
            val m = receiver as QualaNiaNoticeCommentsViewModel
            m.viewModelScope.launch(block = CheckWritableCoroutine(m, null))
            return
        }
        (receiver as QualaNiaNoticeCommentsViewModel).clearEvent()
    }

    override fun invoke() {
        runAction()
    }

    private companion object {
        // Kind 1 refers to checkWritable, kind 2 to deleteNotice, every other kind to clearEvent.
        fun ownerOf(kind: Int): Class<*> =
            if (kind == 2) QualaNiaNoticeDetailViewModel::class.java else QualaNiaNoticeCommentsViewModel::class.java

        fun nameOf(kind: Int): String = when (kind) {
            1 -> "checkWritable"
            2 -> "deleteNotice"
            else -> "clearEvent"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            1 -> "checkWritable()V"
            2 -> "deleteNotice()V"
            else -> "clearEvent()V"
        }
    }
}
