/*
 * Base dialog fragment that wires Hilt into the fragment by hand. A FragmentComponentManager is
 * built lazily under a lock, and initComponentManager wraps the attached context once. getContext
 * and the layout inflater hand out that wrapper, so views and lookups see the component. On the
 * first onAttach, whichever overload runs, the component is fetched as an AttendanceInjector, and
 * the cast of this to AttendanceDialog means only an AttendanceDialog can attach without a
 * ClassCastException.
 */
package app.attendance.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dialog.BaseBindingDialogFragment;
import app.fragments.ErrorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import kr.landebex.solroro.dialog.attendance.AttendanceDialog;


public abstract class HiltDialogFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingDialogFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final java.lang.Object componentLock = new Object();
    public android.content.ContextWrapper componentManager;
    /**
     * Shared by both onAttach overloads, so the injector is fetched once even if both of them run.
     */
    public boolean injectionDone = false;
    public boolean disableGetContextFix;
    
    public HiltDialogFragmentBase() {
        super();
    }
    
    @Override
    public final Context getContext() {
        // Before attach the fragment's own context is null and the flag is still false, so null is
        // returned instead of building a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory helper and returns what it builds
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final java.lang.Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
    
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // If the helper reports the fix disabled, getContext keeps returning the wrapper even
            // after the fragment's own context is gone.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Inject only once.
        if (!injectionDone) {
            injectionDone = true;
            app.screen.attendance.AttendanceInjector injector = (app.screen.attendance.AttendanceInjector) generatedComponent();
            AttendanceDialog dialog = (AttendanceDialog) this;
            injector.getClass();
        }
    }
    
    @Override
    public final void onAttach(Activity parent) {
        super.onAttach(parent);
        android.content.ContextWrapper manager = componentManager;
        // Rejects a second attach to a different activity: an existing wrapper must resolve to the
        // same parent, otherwise checkState throws with this message.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == parent,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            app.screen.attendance.AttendanceInjector injector = (app.screen.attendance.AttendanceInjector) generatedComponent();
            AttendanceDialog dialog = (AttendanceDialog) this;
            injector.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a Hilt wrapper gives views inflated for this dialog the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
