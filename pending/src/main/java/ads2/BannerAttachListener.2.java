// The first-commit text of ads2.BannerAttachListener, verbatim: its kinds 0-2 and the feed default wait here (their screens
// are out); kind 3, the official votes header, is built in src/main/java/ads2/BannerAttachListener.java.
package ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q0_2;

import app.callback2.DispatchFunction;

import com.adxcorp.ads.BannerAd;

import app.community.CommunityAdapter2;
import app.community.CommunityHeaderBinder;
import app.community.CommunityTagSelector;
import app.community.CommunityViewHolder;
import app.community.CommunityViewModel;

import dispatch.DispatchObserver;

import feed.FeedAdapter;
import feed.FeedViewHolder;
import galnenor.ui.FunctionWrapper;
import feed.LaunchFeedEventsObserver;
import galnenor.ui.LaunchHeaderObserver;
import galnenor.ui.LaunchNavigationObserver;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.ui.lambda.SwitchLambda;

import app.postdetail.HeaderViewHolder;
import app.postdetail.PostDetailAdapter;
import app.postdetail.PostDetailLifecycleStarter;

import app.ui.compose4.ScheduleUiKt;

import views.ViewFinder;

/**
 * Attach-state listener whose behaviour is chosen by kind. Kind 0 stays registered and, when its
 * BannerAd detaches, has the BannerAdHolder in first load a new banner with the Context in second.
 * Kinds 1, 2 and any other value unregister on their first attach and wire observers into the
 * view's lifecycle owner. first and second are cast per kind, so a mismatched pair throws
 * ClassCastException.
 */
public final class BannerAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View target;
    public final Object first;
    public final Object second;

    /**
     * target is the view this listener is registered on and is used only to unregister it; kind 0
     * casts it to BannerAd, so for that kind group must be a BannerAd.
     */
    public BannerAttachListener(ViewGroup group, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = group;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 only passes the view to AddressFormKt.checkParameterNotNull here and does
                // not unregister, so its detach handler below still runs.
                AddressFormKt.checkParameterNotNull(view, "view");
                break;
            }
            case 1: {
                // Unregistering before any work makes the wiring one-shot: a later attach of the
                // same view does not add a second set of observers.
                target.removeOnAttachStateChangeListener(this);
                LifecycleOwner owner = ViewFinder.findLifecycleOwner(view);
                // With no lifecycle owner nothing is wired, and because the listener is already
                // removed, no later attach tries again.
                if (owner != null) {
                    CommunityAdapter2 adapter = (CommunityAdapter2) first;
                    CommunityViewHolder holder = (CommunityViewHolder) second;

                    // LiveData observers
                    CommunityViewModel vm = adapter.viewModel;
                    // Four view-model fields each get their own DispatchObserver of kind 7 with
                    // owner: header binders 0 and 1 for this holder, then a tag selector and a
                    // SwitchLambda.
                    vm.tabs.e(owner, new DispatchObserver(7, new CommunityHeaderBinder(holder, adapter, 0)));
                    vm.tabSelectionView.e(owner, new DispatchObserver(7, new CommunityHeaderBinder(holder, adapter, 1)));
                    vm.postsState.e(owner, new DispatchObserver(7, new CommunityTagSelector(adapter, 1)));
                    vm.pageState.e(owner, new DispatchObserver(7, new SwitchLambda(holder, 27)));
                }
                break;
            }
            case 2: {
                target.removeOnAttachStateChangeListener(this);
                LifecycleOwner owner = ViewFinder.findLifecycleOwner(view);
                if (owner != null) {
                    PostDetailAdapter adapter = (PostDetailAdapter) first;
                    HeaderViewHolder header = (HeaderViewHolder) second;
                    // The post-detail header work runs as one PostDetailLifecycleStarter coroutine
                    // in the scope that ScheduleUiKt.getLifecycleScope derives from owner.
                    CoroutineLauncher.launch(
                            ScheduleUiKt.getLifecycleScope(owner),
                            null,
                            0,
                            new PostDetailLifecycleStarter(owner, adapter, header, null),
                            3
                    );
                }
                break;
            }
            default: {
                target.removeOnAttachStateChangeListener(this);
                LifecycleOwner owner = ViewFinder.findLifecycleOwner(view);
                if (owner != null) {
                    FeedAdapter adapter = (FeedAdapter) first;
                    FeedViewHolder holder = (FeedViewHolder) second;

                    // LiveData observers
                    q0_2 state = adapter.getViewModel().state;
                    // The default kind reaches the state through adapter.getViewModel() and wraps
                    // a DispatchFunction for holder and adapter in a FunctionWrapper.
                    state.e(owner, new FunctionWrapper(0, new DispatchFunction(7, holder, adapter)));

                    // Coroutine observers
                    CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(owner), null, 0,
                            new LaunchHeaderObserver(owner, adapter, holder, null), 3);
                    // This launch and the ones around it start three separate coroutines in the
                    // same owner-derived scope, for header, feed events and navigation, each given
                    // owner, adapter and holder.
                    CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(owner), null, 0,
                            new LaunchFeedEventsObserver(owner, adapter, holder, null), 3);
                    CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(owner), null, 0,
                            new LaunchNavigationObserver(owner, adapter, holder, null), 3);
                }
                break;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Only kind 0 reacts to detach; the other kinds unregistered themselves on attach.
        if (kind != 0) return;
        AddressFormKt.checkParameterNotNull(view, "view");
        BannerAd ad = (BannerAd) target;
        // Unregistering from the old banner first keeps this listener from firing for it again;
        // loadBanner then builds, starts and stores a new banner in the holder.
        ad.removeOnAttachStateChangeListener(this);
        BannerAdHolder holder = (BannerAdHolder) first;
        Context context = (Context) second;
        holder.loadBanner(context);
    }
}
