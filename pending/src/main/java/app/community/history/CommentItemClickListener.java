/*
 * Handles clicks on a comment row, one instance per clicked view, with clickType choosing the
 * branch. Each branch null-checks the adapter and the item and casts the adapter's listener to the
 * comment-tab fragment. Type 2 shows a message dialog when the comment's post is deleted or
 * reported, and otherwise launches SyncFavoriteStateUpdater in the view model's coroutine scope.
 * Any type other than 0, 1 or 2 opens a delete confirmation dialog whose DeleteCallback holds the
 * fragment and the item.
 */
package app.community.history;

import android.view.View;

import app.annotations.lazy.DeleteCallback;
import app.community2.CommunityComment;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;

import kr.landebex.solroro.dialog.community.CommunityDeleteDialog;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;

public final class CommentItemClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and any other value, such as 3,
     * takes the default delete branch.
     */
    public final int clickType;

    public final CommunityCommentsAdapter adapter;

    public final CommunityComment item;

    public CommentItemClickListener(CommunityCommentsAdapter adapter, CommunityComment item, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        int clickType = this.clickType;
        CommunityComment item = this.item;
        CommunityCommentsAdapter adapter = this.adapter;
        switch (clickType) {
            case 0:
            {
                AddressFormKt.checkParameterNotNull(adapter, "this$0");
                AddressFormKt.checkParameterNotNull(item, "$data");
                // Throws ClassCastException if the adapter holds a listener of another type.
                MyValriTraCommentTabFragment myValriTraCommentTabFragment = (MyValriTraCommentTabFragment) adapter.listener;
                myValriTraCommentTabFragment.getClass();
                return;
            }
            case 1:
            {
                AddressFormKt.checkParameterNotNull(adapter, "this$0");
                AddressFormKt.checkParameterNotNull(item, "$data");
                MyValriTraCommentTabFragment myValriTraCommentTabFragment2 = (MyValriTraCommentTabFragment) adapter.listener;
                myValriTraCommentTabFragment2.getClass();
                return;
            }
            case 2:
            {
                AddressFormKt.checkParameterNotNull(adapter, "this$0");
                AddressFormKt.checkParameterNotNull(item, "$data");
                MyValriTraCommentTabFragment myValriTraCommentTabFragment3 = (MyValriTraCommentTabFragment) adapter.listener;
                myValriTraCommentTabFragment3.getClass();
                Boolean bool = Boolean.TRUE;
                // areEqual against Boolean.TRUE treats a null postDeleted as not deleted. A
                // deleted post takes priority over a reported one, and only a post that is neither
                // reaches the favorite sync.
                if (AddressFormKt.areEqual(item.postDeleted, bool)) {
                    String m = myValriTraCommentTabFragment3.getString(2132018550);
                    AddressFormKt.checkNotNullMessage(m, "getString(...)");
                    TitleDialog titleDialog = new TitleDialog(m, false, null, null, null, null, 62);
                    // Any Throwable from showDialog is passed to failureOf and does not leave
                    // onClick.
                    try {
                        myValriTraCommentTabFragment3.showDialog(titleDialog);
                    } catch (Throwable th) {
                        ArtistSelectionScreenKt.failureOf(th);
                    }
                } else if (item.postReported) {
                    String m2 = myValriTraCommentTabFragment3.getString(2132018615);
                    AddressFormKt.checkNotNullMessage(m2, "getString(...)");
                    TitleDialog titleDialog2 = new TitleDialog(m2, false, null, null, null, null, 62);
                    try {
                        myValriTraCommentTabFragment3.showDialog(titleDialog2);
                    } catch (Throwable th2) {
                        ArtistSelectionScreenKt.failureOf(th2);
                    }
                } else {
                    CommunityCommentsViewModel communityCommentsViewModel = (CommunityCommentsViewModel) myValriTraCommentTabFragment3.getViewModel();
                    // The community id comes from the fragment, while the post and comment ids
                    // come from the clicked item.
                    long communityId = myValriTraCommentTabFragment3.getCommunityId();
                    long postId = item.postId;
                    long commentId = item.id;
                    // The launched updater receives the view model together with the community,
                    // post and comment ids.
                    CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(communityCommentsViewModel), null, 0, new SyncFavoriteStateUpdater(communityCommentsViewModel, communityId, postId, commentId, null), 3);
                }
                return;
            }
            default:
            {
                AddressFormKt.checkParameterNotNull(adapter, "this$0");
                AddressFormKt.checkParameterNotNull(item, "$data");
                MyValriTraCommentTabFragment myValriTraCommentTabFragment4 = (MyValriTraCommentTabFragment) adapter.listener;
                myValriTraCommentTabFragment4.getClass();
                // Nothing is deleted here; the dialog only receives a DeleteCallback holding the
                // fragment and the clicked item.
                String m3 = myValriTraCommentTabFragment4.getString(2132018531);
                AddressFormKt.checkNotNullMessage(m3, "getString(...)");
                CommunityDeleteDialog communityDeleteDialog = new CommunityDeleteDialog(m3, new DeleteCallback(28, myValriTraCommentTabFragment4, item));
                try {
                    myValriTraCommentTabFragment4.showDialog(communityDeleteDialog);
                } catch (Throwable th3) {
                    ArtistSelectionScreenKt.failureOf(th3);
                }
            }
        }
    }

}
