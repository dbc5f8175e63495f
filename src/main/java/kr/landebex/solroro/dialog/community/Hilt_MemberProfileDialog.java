/*
 * Base class for MemberProfileDialog that replaces the fragment's context with a Hilt context
 * wrapper and injects the dialog's view model. Each onAttach overload first builds the wrapper
 * once and then runs the injection step once. getContext and onGetLayoutInflater hand out the
 * wrapper, so the dialog's views see it. Injection takes the CommunityViewModel from the session
 * provider and stores it in the subclass's viewModel field.
 */
package kr.landebex.solroro.dialog.community;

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

import app.community.ui.CommunityViewModel;
import members.MemberProfileEntryPoint;

import kr.landebex.solroro.base.dialog.BaseDialog;


public abstract class Hilt_MemberProfileDialog extends BaseDialog {
    /**
     * Copied from the get-context-fix flag when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the fragment's own context has become null.
     */
    public boolean contextAvailable;
    public ContextWrapper componentManager2;
    public boolean injected2 = false;

    private void initComponentManager() {
        // Built only on the first call and reused on later attaches, which is why
        // onAttach(Activity) checks that the Activity has not changed.
        if (this.componentManager2 == null) {
            Context context = super.getContext();
            this.componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the casts, so an exception partway through does not cause a
        // second injection attempt.
        if (!this.injected2) {
            this.injected2 = true;
            MemberProfileEntryPoint entryPoint = (MemberProfileEntryPoint) generatedComponent();
            MemberProfileDialog memberProfileDialog = (MemberProfileDialog) this;
            ProviderBundle providerBundle = (ProviderBundle) entryPoint;
            // getClass() throws if the entry point is null, so it serves as a null check.
            providerBundle.getClass();
            new DialogViewModel();
            memberProfileDialog.viewModel = (CommunityViewModel) providerBundle.sessionProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, the fragment's context is null and contextAvailable is still false,
        // so null is returned without building the wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager2;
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
        ContextWrapper fragmentComponentManager = this.componentManager2;
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
