/*
 * Reloads hot posts for the fragment from two triggers: a swipe-to-refresh gesture and a fragment
 * result. The fragment result clears the view model's loaded flag before calling reset(), so it
 * always starts a new load. The swipe calls reset() with the flag as it is.
 */
package hotpost;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragments.BaseBindingFragment;

import app.binding.AbstractRefreshBinding;

import kr.landebex.solroro.feature.home.hotPost.HotPostFragment;

import timber.log.Timber;


public final class HotPostRefreshListener implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    public final HotPostFragment fragment;

    public HotPostRefreshListener(HotPostFragment hotPostFragment) {
        this.fragment = hotPostFragment;
    }

    @Override
    public final void onRefresh() {
        int i = HotPostFragment.defaultValue;
        BaseBindingFragment fragment = this.fragment;
        ((HotPostViewModel) fragment.getViewModel()).reset();
        ((AbstractRefreshBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        int i = HotPostFragment.defaultValue;
        BaseBindingFragment fragment = this.fragment;
        Timber.d("REFRESH_REQUEST commuHome");
        HotPostViewModel hotPostViewModel = (HotPostViewModel) fragment.getViewModel();
        // Clear the loaded flag so that reset() loads the posts again
        hotPostViewModel.loaded = false;
        hotPostViewModel.reset();
    }
}
