package alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.ui.compose4.ScheduleUiKt;

import binding.ViewBinding;

import component.GeneratedComponent;

import metadata.proto.FragmentComponentImpl;
import metadata.proto.RepositoryProviders;
import metadata.proto.SharedService;
import metadata.proto.SingletonComponentImpl;

import util.DataBindingUtils;

/**
 * Same attach and injection flow as the alarm base, for VerifyAlarmFragment, which also gets an
 * AlarmListViewModel built here.
 */
public abstract class HiltAlarmViewModelFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel>
        implements GeneratedComponent {
    // Lets getContext() keep returning null while the fragment is detached.
    public boolean disableGetContextFix;

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

    @Override
    public final Context getContext() {
        // While detached, null is returned unless initComponentManager set disableGetContextFix.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * Creates the context wrapper if it doesn't exist already.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                    new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read once, from the context present when the wrapper is first built.
            disableGetContextFix = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated onAttach(Activity) must carry the activity the wrapper already belongs to.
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
        // Double-checked under componentManagerLock: at most one manager is created, and volatile
        // publishes it fully built.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Injects the members of the Hilt Fragment.
     */
    public final void injectFragment() {
        // Set first, so a second call does nothing, even if the first one failed part way.
        if (!injected) {
            injected = true;
            VerifyAlarmFragment_GeneratedInjector injector = (VerifyAlarmFragment_GeneratedInjector) generatedComponent();
            VerifyAlarmFragment fragment = (VerifyAlarmFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent;
            // AlarmListViewModel is built directly, so every injection makes a new one.
            // alarmViewModelProvider.get() is called twice, and the two results are one object
            // only if that provider is scoped.
            fragment.viewModel = new AlarmListViewModel(RepositoryProviders.alarmRepository(fragmentComponent.parentComponent),
                    (AlarmViewModel) (singletonComponent = fragmentComponent.singletonComponent).alarmViewModelProvider.get());
            fragment.sharedService = (SharedService) singletonComponent.sharedServiceProvider.get();
            fragment.alarmViewModel = (AlarmViewModel) singletonComponent.alarmViewModelProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the fragment-level context wrapper.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
}
