package alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.landebex.solroro.feature.alarm.AlarmFragment;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.ui.compose4.ScheduleUiKt;

import binding.ViewBinding;

import component.GeneratedComponent;

import metadata.proto.FragmentComponentImpl;
import metadata.proto.SharedService;
import metadata.proto.SingletonComponentImpl;

import util.DataBindingUtils;

/**
 * Hilt base for AlarmFragment. It wraps the host context so lookups go through the fragment's
 * component, and it injects fields once, on the first attach.
 */
public abstract class HiltAlarmFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    @Override
    public final Context getContext() {
        // While detached, null is returned unless disableGetContextFix was set; in that case the
        // wrapper built earlier is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * The wrapper is built only once, so disableGetContextFix is read from the first attached
     * context only.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later onAttach(Activity) must come from the activity the wrapper was built for, or
        // checkState fails.
        DataBindingUtils.checkState(componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // generatedComponentManager is volatile and set under componentManagerLock, so only one
        // manager is ever created and other threads see it fully built.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void injectFragment() {
        // injected is set before anything is resolved, so repeated attaches never inject twice.
        if (!injected) {
            injected = true;
            AlarmFragment_GeneratedInjector injector = (AlarmFragment_GeneratedInjector) generatedComponent();
            // These casts hold only when this base is the superclass of AlarmFragment.
            BaseBindingFragment fragment = (AlarmFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.viewModel = (AlarmViewModel) singletonComponent.alarmViewModelProvider.get();
            fragment.sharedService = (SharedService) singletonComponent.sharedServiceProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment wrapper so views inflated here get the
        // fragment-level context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
}
