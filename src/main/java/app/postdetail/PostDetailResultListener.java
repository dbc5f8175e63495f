/*
 * Reacts to fragment results on the post detail screen by reloading the post, whatever the kind,
 * request key or bundle. When a result arrives it takes the fragment's view model, reads the
 * community id, wraps the view model in a CallbackAdapter of kind 3 and launches PostStateLoader
 * with them in the view model's coroutine scope.
 */
package app.postdetail;

import android.os.Bundle;

import app.callback2.CallbackAdapter;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel;

public final class PostDetailResultListener implements androidx.fragment.app.FragmentResultListener {
    public final int kind;
    public final CommunityPostsDetailFragment fragment;

    /**
     * kind is stored, but it does not change what onFragmentResult does.
     */
    public PostDetailResultListener(CommunityPostsDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            // Every kind, kind 0 (a refreshed comment) too, reloads the post.
            default: {
                // Looked up again for each result, so the reload always goes through the
                // fragment's current view model.
                CommunityPostsDetailViewModel viewModel = this.fragment.getPostDetailViewModel();
                CallbackAdapter callback = new CallbackAdapter(viewModel, 3);
                // Read before launching, so the coroutine loads the community id as it stood when
                // the result came in; viewModelScope cancels the load if the view model is
                // cleared.
                long community = viewModel.getCommunityId();
                // The reload is PostStateLoader, as the view model's start runs it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> PostStateLoaderKt.PostStateLoader(viewModel, community, callback, continuation));
                return;
            }
        }
    }
}
