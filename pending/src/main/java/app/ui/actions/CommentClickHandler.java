/*
 * Handles clicks for the comment fragment, with the action number given at construction choosing
 * the branch. Action 0 calls c() on the activity's back dispatcher. Action 1 and every other value
 * first read the community's role and map it through RoleSwitchMap. Roles mapped to 1 or 2 get a
 * notice dialog instead. Any other role goes ahead: action 1 launches an InputModeJob, and the
 * rest launch a SendReplyJob built from the first comment, the submit text and a writer id. The
 * fragment and its comment view model are read fresh on each click.
 */
package app.ui.actions;

import android.view.View;

import bh.p_2;

import app.community2.Community;
import app.community2.CommunityComment;
import app.community2.CommunityRole;

import java.util.List;

import jg.r_2;

import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;
import app.obritec.ui2.j0_2;

public final class CommentClickHandler implements View.OnClickListener {
    public final int action;
    public final CommunityCommentDep2Fragment fragment;

    public CommentClickHandler(CommunityCommentDep2Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Stays -1 when there is no community or no role, which lands in the same branch as a role
        // that RoleSwitchMap maps to 0, so both go ahead.
        int mapped = -1;
        CommunityCommentDep2Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    p_2[] delegatedProperties = CommunityCommentDep2Fragment.delegatedProperties;
                    j0_2.W(fragment, "this$0");
                    fragment.requireActivity().getOnBackPressedDispatcher().c();
                    return;
                }
            case 1:
                {
                    p_2[] delegatedProperties = CommunityCommentDep2Fragment.delegatedProperties;
                    j0_2.W(fragment, "this$0");
                    // Cast from the value communityInfo.d() returns; a null community falls
                    // through with no role.
                    Community community = (Community) fragment.getCommunityCommentViewModel().communityInfo.d();
                    CommunityRole role;
                    if (community != null) {
                        role = community.role;
                    } else {
                        role = null;
                    }
                    if (role != null) {
                        // RoleSwitchMap gives 1 for the role at ordinal 0 and 2 for ordinal 1, and
                        // any later ordinal reads 0; for example a role with ordinal 2 gives 0 and
                        // skips both notice dialogs.
                        mapped = RoleSwitchMap.$SwitchMap$communitydata$CommunityRole[role.ordinal()];
                    }
                    // Roles mapping to 1 or 2 see a notice dialog instead of acting; the two
                    // dialogs differ in their strings and in the third showNoticeDialog argument.
                    if (mapped != 1) {
                        if (mapped != 2) {
                            CommunityCommentDep2ViewModel model = fragment.getCommunityCommentViewModel();
                            // InputModeJob gets the view model and true, and is handed to c1_2.J
                            // together with e0_2.W0 of the model.
                            c1_2.J(e0_2.W0(model), null, 0, new InputModeJob(model, true, null), 3);
                        } else {
                            String string = fragment.getString(2132017325);
                            j0_2.V(string, "getString(...)");
                            String string1 = fragment.getString(2132017456);
                            j0_2.V(string1, "getString(...)");
                            fragment.showNoticeDialog(string, string1, false);
                        }
                    } else {
                        String string = fragment.getString(2132017549);
                        j0_2.V(string, "getString(...)");
                        String string1 = fragment.getString(2132017891);
                        j0_2.V(string1, "getString(...)");
                        fragment.showNoticeDialog(string, string1, true);
                    }
                    return;
                }
            default:
                {
                    p_2[] delegatedProperties = CommunityCommentDep2Fragment.delegatedProperties;
                    j0_2.W(fragment, "this$0");
                    Community community = (Community) fragment.getCommunityCommentViewModel().communityInfo.d();
                    CommunityRole role;
                    if (community != null) {
                        role = community.role;
                    } else {
                        role = null;
                    }
                    if (role != null) {
                        mapped = RoleSwitchMap.$SwitchMap$communitydata$CommunityRole[role.ordinal()];
                    }
                    if (mapped != 1) {
                        if (mapped != 2) {
                            // With no comments list, or with no comment from r_2.C1 at index 0,
                            // the click does nothing and shows no dialog.
                            List list = (List) fragment.getCommunityCommentViewModel().comments.d();
                            if (list != null) {
                                CommunityComment first = (CommunityComment) r_2.C1(0, list);
                                if (first != null) {
                                    // The id sent is always the first comment's, even when a
                                    // target comment is chosen; only the writer id follows
                                    // targetComment.
                                    long id = first.id;
                                    CommunityCommentDep2ViewModel model = fragment.getCommunityCommentViewModel();
                                    // submitText's value goes through j0_2.T and is then cast, so
                                    // it must be a String or the cast throws.
                                    Object text = fragment.getCommunityCommentViewModel().submitText.d();
                                    j0_2.T(text);
                                    String s = (String) text;
                                    CommunityComment target = fragment.targetComment;
                                    long writerId;
                                    // writerId falls back to the first comment's writer, and to 0
                                    // if a second read of comments yields no first comment.
                                    if (target != null) {
                                        writerId = target.writerId;
                                    } else {
                                        List list1 = (List) fragment.getCommunityCommentViewModel().comments.d();
                                        if (list1 != null) {
                                            CommunityComment first1 = (CommunityComment) r_2.C1(0, list1);
                                            if (first1 != null) {
                                                writerId = first1.writerId;
                                            } else {
                                                writerId = 0L;
                                            }
                                        } else {
                                            writerId = 0L;
                                        }
                                    }
                                    // Four callbacks bind the fragment: ReplyCallback twice with
                                    // selectors 1 and 2, plus the result and error callbacks with
                                    // 0; SendReplyJob receives the text, writer id, comment id and
                                    // all four before it goes to c1_2.J.
                                    ReplyCallback callback = new ReplyCallback(fragment, 1);
                                    ReplyResultCallback resultCallback = new ReplyResultCallback(fragment, 0);
                                    ReplyErrorCallback errorCallback = new ReplyErrorCallback(fragment, 0);
                                    ReplyCallback callback1 = new ReplyCallback(fragment, 2);
                                    c1_2.J(e0_2.W0(model), null, 0, new SendReplyJob(model, s, writerId, id, resultCallback,
                                            callback1, errorCallback, callback, null), 3);
                                }
                            }
                        } else {
                            String string = fragment.getString(2132017325);
                            j0_2.V(string, "getString(...)");
                            String string1 = fragment.getString(2132017456);
                            j0_2.V(string1, "getString(...)");
                            fragment.showNoticeDialog(string, string1, false);
                        }
                    } else {
                        String string = fragment.getString(2132017549);
                        j0_2.V(string, "getString(...)");
                        String string1 = fragment.getString(2132017891);
                        j0_2.V(string1, "getString(...)");
                        fragment.showNoticeDialog(string, string1, true);
                    }
                    return;
                }
        }
    }
}
