// The lines of PostDetailClickListener3 (built: kind 2, the header's like) that stay out: the rules link
// (PostConstants.DEFAULT_SPEC.navigationAction), the report flow
// (CommunityReportDialog, ReportReasonForwarder, ReportDialogCallback, ReportSubmitAction, DialogDismissAction, the
// fragment's showInfoDialog: stand in no file) and the writer's profile (Friend over the adapter's profile callback).
import android.view.View
import androidx.navigation.fragment.findNavController
import app.callbacks.DialogDismissAction
import app.community.ui.ReportReasonForwarder
import app.community2.CommunityRole
import app.model2.Friend
import app.report.ReportSubmitAction
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.title.TitleDialog

            0 ->
                with(owner.fragment.getString(2132018009)) {
                    val directions = PostConstants.DEFAULT_SPEC.navigationAction(this)
                    owner.fragment.findNavController().navigate(directions)
                }

            3 ->
                with(vm.category.value) {
                    val fragment = owner.fragment
                    when (this?.grade) {
                        // Members and admins get an info dialog instead of the report flow. Only
                        // other grades, or no category at all, can report. Members pass true as
                        // the third argument and admins pass false.
                        CommunityRole.Member -> fragment.showInfoDialog(
                            fragment.getString(2132017549),
                            fragment.getString(2132017891),
                            true
                        )

                        CommunityRole.Admin -> fragment.showInfoDialog(
                            fragment.getString(2132017325),
                            fragment.getString(2132017456),
                            false
                        )

                        else -> vm.mutableDetail.value?.let { det ->
                            if (det.myReport) {
                                // If this user has already reported the post, a notice dialog is
                                // shown in place of a second report.
                                fragment.getString(2132018615)
                                    .let { title ->
                                        TitleDialog(
                                            title,
                                            title = fragment.getString(2132018548)
                                        )
                                            .show(fragment.childFragmentManager, "TitleDialog")
                                    }
                            } else {
                                // Filled in once the dialog exists, since these actions refer to it
                                val reportAction = Ref.ObjectRef<Any?>()
                                val dismissAction = Ref.ObjectRef<Any?>()
                                val nickname = det.nickName
                                val category = fragment.getString(2132018616, nickname)
                                val compose = ReportReasonForwarder(1, reportAction)
                                val holder = CommunityReportDialog(
                                    category,
                                    compose,
                                    ReportDialogCallback(owner, fragment, 0),
                                    ReportDialogCallback(owner, fragment, 1)
                                )
                                // This must be set before show(). The forwarder reads reportAction
                                // through the ref, and the submit action needs the finished
                                // dialog.
                                reportAction.element =
                                    ReportSubmitAction(owner, fragment, holder, det, dismissAction, 2)
                                dismissAction.element = DialogDismissAction(holder, 1)
                                holder.show(
                                    fragment.childFragmentManager,
                                    "CommunityReportDialog"
                                )
                            }
                        }
                    }
                }

            else ->
                with(vm.mutableDetail.value) {
                    // With no detail, both values become the text "null". If the detail or its
                    // like count is null, the return below leaves onClick without invoking the
                    // callback.
                    this@with?.nickName.toString() to this@with?.writerThumbnailUrl.toString()
                }.let { (nick, pic) ->
                    owner.secondCallback?.invoke(
                        Friend(
                            8,
                            vm.mutableDetail.value?.likeCount ?: return,
                            nick,
                            pic
                        )
                    )
                }
