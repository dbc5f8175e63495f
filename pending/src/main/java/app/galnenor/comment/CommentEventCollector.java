/*
 * Reacts to values emitted into a flow on behalf of a GalnenorCommentFragment, with kind, fixed at
 * construction, selecting the reaction. Kind 0 reads the value as a number and shows the
 * CleanCampaignDialogFactory dialog for it. Every other kind casts the value to Event and
 * delegates to handleEvent. handleEvent switches on kind again: kind 1 hides the edit block and
 * focuses etComment, kind 2 shows a toast only if a context exists, and anything else shows
 * another toast. emit always returns Unit without suspending.
 */
package app.galnenor.comment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import community.CommunityPostsDetailTab;
import app.coroutines2.Continuation2;
import core.Unit;
import dialogs.CleanCampaignDialogFactory;
import errors.ErrorRaiser;
import flow.FlowCollector;
import app.obritec.ui2.AddressFormKt;
import kr.landebex.solroro.Event;
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment;
import kr.landebex.solroro.util.UtilsKt;

public final class CommentEventCollector implements FlowCollector {

    public final int kind;
    public final GalnenorCommentFragment fragment;

    public CommentEventCollector(GalnenorCommentFragment galnenorCommentFragment, int kind) {
        this.kind = kind;
        this.fragment = galnenorCommentFragment;
    }

    /**
     * Within this class it is reached only from emit for kinds other than 0, and the Event's
     * contents are never consulted.
     */
    public final Object handleEvent() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GalnenorCommentFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                CommunityPostsDetailTab[] communityPostsDetailTabArr = GalnenorCommentFragment.delegatedProperties;
                View editBlock = fragment.getBinding14().editBlock;
                AddressFormKt.checkNotNullMessage(editBlock, "editBlock");
                // 8 is View.GONE, so the edit block also stops taking layout space.
                editBlock.setVisibility(8);
                fragment.getBinding14().etComment.requestFocus();
                EditText etComment = fragment.getBinding14().etComment;
                AddressFormKt.checkNotNullMessage(etComment, "etComment");
                UiExtensionsKt.showKeyboard(etComment);
                return unit;
            case 2:
                Context context = fragment.getContext();
                // getContext returns null once the fragment is detached, so this case skips the
                // toast quietly. The default case uses requireContext, which throws
                // IllegalStateException in that state.
                if (context != null) {
                    ErrorRaiser.showStringToast(context, 2132017428, "getString(...)", context);
                }
                return unit;
            default:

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
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A value that is not a Number throws ClassCastException here.
                int intValue = ((Number) obj).intValue();
                CommunityPostsDetailTab[] communityPostsDetailTabArr = GalnenorCommentFragment.delegatedProperties;
                Fragment fragment = this.fragment;
                fragment.getClass();
                int defaultValue = CleanCampaignCommentDialog.DEFAULT_VALUE2;
                // The dialog goes on the child fragment manager under the tag
                // "CleanCampaignDialog", tying it to this fragment.
                CleanCampaignDialogFactory.create(intValue).show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                return unit;
            case 1:
                Event event = (Event) obj;
                handleEvent();
                return unit;
            case 2:
                Event event2 = (Event) obj;
                handleEvent();
                return unit;
            default:
                Event event3 = (Event) obj;
                handleEvent();
                return unit;
        }
    }
}
