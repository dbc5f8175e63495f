/*
 * Shows the comment-complete toast 300 ms after being launched as a coroutine block. It takes the
 * toast's context from the edit text and the message string from the fragment.
 */
package app.ui.actions

import android.widget.EditText
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment

class CommentDelayedToastCoroutine(
  val editText: EditText,
  val fragment: CommunityCommentDep2Fragment,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(300L)
    Toast.makeText(
      editText.context,
      fragment.getString(R.string.commentComplete_context),
      Toast.LENGTH_SHORT,
    ).show()
  }
}
