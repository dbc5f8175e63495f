/*
 * Base fragment that ties subclasses to Hilt. It lazily builds one component manager, wraps the
 * fragment's context and layout inflater in Hilt's context wrapper, and routes default view-model
 * creation through Hilt's factory. Both attach callbacks run a once-only step that casts the
 * generated component to BaseInjector and the fragment to InquiryCategoryFragment, so any concrete
 * subclass must be an InquiryCategoryFragment or attach throws ClassCastException.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import app.ui3.FilterDialogFragment;


public abstract class HiltBaseFragment extends FilterDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Creates the wrapper and reads the context-fix flag together, only on the first call; later
     * calls keep the first wrapper even if the base context changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, this returns null unless contextFixNeeded was set;
        // otherwise it returns the Hilt wrapper in place of the plain context.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the second check under the lock keeps two threads from building two.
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
        // The injected flag makes this block run once, even though both onAttach overloads can
        // fire.
        if (!this.injected) {
            this.injected = true;
            BaseInjector injector = (BaseInjector) generatedComponent();
            InquiryCategoryFragment fragment = (InquiryCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must resolve to the same activity as the existing wrapper; a different
        // activity fails the state check before anything else runs.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BaseInjector injector = (BaseInjector) generatedComponent();
            InquiryCategoryFragment fragment = (InquiryCategoryFragment) this;
            injector.getClass();
        }
    }
}
