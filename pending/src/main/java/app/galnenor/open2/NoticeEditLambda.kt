/*
 * Handles notice editing on the detail fragment. Index 0 takes a picked image Uri and measures its
 * size in MB. It then either appends IMAGE_SIZE_EXCEEDED to the edit state or attaches the image,
 * whichever the size allows. Any other index ignores its argument. If the activity is a
 * MainActivity, it stores a fresh index-0 instance as its pendingUserBlock, and it returns a new
 * ChangeNickInfoSerializer with index 0.
 */
package app.galnenor.open2

import android.net.Uri
import app.galnenor.ui.fileSizeMb
import app.obritec.ui2.appendItem
import app.obritec.ui2.withPostImage
import app.actions.PostValidationError
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

class NoticeEditLambda(
    private val fragment: QualaNiaDetailFragment,
    private val viewModel: QualaNiaEditNoticeViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // The cast throws if the argument is null or not a Uri.
                val uri = p1 as Uri
                val context = fragment.requireContext()
                val sizeMb = fileSizeMb(context, uri)
                // The size is measured once, and the state is re-read on every attempt. A
                // concurrent update makes compareAndSet fail and the step is redone on the newer
                // state. For example, 12 MB against a 10 MB maximum appends the error.
                while (true) {
                    val state = viewModel.uiState.value
                    val next = if (sizeMb > state.maximumImageFileSizeMB) {
                        appendItem(
                            state,
                            PostValidationError.IMAGE_SIZE_EXCEEDED
                        )
                    } else {
                        withPostImage(state, uri)
                    }
                    if (viewModel.uiState.compareAndSet(state, next)) break
                }
                Unit
            }
            else -> {
                val activity = fragment.activity
                if (activity is MainActivity) {
                    activity.pendingUserBlock = NoticeEditLambda(
                        fragment,
                        viewModel,
                        0
                    )
                }
                ChangeNickInfoSerializer(
                    fragment,
                    0
                )
            }
        }
    }
}
