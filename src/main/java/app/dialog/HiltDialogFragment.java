/*
 * Hooks a binding-based dialog fragment into Hilt injection. A component manager is created lazily
 * under a lock and supplies the generated component. Each onAttach first builds a context wrapper
 * around the host context, then runs a one-time injection step. getContext and onGetLayoutInflater
 * hand out that wrapper, so inflated views see this fragment's component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.base.dialog.BaseDialog;

import app.fragments.ErrorViewModel;

public abstract class HiltDialogFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingDialogFragment<B, ViewModel> implements GeneratedComponentManager<Object>
{
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public HiltDialogFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Runs at most once per instance because the flag is set before the component is fetched, so a
     * later onAttach skips it even if this call threw.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            final DialogInjector injector = (DialogInjector)this.generatedComponent();
            final BaseDialog dialog = (BaseDialog)this;
            injector.getClass();
            new DialogViewModel();
        }
    }
    
    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null instead of a wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    final FragmentComponentManager componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a component wrapper lets the views it inflates resolve
        // injection through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    public final void initContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            final ContextWrapper componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContext = componentContext;
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper built for a different activity means the fragment was attached again
        // elsewhere, so the check fails with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }
}
