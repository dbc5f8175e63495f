/*
 * Finishes a comment report as a no-argument callback. The two public constructors take the same
 * three values in opposite order, and that order alone sets the mode. Fragment first gives mode 0,
 * which shows the confirm dialog. Dialog first gives mode 1, which blocks the comment's writer.
 * Both modes then call fragment.reportPost.
 */
package app.postdetail

import app.community2.CommunityComment
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

class ReportConfirmAction private constructor(
    private val fragment: CommunityPostsDetailFragment,
    private val reportItem: CommunityComment,
    private val reportDialog: CommunityReportDialog,
    private val mode: Int,
) : () -> Unit {
    constructor(
        fragment: CommunityPostsDetailFragment,
        reportItem: CommunityComment,
        reportDialog: CommunityReportDialog,
    ) : this(fragment, reportItem, reportDialog, 0)

    constructor(
        reportDialog: CommunityReportDialog,
        reportItem: CommunityComment,
        fragment: CommunityPostsDetailFragment,
    ) : this(fragment, reportItem, reportDialog, 1)

    override fun invoke() {
        if (mode == 0) {
            DialogReportConfirm().show(fragment.childFragmentManager, "DialogReportConfirm")
            fragment.reportPost(reportDialog, reportItem)
        } else {
            // A null activity skips the blocking step; a host that is not a MainActivity makes
            // this cast throw.
            val activity = reportDialog.activity as MainActivity?
            activity?.blockUser(reportItem.writerId, reportItem.writerNickname, true)
            fragment.reportPost(reportDialog, reportItem)
        }
    }
}
