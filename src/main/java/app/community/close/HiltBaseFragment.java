/*
 * Adds Hilt injection to a binding fragment. On attach it wraps the fragment's context in a
 * component context and, once per instance, builds CloseCommunityViewModel from the component's
 * providers and sets the fragment's helper. getContext and onGetLayoutInflater hand out
 * component-wrapped contexts, so views inflated by the fragment get the same wrapper. The
 * component manager is created lazily under double-checked locking, while the context wrapper and
 * the injected flag are plain fields set on the attach path.
 */
package app.community.close;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

import app.SharedViewModel;
import app.ui2.ProviderBundle;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.stream.SettingsRepository;

import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment;

import app.community3.CommunityRepositoryImpl;

/**
 * Injects CloseCommunityFragment through Hilt. Any other subclass fails the cast in injectIfNeeded.
 */
public abstract class HiltBaseFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager and then reused for this fragment instance.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. getContext reads it when the
     * fragment has no base context.
     */
    public boolean componentContextReady;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes the view model and helper
     * get set only once.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookups, so an exception during injection is not retried on a later
            // attach.
            this.injected = true;
            CloseCommunityFragmentInjector injector = (CloseCommunityFragmentInjector) generatedComponent();
            // Throws ClassCastException unless this is a CloseCommunityFragment.
            CloseCommunityFragment baseBindingFragment = (CloseCommunityFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) injector;
            // ViewModelProvider returns an instance already stored for this owner, so the factory
            // lambda, which reads the component's themeProvider and storageProvider, runs only
            // when none exists.
            baseBindingFragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(CloseCommunityViewModel.class,
                    extras -> new CloseCommunityViewModel((CommunityRepositoryImpl) providerBundle.component.themeProvider.get(), (SettingsRepository) providerBundle.component.storageProvider.get())))).get(CloseCommunityViewModel.class));
            baseBindingFragment.setHelper((SharedViewModel) providerBundle.module.scopedProvider1.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentContextReady is false.
        // Otherwise the wrapper is returned, built on first use.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but uses a component-wrapped context for the
        // views it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails when a later attach comes from a different activity than the one the existing
        // wrapper was built on. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
