package app.channel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.api.ChannelApi;
import app.common.Conditions;
import app.community3.ChannelNetworkRepository;
import app.compat.ContextFix;
import app.component.ComponentHolder;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.layout.LayoutBinding;
import app.repository.CommunityRepository;
import app.time.TimeZoneProvider;
import app.ui2.AppComponent;
import app.ui2.TorreVelViewModel2;
import app.ui2.FragmentComponentImpl;

import kr.landebex.solroro.feature.channel.ChannelFragment;

public abstract class ChannelFragmentBase<B extends LayoutBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements ComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    public boolean contextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * componentContext is built at most once per fragment instance, and contextFixDisabled is read
     * from the base context at that same moment.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.k_2(context, this);
            this.contextFixDisabled = ContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, and Fragment.onAttach(Context) itself calls
        // onAttach(Activity) when the host is an activity. The flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            ChannelFragmentInjector injector = (ChannelFragmentInjector) generatedComponent();
            // This fragment must be a ChannelFragment; any other subclass fails this cast with
            // ClassCastException.
            BaseBindingFragment fragment = (ChannelFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent appComponent = component.appComponent;
            ChannelApi channelApi = (ChannelApi) appComponent.channelApiProvider.get();
            ChannelNetworkRepository channelNetworkRepository = new ChannelNetworkRepository(channelApi);
            CommunityRepository communityRepository = (CommunityRepository) appComponent.communityRepositoryProvider.get();
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) appComponent.timeZoneProviderProvider.get();
            // The view model is constructed directly here, once per fragment instance, not
            // obtained from a ViewModelProvider.
            fragment.viewModel = new ChannelInfoViewModel(channelNetworkRepository, communityRepository, timeZoneProvider);
            fragment.helper = (TorreVelViewModel2) component.activityComponent.helperProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless contextFixDisabled
        // is set.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.component.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps a fresh clone of the inflater. Nothing is cached between calls.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 context = this.componentContext;
        boolean sameActivity = false;
        // A null componentContext means this is the first attach. Otherwise the activity behind it
        // must be the one now attaching, or the condition below fails.
        if (context == null || dagger.hilt.android.internal.managers.g_2.b(context) == activity) {
            sameActivity = true;
        }
        Conditions.requireCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
