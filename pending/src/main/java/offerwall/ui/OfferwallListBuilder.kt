/*
 * Builds lazy list content as one header item for the comment, followed by one row per reply. The
 * header gets the offer, complete, retry, page-change and refresh callbacks, and each reply row
 * gets the offer callback plus the back, search, load-more and dismiss callbacks.
 */
package offerwall.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import model.Comment
import model.Reply
import ui.comment.CommentHeader
import ui.comment.ReplyItem

class OfferwallListBuilder(
  private val items: List<Reply>,
  private val listState: Comment,
  private val onOfferClick: (Any?) -> Unit,
  private val onCompleteClick: (Any?) -> Unit,
  private val onRetryClick: (Any?) -> Unit,
  private val onPageChange: (Any?) -> Unit,
  private val onRefresh: (Any?) -> Unit,
  private val onBack: (Any?) -> Unit,
  private val onSearch: (Any?) -> Unit,
  private val onLoadMore: (Any?) -> Unit,
  private val onDismiss: (Any?) -> Unit,
) : (LazyListScope) -> Unit {

  override operator fun invoke(lazy: LazyListScope) {

    lazy.item {
      CommentHeader(listState, onOfferClick, onCompleteClick, onRetryClick, onPageChange, onRefresh)
    }

    lazy.items(
      items = items,
      key = { it.id },
      contentType = { "reply" },
    ) { reply ->
      ReplyItem(reply, onOfferClick, onBack, onSearch, onLoadMore, onDismiss)
    }
  }

}
