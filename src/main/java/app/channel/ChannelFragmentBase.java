/*
 * Gives the channel fragment its Hilt component, a wrapped context and its view model. Either
 * onAttach overload first wraps the base context once and then injects once. Injection takes the
 * channel and community repositories from the AppComponent reached through the generated
 * component, builds a ChannelNetworkRepository and a TimeZoneProvider, and creates a
 * ChannelInfoViewModel through a ViewModelProvider bound to this fragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach the
 * component. The component manager is created lazily under a lock and reused by every later call.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.channels.ChannelRepository;
import app.community3.ChannelNetworkRepository;
import app.community3.CommunityRepositoryImpl;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import timezone.TimeZoneProvider;

import kr.landebex.solroro.feature.channel.ChannelFragment;

public abstract class ChannelFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and androidx's onAttach(Context) can itself
     * call onAttach(Activity). This flag keeps injection to one run per fragment instance.
     */
    public boolean injected = false;

    /**
     * Only the first call wraps. contextFixDisabled is read from the base context at that moment
     * and is never refreshed.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ChannelFragmentInjector injector = (ChannelFragmentInjector) generatedComponent();
            // The cast allows injection only for ChannelFragment instances; any other subclass
            // throws ClassCastException here.
            BaseBindingFragment fragment = (ChannelFragment) this;
            ProviderBundle component = (ProviderBundle) injector;
            AppComponent appComponent = component.component;
            // The channel's repository (ProviderFactory 42, over ChannelApi 34).
            ChannelRepository channelApi = (ChannelRepository) appComponent.rankProvider.get();
            ChannelNetworkRepository channelNetworkRepository = new ChannelNetworkRepository(channelApi);
            CommunityRepositoryImpl communityRepository = (CommunityRepositoryImpl) appComponent.themeProvider.get();
            // A fresh TimeZoneProvider, like the ChannelNetworkRepository above, goes into the
            // initializer below. If the fragment's view model store already holds a
            // ChannelInfoViewModel, get returns that instance and these new objects go unused.
            TimeZoneProvider timeZoneProvider = new TimeZoneProvider();
            // The view model is obtained through a view model provider, so it is kept in the
            // fragment's view model store.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(ChannelInfoViewModel.class,
                    extras -> new ChannelInfoViewModel(channelNetworkRepository, communityRepository, timeZoneProvider)))).get(ChannelInfoViewModel.class);
            // The activity helper view model is not set here.
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while there is no base context, unless the context fix is disabled. In
        // every other case it returns the cached wrapper. contextFixDisabled stays false until
        // ensureComponentManager has run.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so lookups made without an explicit factory go
        // through it. The ChannelInfoViewModel above uses its own initializer factory instead.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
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
        // Clones the inflater with a component-bound wrapper, so views inflated from it can reach
        // the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching. A
        // fragment reattached to a different activity fails checkState, which throws
        // IllegalStateException with the given message.
        if (context == null || FragmentComponentManager.findActivity(context) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
