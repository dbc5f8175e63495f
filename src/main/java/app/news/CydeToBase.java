/*
 * Base fragment for the news tab that connects it to Hilt. It wraps the fragment's context in a
 * component-aware ContextWrapper, lazily creates a single FragmentComponentManager, and injects
 * the view model once per instance. Both onAttach overloads build the wrapper before injecting,
 * and the injected flag turns the second call into a no-op. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so code below this class sees the fragment component.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ActivityComponentImpl;
import app.ui2.ProviderBundle;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

public abstract class CydeToBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Copied from Hilt's getContext-fix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is made once from the base context present at attach; later calls keep it even
     * if the fragment is attached again.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the view model and the activity helper from the activity component.
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            NewsTabFragment_GeneratedInjector injector = (NewsTabFragment_GeneratedInjector) generatedComponent();
            // These casts assume this instance is a NewsTabFragment and its component implements
            // the generated injector; anything else throws ClassCastException.
            BaseBindingFragment fragment = (NewsTabFragment) this;
            ActivityComponentImpl activityComponent = ((ProviderBundle) injector).module;
            // Assigned straight from the activity component's scopedProvider6 rather than through
            // a ViewModelProvider.
            fragment.viewModel = (NewsViewModel3) activityComponent.scopedProvider6.get();
            // The activity helper (scopedProvider0) is not injected here.
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no base context, so null is returned unless the fix
        // flag was already recorded as true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity,
        // which happens if the same instance is attached to a second activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
