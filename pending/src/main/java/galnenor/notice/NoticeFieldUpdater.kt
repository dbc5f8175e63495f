/*
 * Provides one-argument callbacks bound to the notice-edit view model, each writing a single part
 * of its UI state: kind 0 sets the title, 1 the content, 2 the YouTube URL, and 3 removes an image
 * by Uri. The untyped invoke casts its argument and, for the text kinds, hands it to the String
 * overload. Each write is a compareAndSet loop on mutableUiState, so a concurrent update to
 * another field is re-read rather than overwritten.
 */
package galnenor.notice

import android.net.Uri
import app.obritec.ui2.removePostImage
import app.actions.EditPostUiState
import kotlin.jvm.internal.FunctionReferenceImpl
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

// Bound reference to one of the view model's field updaters, chosen by kind
class NoticeFieldUpdater(receiver: Any?, private val kind: Int) :
    FunctionReferenceImpl(
        1,
        receiver,
        QualaNiaEditNoticeViewModel::class.java,
        when (kind) {
            1 -> "updateContent"
            2 -> "updateYouTubeLInk"
            3 -> "removePostImage"
            else -> "updateTitle"
        },
        when (kind) {
            1 -> "updateContent(Ljava/lang/String;)V"
            2 -> "updateYouTubeLInk(Ljava/lang/String;)V"
            3 -> "removePostImage(Landroid/net/Uri;)V"
            else -> "updateTitle(Ljava/lang/String;)V"
        },
        0,
    ),
    Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (this.kind) {
            // Kinds 0 to 2 require a String, so a Uri or a null here fails the cast.
            0, 1, 2 -> invoke(p0 as String)

            else -> {
                // Kind 3, and any number above it, treats the argument as a Uri to remove from the
                // post images.
                val receiver = this.receiver as QualaNiaEditNoticeViewModel
                var oldValue: EditPostUiState
                var newValue: EditPostUiState
                do {
                    oldValue = receiver.mutableUiState.value
                    newValue = {
                        oldValue.removePostImage(p0 as Uri)
                    }.invoke()
                } while (!receiver.mutableUiState.compareAndSet(oldValue, newValue))
            }
        }
    }

    fun invoke(p0: String) {
        val receiver = this.receiver as QualaNiaEditNoticeViewModel
        when (this.kind) {
            // Each branch reads the current state, copies it with one field replaced, and retries
            // if the flow changed in the meantime.
            0 -> {
                var oldValue: EditPostUiState
                var newValue: EditPostUiState
                do {
                    oldValue = receiver.mutableUiState.value
                    newValue = {
                        oldValue.copy(title = p0)
                    }.invoke()
                } while (!receiver.mutableUiState.compareAndSet(oldValue, newValue))
            }

            1 -> {
                var oldValue: EditPostUiState
                var newValue: EditPostUiState
                do {
                    oldValue = receiver.mutableUiState.value
                    newValue = {
                        oldValue.copy(content = p0)
                    }.invoke()
                } while (!receiver.mutableUiState.compareAndSet(oldValue, newValue))
            }

            else -> {
                // Every kind other than 0 and 1 writes youTubeUrl; the untyped invoke only sends
                // kind 2 here.
                var oldValue: EditPostUiState
                var newValue: EditPostUiState
                do {
                    oldValue = receiver.mutableUiState.value
                    newValue = {
                        oldValue.copy(youTubeUrl = p0)
                    }.invoke()
                } while (!receiver.mutableUiState.compareAndSet(oldValue, newValue))
            }
        }
    }
}
