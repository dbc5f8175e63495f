/*
 * Base fragment that connects the picture detail screen to Hilt. On attach it creates a context
 * wrapper once and runs inject a single time. That call builds the component manager on demand,
 * sets a PicDetailViewModel from a fragment-scoped ViewModelProvider, and takes the shared helper
 * from the ProviderBundle's module. The instance must be a PicDetailFragment for the cast in
 * inject to succeed, and a re-attach to another activity fails its state check.
 */
package app.inquiry.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;

import app.fragments.BaseBindingFragment;

import app.fragments.ErrorViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.SharedViewModel;

import app.ui2.ProviderBundle;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltPicDetailFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach and is then kept for the fragment's lifetime.
     */
    public android.content.ContextWrapper componentContextWrapper;
    /**
     * When true (the fix is disabled), getContext keeps handing out the wrapper even after the
     * base context is gone.
     */
    public boolean contextInitialized;
    /**
     * Double-checked with componentLock, so concurrent calls to generatedComponent share one
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the second of the two onAttach calls skip injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before injecting, so an exception below is not followed by a retry on a later
            // attach.
            injected = true;
            Object picComponent = generatedComponent();
            PicDetailFragment fragment = (PicDetailFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) picComponent;
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(PicDetailViewModel.class,
                    extras -> new PicDetailViewModel()))).get(PicDetailViewModel.class));
            // The value from scopedProvider1 is cast to SharedViewModel; a provider holding
            // another type would throw ClassCastException here.
            fragment.setHelper((SharedViewModel) providerBundle.module.scopedProvider1.get());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContextWrapper;
        // Must run before ensureContextWrapper, which keeps an existing wrapper; a wrapper from
        // another activity makes this throw IllegalStateException.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
