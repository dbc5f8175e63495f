/*
 * Gives a Hilt-managed fragment its dependency graph. On attach it wraps the host context in a
 * component-aware ContextWrapper, then lazily builds a FragmentComponentManager and injects fields
 * from it. The wrapper must exist before getContext hands it out, and a flag guards injection so
 * repeated attach calls fill the fields only once. The same wrapper is used for layout inflation,
 * so inflated views get the component-aware context too. Injection casts this to HomeFragment, so
 * any other subclass fails at attach with ClassCastException.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.home.UiMarker;
import app.ui2.ActivityComponentImpl;
import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.home.root.HomeFragment;

import analytics.ArticleLog;
import logging.EventLogger;


public abstract class HiltBaseFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Set together with the wrapper; when true, getContext still returns the wrapper while the
     * fragment has no host context.
     */
    public boolean hasBaseContext;
    /**
     * Null until the first attach or getContext call, then kept for the fragment's life.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet, as on a first attach, or when the existing wrapper's
        // activity is this one; otherwise checkState throws IllegalStateException with the message
        // below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper, so inflated views see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void injectComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method, which would recurse while componentManager is still null.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Field injection runs only once per instance.
        if (!this.injected) {
            this.injected = true;
            // The component returned by generatedComponent() must be both a UiMarker (the home fragment's injector) and a
            // ProviderBundle, or these casts throw.
            UiMarker injector = (UiMarker) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            ActivityComponentImpl activityComponentImpl = ((ProviderBundle) injector).module;
            // The view model comes from the activity-level component's scopedProvider7 and must be
            // a HomeViewModel, or the cast throws.
            homeFragment.viewModel = (HomeViewModel)activityComponentImpl.scopedProvider7.get();
            // communityViewModel, dialogHolder and viewHolder, fields of another HomeFragment version, are not injected here.
            homeFragment.articleLog = new ArticleLog();
            homeFragment.eventLogger = new EventLogger();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach(context) can call the Activity overload above, so both steps may run
        // twice; the null check and the injected flag make the second run a no-op.
        super.onAttach(context);
        injectComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with hasBaseContext false, this returns null as a plain fragment would;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        injectComponentManager();
        return this.componentManager;
    }
}
