/*
 * Wires a fragment into Hilt. It wraps the fragment's context, creates the component manager
 * lazily, and on attach fills the view model and adapter of AlarmSettingFragment from the
 * generated component. Both onAttach overloads run context setup and then injection, and the
 * injected flag limits injection to one pass. The default view model factory is swapped for one
 * from Hilt's fragment factories.
 */
package app.alarm.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment;

public abstract class BaseAlarmSettingFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper made on the first initContextOnce call and reused after that; null until
     * then.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set from the FragmentGetContextFix flag. When it is false and the fragment has no base
     * context, getContext returns null rather than the wrapper.
     */
    public boolean contextSet;
    public final Object componentLock = new Object();
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes one
     * manager that every thread sees.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Casting this means the base class only works when the subclass is
            // AlarmSettingFragment; any other subclass throws ClassCastException.
            AlarmSettingFragment alarmSettingFragment = (AlarmSettingFragment) this;
            AlarmSettingFragment_GeneratedInjector injector = (AlarmSettingFragment_GeneratedInjector) generatedComponent();
            // The same component object is read as ProviderBundle to reach tokenProvider.
            ProviderBundle providerBundle = (ProviderBundle) injector;
            alarmSettingFragment.viewModel = (AlarmSettingViewModel) providerBundle.tokenProvider.get();
            // communityViewModel (TorreVelViewModel2) is not set: the fragment reads no such field
            // The adapter asks the provider again. Whether it gets the same view model instance
            // depends on that provider's scope.
            alarmSettingFragment.alarmSettingAdapter = new AlarmSettingAdapter((AlarmSettingViewModel) providerBundle.tokenProvider.get());
        }
    }

    public final void initContextOnce() {
        // Only the first call builds the wrapper; later calls keep both it and the flag value.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        initContextOnce();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so the base context exists before the wrapper is made and the
        // fields are injected.
        super.onAttach(context);
        initContextOnce();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fragment context wrapper so that inflated views use
        // that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager2 = this.componentManager;
        // A re-attach is only allowed when the existing wrapper resolves to the same activity; a
        // different activity fails the check.
        Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextOnce();
        injectFragment();
    }
}
