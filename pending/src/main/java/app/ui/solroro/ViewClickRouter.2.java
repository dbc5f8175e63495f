// The kinds of app/ui/solroro/ViewClickRouter.java whose screens stay in pending: the report reason, kinds 0-4, 9-12, 19-22 and the default branch (kind 5, the alarm settings' back, is built).
package app.ui.solroro;

import android.os.BaseBundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.binding.CheckboxCardBinding;
import app.binding.NoticeSearchFragmentBinding;
import app.block.UserBlockRequest;
import bh.b0_2;
import bh.p_2;
import app.channel.ChannelMemberAdapter;
import app.channel.CommunityHeaderViewHolder;
import com.google.android.material.textfield.TextInputEditText;
import app.community.CommunityAdapter2;
import app.community.CommunityViewHolder;
import e4.v_2;
import fragments.BaseBindingFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import k1.k_2;
import kr.landebex.solroro.dialog.report.DialogReportComment;
import kr.landebex.solroro.dialog.reward.MealRewardsDialog;
import kr.landebex.solroro.dialog.userblock.UserBlockDialog;
import kr.landebex.solroro.dialog.userblock.UserBlockViewModel;
import kr.landebex.solroro.feature.channel.ChannelFragment;
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraFragment;
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment;
import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment;
import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment;
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;
import kr.landebex.solroro.feature.mypage.notice.NoticeFragment;
import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment;
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment;
import kr.landebex.solroro.feature.terms.TermsAndPolicyFragment;
import app.payment.ui.e0_2;
import app.obritec.ui2.c1_2;
import app.obritec.ui2.j0_2;
import app.model.ReportReason;
import kotlin.jvm.functions.Function0;
import x9.g_2;

/**
 * Dispatches a click by kind to the target given for it; each branch casts target without
 * checking, so a target of another class throws ClassCastException.
 */
class ViewClickRouterPending {
    void onClick(Object target, int type) {
        // Only the report branch sets reason, and only from a checked box whose tag is a
        // ReportReason.
        ReportReason reason = null;
        switch (type) {
            case 0:
                {
                    // Kinds 0 and 1 only dismiss their dialog.
                    g_2 dialog = (RatingConfirmDialog) target;
                    int stable = RatingConfirmDialog.stable;
                    j0_2.W(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    g_2 dialog = (RatingDialog) target;
                    int stable = RatingDialog.stable;
                    j0_2.W(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    DialogReportComment comment = (DialogReportComment) target;
                    int stable = DialogReportComment.stable;
                    j0_2.W(comment, "this$0");
                    // anyChecked turns true at the first checked box and stays true, though the
                    // loop still visits every box.
                    ArrayList list = comment.checkBoxes;
                    Iterator iterator = list.iterator();
                    boolean anyChecked = false;
                    while (iterator.hasNext()) {
                        CompoundButton button = (CheckBox) iterator.next();
                        if (button.isChecked()) {
                            anyChecked = button.isChecked();
                        }
                    }
                    CheckboxCardBinding customView = comment.customView;
                    // Without customView the branch runs j0_2.M0 with the name and then throw
                    // null, which raises a NullPointerException.
                    if (customView == null) {
                        j0_2.M0("customView");
                        throw null;
                    }
                    String text = String.valueOf(((TextInputEditText) customView.etReason).getText());
                    // With nothing checked, the first toast appears whatever the text, and the
                    // dialog stays open; a Toast length of 0 is LENGTH_SHORT.
                    if (!anyChecked) {
                        String string = comment.getString(2132018612);
                        j0_2.V(string, "getString(...)");
                        Toast.makeText(comment.getContext(), string, 0).show();
                    } else {
                        // A report needs a checked reason and at least 15 characters of text.
                        if (text.length() >= 15) {
                            // The reverse walk picks the last checked box in list order: with
                            // boxes 1 and 3 checked, box 3's tag is used.
                            ListIterator reverseIterator = list.listIterator(list.size());
                            Object checked;
                            do {
                                if (!reverseIterator.hasPrevious()) {
                                    checked = null;
                                    break;
                                }
                                checked = reverseIterator.previous();
                            } while (!((CheckBox) checked).isChecked());
                            View checkedView = (CheckBox) checked;
                            Object tag;
                            if (checkedView != null) {
                                tag = checkedView.getTag();
                            } else {
                                tag = null;
                            }
                            if (tag instanceof ReportReason) {
                                reason = (ReportReason) tag;
                            }
                            // A checked box whose tag is of another type skips onReport, but the
                            // dialog is still dismissed.
                            if (reason != null) {
                                comment.onReport.invoke(reason, text);
                            }
                            comment.dismiss();
                            return;
                        }
                        // Example: a checked reason with 14 characters of text shows this second
                        // toast and keeps the dialog open.
                        String string = comment.getString(2132018614);
                        j0_2.V(string, "getString(...)");
                        Toast.makeText(comment.getContext(), string, 0).show();
                    }
                    return;
                }
            case 3:
                {
                    MealRewardsDialog dialog = (MealRewardsDialog) target;
                    int stable = MealRewardsDialog.stable;
                    j0_2.W(dialog, "this$0");
                    a_2 onConfirm = dialog.onConfirm;
                    // onConfirm is optional; the dialog is dismissed whether or not it ran.
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    UserBlockDialog dialog = (UserBlockDialog) target;
                    int stable = UserBlockDialog.stable;
                    j0_2.W(dialog, "this$0");
                    BaseBundle arguments = dialog.getArguments();
                    // Without arguments nothing is sent and the dialog stays open; a missing
                    // USER_ID_KEY reads as 0, Bundle's default for getLong.
                    if (arguments != null) {
                        long userId = arguments.getLong("USER_ID_KEY");
                        UserBlockViewModel value = (UserBlockViewModel) dialog.viewModel.getValue();
                        // UserBlockRequest carries the view model and the user id, and is handed
                        // to c1_2.J with e0_2.W0 of the view model.
                        c1_2.J(e0_2.W0(value), null, 0, new UserBlockRequest(value, userId, null), 3);
                    }
                    return;
                }
            case 9:
                {
                    CommunityAdapter2 adapter = (CommunityAdapter2) target;
                    int stable = CommunityViewHolder.stable;
                    j0_2.W(adapter, "this$0");
                    // Kind 9 calls onBack on the adapter's listener.
                    adapter.listener.onBack();
                    return;
                }
            case 10:
                {
                    Fragment fragment = (MyValriTraFragment) target;
                    p_2[] delegatedProperties = MyValriTraFragment.delegatedProperties;
                    j0_2.W(fragment, "this$0");
                    // Kinds 10, 11, 19 and 20 call c() on the host activity's
                    // OnBackPressedDispatcher; requireActivity throws IllegalStateException if the
                    // fragment is not attached.
                    fragment.requireActivity().getOnBackPressedDispatcher().c();
                    return;
                }
            case 11:
                {
                    Fragment fragment = (CommunityPhotoPostsFragment) target;
                    int stable = CommunityPhotoPostsFragment.stable;
                    j0_2.W(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().c();
                    return;
                }
            case 12:
                {
                    BaseBindingFragment fragment = (PostPicDetailFragment) target;
                    int stable = PostPicDetailFragment.stable;
                    j0_2.W(fragment, "this$0");
                    // Kinds 12 and 22 use the fragment's own navigateBack.
                    fragment.navigateBack();
                    return;
                }
            case 19:
                {
                    Fragment fragment = (NoticeFragment) target;
                    int stable = NoticeFragment.stable;
                    j0_2.W(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().c();
                    return;
                }
            case 20:
                {
                    Fragment fragment = (NoticeSearchFragment) target;
                    int stable = NoticeSearchFragment.stable;
                    j0_2.W(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().c();
                    return;
                }
            case 21:
                {
                    // Kind 21's target is the search screen's binding, not a fragment, and the
                    // click empties its etSearch field.
                    NoticeSearchFragmentBinding binding = (NoticeSearchFragmentBinding) target;
                    int stable = NoticeSearchFragment.stable;
                    j0_2.W(binding, "$this_apply");
                    binding.etSearch.setText("");
                    return;
                }
            case 22:
                {
                    BaseBindingFragment fragment = (WithdrawalFragment) target;
                    int stable = WithdrawalFragment.stable;
                    j0_2.W(fragment, "this$0");
                    fragment.navigateBack();
                    return;
                }
            default:
                {
                    // Every kind without its own case lands here, so such a target must be a
                    // TermsAndPolicyFragment.
                    Fragment fragment = (TermsAndPolicyFragment) target;
                    p_2[] delegatedProperties = TermsAndPolicyFragment.delegatedProperties;
                    j0_2.W(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().c();
                    return;
                }
        }
    }
}
