package kr.landebex.solroro.dialog.comment

import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog

/**
 * The notice on a comment the server refused for a word it does not allow (its callers: the comment
 * screens show it with no arguments, under its class's simple name); its button closes it.
 */
class DialogCommentBanWord : BaseDialog() {
    override fun onPrepareViews() {
        message = getString(R.string.post_ban_word_content)
        title = getString(R.string.confirm)
    }
}
