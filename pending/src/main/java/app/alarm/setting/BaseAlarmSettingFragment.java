package app.alarm.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment;

import app.obritec.ui2.c1_2;

/**
 * The cast in injectFragment means any subclass other than AlarmSettingFragment fails at
 * injection.
 */
public abstract class BaseAlarmSettingFragment<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements dg.b_2 {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean contextSet;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public boolean injected = false;

    public final void injectFragment() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        if (!this.injected) {
            this.injected = true;
            AlarmSettingFragment alarmSettingFragment = (AlarmSettingFragment) this;
            AlarmSettingFragment_GeneratedInjector injector = (AlarmSettingFragment_GeneratedInjector) i();
            ProviderBundle providerBundle = (ProviderBundle) injector;
            alarmSettingFragment.viewModel = (AlarmSettingViewModel) providerBundle.tokenProvider.get();
            alarmSettingFragment.communityViewModel = (TorreVelViewModel2) providerBundle.module.provider.get();
            // The adapter asks the provider again. Whether it gets the same view model instance
            // depends on that provider's scope.
            alarmSettingFragment.adapter = new AlarmSettingAdapter((AlarmSettingViewModel) providerBundle.tokenProvider.get());
        }
    }

    public final void initContextOnce() {
        // Created only once, on the first call after attach. Later calls keep the first context.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.contextSet = f8.l_2.O0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextSet is true. After that, callers get
        // componentManager rather than the raw host context.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        initContextOnce();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c1_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built instance.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new k_2 so that inflated views use that context instead
        // of the plain one.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 componentManager2 = this.componentManager;
        // The condition always holds on the first attach, when componentManager is still null.
        nu.a_2.a0(componentManager2 == null || dagger.hilt.android.internal.managers.g_2.b(componentManager2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextOnce();
        injectFragment();
    }
}
