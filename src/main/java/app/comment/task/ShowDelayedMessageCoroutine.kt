/*
 * Launched after a comment is written. It waits 300 ms, shows the comment-written toast if the
 * input has a context, and then scrolls the comment list back to its first position.
 */
package app.comment.task

import android.widget.EditText
import android.widget.Toast
import kotlinx.coroutines.delay
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment

class ShowDelayedMessageCoroutine(
    private val input: EditText,
    private val fragment: CommunityCommentFragment,
) {
    suspend operator fun invoke() {
        delay(300)
        val context = input.context
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.Toast_Comment_Write), Toast.LENGTH_SHORT).show()
        }
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
