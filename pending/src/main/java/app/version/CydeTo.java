package app.version;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import app.ui2.AppComponent;
import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;

import app.ui.compose4.ScheduleUiKt;

import app.checks.StateChecks;

import app.obritec.ui2.CoroutineLauncher;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import kr.landebex.solroro.feature.mypage.version.VersionFragment;

import x4.a_2;

import dg.b_2;

/**
 * Builds its component lazily and injects dependencies once, on the first attach.
 */
public abstract class CydeTo<B extends a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements b_2 {
    public k_2 componentContextManager;
    public volatile g_2 componentManager;
    public boolean isContextInjected;
    public final Object componentLock = new Object();
    public boolean isFragmentInjected = false;

    public final void initComponentManager() {
        // Runs once. Later calls keep the first wrapper context and the flag read alongside it.
        if (this.componentContextManager == null) {
            this.componentContextManager = new k_2(super.getContext(), this);
            this.isContextInjected = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag stops a second injection.
        if (this.isFragmentInjected) {
            return;
        }
        this.isFragmentInjected = true;
        ProviderBundle providerBundle = (ProviderBundle) ((RalveNo) i());
        // Assumes every concrete subclass is VersionFragment. Any other subclass throws
        // ClassCastException here.
        VersionFragment versionFragment = (VersionFragment) this;
        versionFragment.viewModel = new DeliveryViewModel(AppComponent.createShareLauncher(providerBundle.component));
        versionFragment.helper = (TorreVelViewModel2) providerBundle.module.userProvider.get();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the flag read during init is set.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentContextManager;
    }

    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Double-checked locking. The field is volatile, so the unlocked read sees a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextManager = this.componentContextManager;
        // Rejects reattaching to a different activity, since the existing wrapper context is bound
        // to the first one.
        StateChecks.checkState(contextManager == null || g_2.b(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
