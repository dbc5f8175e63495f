/*
 * Collects values for the comment-tab fragment, with type picking the behavior. Type 0 takes a
 * pending pair of community and post ids, navigates with them, then clears the view model's
 * commentsState to null. Any other type takes a Boolean; when it is true, it shows a message
 * dialog and resets isLoadingState to false. Both paths return VoidResult.INSTANCE, and each reset
 * makes the next emission of that state a no-op here.
 */
package app.community.history;

import android.os.Bundle;

import app.args.ToStringHelper;
import app.core.NicknameProfileState;
import app.core.VoidResult;
import app.coroutines2.Continuation2;
import app.flow.MutableValueFlow;
import app.flow.ValueCollector;
import app.obritec.ui2.AddressFormKt;
import app.nav.NavController2;
import app.navigation.AnimatorAttrs;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;

public final class CommunityCommentsCollector implements ValueCollector {

    public final int type;
    public final MyValriTraCommentTabFragment fragment;

    public CommunityCommentsCollector(MyValriTraCommentTabFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object input, Continuation2 continuation) {

        VoidResult unit = VoidResult.INSTANCE;
        int type = this.type;
        MyValriTraCommentTabFragment fragment = this.fragment;
        switch (type) {
            case 0:
                NicknameProfileState profile = (NicknameProfileState) input;
                // Null means there is nothing to navigate to, and it is also the value that
                // arrives after the reset below.
                if (profile != null) {
                    // first and second are read as Number, so any boxed numeric type works.
                    long communityId = ((Number) profile.first).longValue();
                    long postId = ((Number) profile.second).longValue();
                    NavController2 launchNavController = AnimatorAttrs.findNavController(fragment);
                    // The bundle starts with communityId, then gains postId and a fixed fromHome
                    // value.
                    Bundle bundle = ToStringHelper.createArgsBundle(launchNavController, "communityId", communityId);
                    bundle.putLong("postId", postId);
                    bundle.putInt("fromHome", 103);

                    launchNavController.navigate(2131361876, bundle, null);

                    // clear the pending navigation target
                    CommunityCommentsViewModel communityCommentsViewModel = (CommunityCommentsViewModel) fragment.getViewModel();
                    MutableValueFlow commentsState;
                    Object expected;
                    // Compare-and-set loop: it retries if commentsState changed between the read
                    // and the set, and ends with null stored. The value read serves only as the
                    // expected value.
                    do {
                        commentsState = communityCommentsViewModel.commentsState;
                        Object value;
                        expected = value = commentsState.getValue();
                        NicknameProfileState profile2 = (NicknameProfileState) value;
                    } while (!commentsState.compareAndSet(expected, null));
                }
                return unit;
            default:
                // Unboxing means a null input throws NullPointerException; a false input does
                // nothing.
                if ((Boolean) input) {
                    String message = fragment.getString(2132018693);
                    AddressFormKt.checkNotNullMessage(message, "getString(...)");
                    TitleDialog titleDialog = new TitleDialog(message, false, null, null, null, null, 62);
                    // Shown through the child fragment manager directly, with no catch around it.
                    titleDialog.show(fragment.getChildFragmentManager(), null);

                    // reset the flag after the dialog is shown
                    CommunityCommentsViewModel communityCommentsViewModel = (CommunityCommentsViewModel) fragment.getViewModel();
                    MutableValueFlow loadingState;
                    Object expected;
                    // The same loop, storing FALSE so the dialog is not shown again for the same
                    // flag.
                    do {
                        loadingState = communityCommentsViewModel.isLoadingState;
                        Object value;
                        expected = value = loadingState.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!loadingState.compareAndSet(expected, Boolean.FALSE));
                }
                return unit;
        }
    }
}
