/*
 * Collects three different streams for the comment fragment, picking the handler by the action
 * number fixed at construction. Action 0 takes an Event, ignores its content and refreshes the
 * activation view model. Action 1 takes a Boolean that switches between the edit block and
 * keyboard input. Any other action takes a number and opens a clean campaign dialog built from it.
 * emit never suspends and returns Unit on every path.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import bh.p_2;

import campaign.CleanCampaignDialogs;

import kr.landebex.solroro.Event;
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;


public final class CommentEmitter implements oj.h_2 {
    public final CommunityCommentDep2Fragment fragment;
    public final int action;

    public CommentEmitter(CommunityCommentDep2Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        CommunityCommentDep2Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // The event's content is not used; any emission triggers the refresh.
                    Event event = (Event) o;
                    ((CommunityActivationViewModel) fragment.activationViewModel.getValue()).refresh();
                    return unit;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) o;
                    p_2[] delegatedProperties = CommunityCommentDep2Fragment.delegatedProperties;
                    View editBlock = fragment.getBinding10().editBlock;
                    Intrinsics.checkNotNullExpressionValue(editBlock, "editBlock");
                    // true hides the edit block with GONE (8) and focuses the text field, false
                    // shows it with VISIBLE (0) and clears focus, so the block is visible exactly
                    // while input mode is off.
                    editBlock.setVisibility(!booleanValue ? 0 : 8);
                    if (booleanValue) {
                        fragment.getBinding10().etComment.requestFocus();
                        EditText etComment = fragment.getBinding10().etComment;
                        Intrinsics.checkNotNullExpressionValue(etComment, "etComment");
                        UiExtensionsKt.showKeyboard(etComment);
                    } else {
                        fragment.getBinding10().etComment.clearFocus();
                        EditText etComment = fragment.getBinding10().etComment;
                        Intrinsics.checkNotNullExpressionValue(etComment, "etComment");
                        UiExtensionsKt.hideKeyboardFrom(etComment);
                    }
                    return unit;
                }
            default:
                {
                    // A value that is not a Number throws ClassCastException here.
                    int intValue = ((Number) o).intValue();
                    p_2[] delegatedProperties = CommunityCommentDep2Fragment.delegatedProperties;
                    fragment.getClass();
                    int stable = CleanCampaignCommentDialog.stable;
                    // The dialog is shown through the child fragment manager under the tag
                    // CleanCampaignDialog, so it belongs to this fragment rather than the
                    // activity.
                    CleanCampaignDialogs.create(intValue).show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                    return unit;
                }
        }
    }
}
