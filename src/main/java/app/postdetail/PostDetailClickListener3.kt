package app.postdetail

import android.view.View
import androidx.navigation.fragment.findNavController
import app.model2.Friend
import network.community.model.MemberGrade as CommunityRole
import kr.landebex.solroro.dialog.report.DialogReportComment
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.R
import network.community.model.JoinStatus

/**
 * One listener serves several views, and action picks the behaviour. Any value other than 0 to 3
 * goes to the writer branch.
 */
class PostDetailClickListener3(
    val owner: PostDetailAdapter,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = owner.viewModel
        when (action) {
            // The move: the category dialog (PostCategorySelectDialog), whose pick comes back to the screen under
            // SELECTED_POST_CATEGORY_KEY (DetailCallbacks kind 3).
            0 ->
                with(owner.fragment.getString(R.string.post_change_category)) {
                    val directions = PostConstants.DEFAULT_SPEC.navigationAction(this)
                    owner.fragment.findNavController().navigate(directions)
                }

            1 ->
                owner.categoryCallback?.invoke()

            // Without a loaded category the role passed is CommunityRole.None.
            2 ->
                owner.fragment.onPostActionClicked(
                    vm.detail.value?.grade ?: CommunityRole.None
                )

            // The post's report: one who has not joined is asked to join and a waiting request is told so
            // (as the like does: onPostActionClicked); a member reports the post once, picking a reason in
            // the report dialog (DialogReportComment, the program's CommunityReportDialog), and the sent report
            // is confirmed.
            3 -> {
                val fragment = owner.fragment
                val role = vm.detail.value?.grade ?: CommunityRole.None
                if (vm.joinStatus.value == JoinStatus.Waiting || role == CommunityRole.None || role == CommunityRole.Guest) {
                    fragment.onPostActionClicked(role)
                } else {
                    vm.category.value?.let { det ->
                        if (det.myReport) {
                            // If this user has already reported the post, a notice dialog is
                            // shown in place of a second report.
                            TitleDialog(fragment.getString(R.string.post_report_duplicated), subtitle = fragment.getString(R.string.report_confirm_description))
                                .show(fragment.childFragmentManager, "TitleDialog")
                        } else {
                            DialogReportComment(det.nickName) { reason, _ ->
                                vm.reportPost(reason) { DialogReportConfirm().show(fragment.childFragmentManager, "DialogReportConfirm") }
                            }.show(fragment.childFragmentManager, "CommunityReportDialog")
                        }
                    }
                }
            }

            // The writer's profile: Friend over the adapter's profile callback (the profile is the writer's, by writerId).
            else ->
                with(vm.category.value) {
                    // With no detail, both values become the text "null". If the detail is null, the
                    // return below leaves onClick without invoking the callback.
                    this@with?.nickName.toString() to this@with?.writerThumbnailUrl.toString()
                }.let { (nick, pic) ->
                    owner.secondCallback?.invoke(
                        Friend(
                            8,
                            vm.category.value?.writerId ?: return,
                            nick,
                            pic
                        )
                    )
                }
        }
    }
}
