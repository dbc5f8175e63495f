package ads2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callback2.DispatchFunction;
import app.view.ViewFinder;

import galnenor.ui.FunctionWrapper;
import galnenor.ui.GalnenorAdapter;
import galnenor.ui.GalnenorViewHolder;
import galnenor.ui.LaunchGalnenorEventsObserver;
import galnenor.ui.LaunchHeaderObserver;
import galnenor.ui.LaunchNavigationObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Attach listener whose behaviour depends on kind. The built kinds: 1 registers the community tab header's observers
 * once, on the first attach; 3 registers the official votes' header observers
 * once, on the first attach (as GalnenorAdapter does for a row already attached). The other kinds wait in
 * BannerAttachListener.2.java.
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
            // The community tab's header (CommunityAdapter2): its four LiveData observers.
            if (owner != null) {
                app.community.CommunityAdapter2 adapter = (app.community.CommunityAdapter2) first;
                app.community.CommunityViewHolder holder = (app.community.CommunityViewHolder) second;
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

            // LiveData observers
            adapter.getViewModel().eventSource.observe(owner, new FunctionWrapper(0, new DispatchFunction(7, holder, adapter)));

            // Coroutine observers
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LaunchHeaderObserver(owner, adapter, holder, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LaunchGalnenorEventsObserver(owner, adapter, holder, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LaunchNavigationObserver(owner, adapter, holder, null));
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
