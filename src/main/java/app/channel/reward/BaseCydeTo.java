/*
 * A base fragment that wires Hilt injection into a view-binding fragment. It wraps its context in
 * a component-manager context, builds a FragmentComponentManager on demand, and on attach injects
 * a ChannelRewardViewModel into the ChannelRewardFragment subclass. Each onAttach overload runs
 * initComponentManager and then injectIfNeeded. getContext and onGetLayoutInflater hand out
 * wrapped contexts so that lookups go through the fragment's component. The injected flag keeps
 * injection to once per instance, even when both overloads run.
 */
package app.channel.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.community3.ChannelNetworkRepository;
import app.channels.ChannelRepository;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.stream.SettingsRepository;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.channel.reward.ChannelRewardFragment;

public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context; null until the first call to initComponentManager.
     */
    public ContextWrapper componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
     * uses it to decide whether a missing base context yields null.
     */
    public boolean contextInjected;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // Only the first call builds the wrapper and sets the flag; later calls keep both.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the work runs, so a second onAttach on the same instance does not inject
            // again.
            injected = true;
            GeneratedComponentHolder holder = (GeneratedComponentHolder) generatedComponent();
            // These casts require this instance to be a ChannelRewardFragment and the generated
            // component to be both a GeneratedComponentHolder and a ProviderBundle; otherwise they
            // throw ClassCastException.
            ChannelRewardFragment fragment = (ChannelRewardFragment) this;
            ProviderBundle providers = (ProviderBundle) holder;
            AppComponent appComponent = providers.component;
            // The view model is built from the component providers here and obtained through a
            // view model provider, so it is kept in the fragment's view model store.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(ChannelRewardViewModel.class,
                    extras -> new ChannelRewardViewModel(new ChannelNetworkRepository((ChannelRepository) appComponent.rankProvider.get()), (SettingsRepository) appComponent.storageProvider.get())))).get(ChannelRewardViewModel.class);
            // The activity helper (TorreVelViewModel2) is not set here.
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, returns null instead of building a wrapper;
        // otherwise makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models requested by default
        // go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock creates the manager at most once, even with calls from
        // several threads.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null)
                    fragmentComponentManager = new FragmentComponentManager(this);
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the base context exists before the wrapper is created from it.
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component-wrapped context, so views inflated through it
        // get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Rejects a second attach to a different activity than the one the existing wrapper was
        // built for; the first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
