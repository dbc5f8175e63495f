/*
 * Serves as a Hilt base fragment. It creates the fragment's component manager lazily and injects
 * the view model when the fragment attaches. componentContext wraps the host context once, and
 * both getContext and the layout inflater hand out component-aware wrappers. Injection runs from
 * either onAttach overload, and injectedFlag makes it happen at most once per instance.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.ui2.ActivityComponentImpl;
import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * This field is volatile so that the double-checked creation in generatedComponent makes a
     * fully built manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injectedFlag = false;

    /**
     * Builds the wrapper only while componentContext is null, so repeat calls do nothing. It also
     * records disableGetContextFix for the current host context.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the lookup, so even if injection throws partway through, later
        // calls do not try again.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            UiMarker uiMarker = (UiMarker) generatedComponent();
            // This cast requires the concrete fragment to be a HomePopularPostsFragment; any other
            // subclass would throw ClassCastException here.
            BaseBindingFragment fragment = (HomePopularPostsFragment) this;
            ActivityComponentImpl module = ((ProviderBundle) uiMarker).module;
            fragment.viewModel = (HomeViewModel) module.scopedProvider5.get();
            // The helper (TorreVelViewModel2, scopedProvider0) is not injected here.
        }
    }

    @Override
    public final Context getContext() {
        // When the host context is gone, this returns null unless disableGetContextFix is set. In
        // that case the cached wrapper from an earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that view models requested
        // through this fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read skips the lock once the manager exists. The second check inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        ensureComponentManager();
        // Both onAttach overloads reach this point; injectedFlag keeps the second call from
        // injecting again.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a component-aware wrapper around the inflater's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached to a different activity than before, because
        // componentContext would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
