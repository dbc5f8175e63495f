/*
 * Handles flow values for a GalnenorReplyFragment, with kind, fixed at construction, choosing the
 * handling. Kind 0 takes a Reply and, only while the fragment's commentId is still -1, records the
 * reply's id and shows its content in tvContent. Kind 1 shows the CleanCampaignDialogFactory
 * dialog for an int. Every other kind casts the value to Event and calls handleEvent, where kind 2
 * hides the edit block and focuses etComment and any other kind shows a toast. The numbering
 * differs from CommentEventCollector, where the dialog is kind 0.
 */
package app.galnenor.comment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.comment.Reply;
import community.CommunityPostsDetailTab;
import app.coroutines2.Continuation2;
import core.Unit;
import dialogs.CleanCampaignDialogFactory;
import flow.FlowCollector;
import app.obritec.ui2.AddressFormKt;
import kr.landebex.solroro.Event;
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment;
import kr.landebex.solroro.util.UtilsKt;

public final class ReplyEventCollector implements FlowCollector {

    public final int kind;
    public final GalnenorReplyFragment fragment;

    public ReplyEventCollector(GalnenorReplyFragment galnenorReplyFragment, int kind) {
        this.kind = kind;
        this.fragment = galnenorReplyFragment;
    }

    /**
     * Reached from emit only for kinds other than 0 and 1, so its default branch handles every
     * such kind except 2.
     */
    public final Object handleEvent() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GalnenorReplyFragment fragment = this.fragment;
        switch (kind) {
            case 2:
                CommunityPostsDetailTab[] communityPostsDetailTabArr = GalnenorReplyFragment.delegatedProperties;
                View editBlock = fragment.getBinding().editBlock;
                AddressFormKt.checkNotNullMessage(editBlock, "editBlock");
                editBlock.setVisibility(8);
                fragment.getBinding().etComment.requestFocus();
                EditText etComment = fragment.getBinding().etComment;
                AddressFormKt.checkNotNullMessage(etComment, "etComment");
                UiExtensionsKt.showKeyboard(etComment);
                return unit;
            default:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the event arrives.
                Context requireContext = fragment.requireContext();
                AddressFormKt.checkNotNullMessage(requireContext, "requireContext(...)");
                String string = fragment.getString(2132019147);
                AddressFormKt.checkNotNullMessage(string, "getString(...)");
                UtilsKt.showToast(requireContext, string);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GalnenorReplyFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Reply reply = (Reply) obj;
                // Only the first emitted comment fills the header
                if (fragment.commentId == -1) {
                    // If reply.id is itself -1, commentId stays -1, and the next emission
                    // overwrites the header again.
                    fragment.commentId = reply.id;
                    fragment.getBinding().tvContent.setText(reply.content);
                }
                return unit;
            case 1:
                int intValue = ((Number) obj).intValue();
                CommunityPostsDetailTab[] communityPostsDetailTabArr = GalnenorReplyFragment.delegatedProperties;
                fragment.getClass();
                int defaultValue = CleanCampaignCommentDialog.DEFAULT_VALUE2;
                // Shown on the child fragment manager under the tag "CleanCampaignDialog", the
                // same tag the comment screen uses.
                CleanCampaignDialogFactory.create(intValue).show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                return unit;
            case 2:
                Event event = (Event) obj;
                handleEvent();
                return unit;
            default:
                Event event2 = (Event) obj;
                handleEvent();
                return unit;
        }
    }
}
