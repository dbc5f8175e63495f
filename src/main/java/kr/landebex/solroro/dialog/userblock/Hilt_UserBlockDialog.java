/*
 * Base class for UserBlockDialog that wraps the fragment's context in a Hilt context wrapper and
 * runs a one-time injection step on attach. The wrapper lives in componentManager3 and is built
 * before injection on both onAttach paths. getContext and onGetLayoutInflater expose the wrapper.
 * Here the injection step only fetches and casts the generated component and assigns no field on
 * the dialog.
 */
package kr.landebex.solroro.dialog.userblock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.dialog.DialogViewModel;

import kr.landebex.solroro.base.dialog.BaseDialog;

import block.UserBlockEntryPoint;

public abstract class Hilt_UserBlockDialog extends BaseDialog {
    public boolean contextAvailable;
    public ContextWrapper componentManager3;
    /**
     * Flips to true on the first injectIfNeeded call, before the casts, so the step runs at most
     * once per instance.
     */
    public boolean injected3 = false;

    private void initComponentManager() {
        if (this.componentManager3 == null) {
            Context context = super.getContext();
            this.componentManager3 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected3) {
            this.injected3 = true;
            UserBlockEntryPoint entryPoint = (UserBlockEntryPoint) generatedComponent();
            UserBlockDialog userBlockDialog = (UserBlockDialog) this;
            ((ProviderBundle) entryPoint).getClass();
            new DialogViewModel();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, when neither the fragment's context nor the flag
        // copied by initComponentManager is available.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager3;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentComponentManager = this.componentManager3;
        // Rejects a second attach to a different Activity, because the cached wrapper still points
        // at the first one.
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
