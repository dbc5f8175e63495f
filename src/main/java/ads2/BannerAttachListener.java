package ads2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.view.ViewFinder;

import galnenor.ui.FunctionWrapper;
import galnenor.ui.GalnenorAdapter;
import galnenor.ui.GalnenorViewHolder;

/**
 * Attach listener whose behaviour depends on kind: 1 registers the community tab header's observers
 * once, on the first attach; 3 registers the official votes' header observers
 * on the first attach, through GalnenorAdapter's bind (as for a row already attached).
 */
public final class BannerAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View target;
    public final Object first;
    public final Object second;

    public BannerAttachListener(ViewGroup group, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = group;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        target.removeOnAttachStateChangeListener(this);
        LifecycleOwner owner = ViewFinder.findLifecycleOwner(view);
        if (kind == 1) {
            // The community tab's header (CommunityAdapter2): its four LiveData observers, once for the same row and owner.
            app.community.CommunityAdapter2 adapter = (app.community.CommunityAdapter2) first;
            app.community.CommunityViewHolder holder = (app.community.CommunityViewHolder) second;
            if (owner != null && adapter.startObserving(owner, holder)) {
                app.community.CommunityViewModel vm = adapter.viewModel;
                vm.tabs.observe(owner, new FunctionWrapper(7, new app.community.CommunityHeaderBinder(holder, adapter, 0)));
                vm.tabSelectionView.observe(owner, new FunctionWrapper(7, new app.community.CommunityHeaderBinder(holder, adapter, 1)));
                vm.postsState.observe(owner, new FunctionWrapper(7, new app.community.CommunityTagSelector(adapter, 1)));
                vm.pageState.observe(owner, new FunctionWrapper(7, new lambda.SwitchLambda(holder, 27)));
            }
            return;
        }
        if (owner != null) {
            GalnenorAdapter adapter = (GalnenorAdapter) first;
            GalnenorViewHolder holder = (GalnenorViewHolder) second;

            // The row is attached now: the adapter's bind registers its observers, once for the same row and owner.
            adapter.onBindViewHolder(holder, 0);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
