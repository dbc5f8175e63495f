package app.postdetail;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.callback2.CallbackAdapter;
import app.community2.CommunityComment;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.tabs.CommunityPostsDetailTab;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel;
import kr.landebex.solroro.feature.community.home.postdetail.model.ParcelableCommunityComment;

/**
 * Fragment-result callback. Kind 0 applies a refreshed comment. Any other kind launches a
 * community action for the view model's current community.
 */
public final class PostDetailResultListener implements androidx.fragment.app.b1_2 {
    public final int kind;
    public final CommunityPostsDetailFragment fragment;

    public PostDetailResultListener(CommunityPostsDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void f(Bundle bundle, String requestKey) {
        switch (this.kind) {
            case 0: {
                CommunityPostsDetailTab[] tabs = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(this.fragment, "this$0");
                AddressFormKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                ParcelableCommunityComment parcelableComment;
                // A missing key or a value of another type yields null, and then nothing is
                // replaced.
                if (Build.VERSION.SDK_INT >= 33) {
                    Parcelable parcelable = bundle.getParcelable("REFRESHED_COMMENT");
                    parcelableComment = parcelable instanceof ParcelableCommunityComment
                            ? (ParcelableCommunityComment) parcelable : null;
                } else {
                    Parcelable parcelable = bundle.getParcelable("REFRESHED_COMMENT");
                    parcelableComment = parcelable instanceof ParcelableCommunityComment
                            ? (ParcelableCommunityComment) parcelable : null;
                }
                CommunityComment comment = parcelableComment != null ? ArtistSelectionScreenKt.toCommentUiModel(parcelableComment) : null;
                // Only a successfully converted comment reaches replaceItem. A null result is
                // ignored without error.
                if (comment != null) {
                    this.fragment.getViewModel().replaceItem(comment);
                }
                return;
            }
            default: {
                CommunityPostsDetailTab[] tabs = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(this.fragment, "this$0");
                AddressFormKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                CommunityPostsDetailViewModel viewModel = this.fragment.getViewModel();
                CallbackAdapter callback = new CallbackAdapter(viewModel, 3);
                // The community id is read once at dispatch, so a later change in the view model
                // does not affect this launch.
                long community = viewModel.community;
                CoroutineLauncher.launchCommunityAction$default(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new CommunityActionBlock(viewModel, community, callback, null), 3);
                return;
            }
        }
    }
}
