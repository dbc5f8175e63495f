package app.attendance.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import app.di.FragmentComponentImpl;
import app.dialog.BaseBindingDialogFragment;
import app.dialog.DialogDependency;
import app.fragments.ErrorViewModel;

import dagger.hilt.android.internal.managers.k_2;

import app.ui.compose4.l_2;

import kr.landebex.solroro.dialog.attendance.AttendanceDialog;

import app.obritec.ui2.c1_2;

/**
 * Base for dialogs that get Hilt injection. Injection runs once, on whichever onAttach overload
 * fires first.
 */
public abstract class HiltDialogFragmentBase<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingDialogFragment<B, ViewModel> implements dg.b_2 {
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final java.lang.Object componentLock = new Object();
    public k_2 componentManager;
    public boolean injectionDone = false;
    public boolean disableGetContextFix;
    
    public HiltDialogFragmentBase() {
        super();
    }
    
    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and this returns null unless
        // disableGetContextFix is set. Otherwise it returns componentManager.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
    
    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        return c1_2.C(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final java.lang.Object i() {
        // Double-checked lazy creation of the component manager.
        if (generatedComponentManager == null) {
            // The field is volatile so that a reference published under the lock is seen by
            // threads that skip the lock.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.i();
    }
    
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            // Built once only. Later calls keep the first context even if attach repeats.
            componentManager = new k_2(context, this);
            // Computed once from the first context, and read by getContext for its null handling.
            disableGetContextFix = l_2.O0(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Inject only once.
        if (!injectionDone) {
            // The flag is set before the work so the other onAttach overload does not inject a
            // second time.
            injectionDone = true;
            // Throws ClassCastException if the component is not an AttendanceDialogInjector or
            // this is not an AttendanceDialog.
            AttendanceDialogInjector injector = (AttendanceDialogInjector) i();
            AttendanceDialog dialog = (AttendanceDialog) this;
            ((FragmentComponentImpl) injector).getClass();
            new DialogDependency();
        }
    }
    
    @Override
    public final void onAttach(Activity parent) {
        super.onAttach(parent);
        k_2 manager = componentManager;
        // A second attach to a different Activity fails here, because the manager was built for
        // the first parent.
        nu.a_2.a0(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == parent,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            AttendanceDialogInjector injector = (AttendanceDialogInjector) i();
            AttendanceDialog dialog = (AttendanceDialog) this;
            ((FragmentComponentImpl) injector).getClass();
            new DialogDependency();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new k_2 wrapper around it. The inflater from super
        // is left unchanged.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
