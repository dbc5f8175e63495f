/*
 * Opens the user block dialog for the comment's writer when the report dialog is attached to an
 * activity, passing true as the third argument.
 */
package app.comment.task

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import app.community2.CommunityComment

class ReportDialogDismissAction(
    private val dialog: CommunityReportDialog,
    private val state: CommunityComment,
) : Function0<Unit> {
    override fun invoke() {
        val mainActivity = dialog.activity as MainActivity?
        if (mainActivity != null) {
            mainActivity.showUserBlockDialog(
                state.writerId,
                state.writerNickName,
                true,
            )
        }
        // Dismissal runs whether or not the block dialog was shown.
        dialog.dismiss()
    }
}
