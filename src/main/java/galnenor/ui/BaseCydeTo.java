/*
 * Hilt glue for a binding fragment. generatedComponent lazily builds one FragmentComponentManager
 * per fragment. onAttach wraps the host context and then injects. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see the fragment
 * component. Injection takes the SearchViewModel from the activity-level component that the
 * fragment component holds.
 */
package galnenor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ActivityComponentImpl;
import app.ui2.ProviderBundle;

/**
 * Hilt base of the galnenor fragment: supplies the wrapped context and injects the
 * view model and helper when the fragment is attached.
 */
public abstract class BaseCydeTo<Binding extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach from the fragment's base context, and null until then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of the Hilt flag check. When true, getContext goes on to return the wrapper even once
     * the fragment's own context is null.
     */
    public boolean contextIsHilt;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContext() {
        // The null check makes later attaches reuse the first wrapper. The onAttach(Activity)
        // check relies on this to detect a different host.
        if (contextWrapper == null) {
            Context viewContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(viewContext, this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this. The injected flag keeps the providers from running twice.
     * Casting this to GalnenorFragment2 throws ClassCastException for any other subclass.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            BaseBindingFragment base = (GalnenorFragment2) this;
            ProviderBundle fragmentBundle = (ProviderBundle) component;

            // The module field holds the activity component. Its scoped provider yields the
            // SearchViewModel that is assigned to the base fragment's viewModel field.
            ActivityComponentImpl parentCache = fragmentBundle.module;

            base.viewModel = (SearchViewModel) parentCache.scopedProvider4.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, null is returned before initContext, so no
        // wrapper is built around a missing context in that case.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment go through
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check, inside the lock, stops two threads that both saw null from
            // each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before initContext reads it.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt-wrapped context, so views inflated through it can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists from an earlier attach, the new activity must be the one it
        // wraps. Otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }
}
