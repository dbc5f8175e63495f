/*
 * Updates a GalnenorReplyFragment from incoming values, with the kind given at construction
 * choosing one of five branches: go back, show a reply list, toggle the reply target label, drop
 * replies from writers in MainActivity.openedScreens, or hand an error on. Each branch casts obj
 * to the type it expects.
 */
package app.galnenor.comment

import android.view.View
import app.comment.Reply
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.extension.ui.updateMargin
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment

class GalnenorReplyUpdateHandler(private val fragment: GalnenorReplyFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                fragment.navigateBack(false)
            }

            1 -> {
                val list = obj as List<Reply>
                val lastIndex = list.size - 1
                var index = 0
                // index ends as the list size minus one, floored at 0; for example, 4 replies give
                // 3, and an empty list gives 0 but has no first reply to receive it.
                if (lastIndex >= 0) {
                    index = lastIndex
                }

                val adapter = fragment.commentAdapter
                val firstReply = list.getOrNull(0)
                if (firstReply != null) {
                    firstReply.subReplyCount = index
                }

                // The count has already been written into the first Reply object itself before the
                // list goes to the adapter.
                fragment.commentAdapter.notifyDataSetChanged()
                adapter.submitList(list)
            }

            2 -> {
                val visible = obj as Boolean
                fragment.binding.tvTarget.visibility = if (visible) View.VISIBLE else View.GONE

                val root = fragment.binding.etReply
                if (visible) {
                    // The reply input gets margin 2 while the target label shows and 15 while it
                    // is gone.
                    root.updateMargin(2)
                } else {
                    root.updateMargin(15)
                }
            }

            3 -> {
                val replies = fragment.viewModel.replies
                val currentReplies = replies.value as ArrayList<Reply>?

                // Leave out replies whose writer is listed in MainActivity.openedScreens.
                val filteredReplies = currentReplies?.filterTo(ArrayList()) { reply ->
                    !MainActivity.openedScreens.contains(reply.writerId)
                }

                // If replies.value was null, the filtered result is null too, and that null is
                // what gets passed on.
                replies.k(filteredReplies)
            }

            else -> {
                // Every kind other than 0 to 3 lands here; a null Throwable is ignored, otherwise
                // the error is handled and pendingRequest is given null.
                val throwable = obj as Throwable?
                if (throwable != null) {
                    fragment.mainViewModel.handleError(throwable)
                    fragment.viewModel.pendingRequest.l(null)
                }
            }
        }
    }
}
