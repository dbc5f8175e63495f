/*
 * Builds a no-argument launcher that shows a DialogCommentBanWord inside the report dialog's child
 * fragment manager.
 */
package app.community.ui

import kr.landebex.solroro.dialog.comment.DialogCommentBanWord
import kr.landebex.solroro.dialog.community.CommunityReportDialog

private fun commentBanWordLauncher(dialog: CommunityReportDialog): () -> Unit =
    {
        DialogCommentBanWord().show(dialog.childFragmentManager, "DialogCommentBanWord")
    }
