package app.mypage.logininfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import binding.ViewBinding;
import app.obritec.ui2.CoroutineLauncher;
import community.CommunityRepository;
import components.GeneratedComponent;
import app.ui.compose4.ScheduleUiKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import flows.DataBindingUtils;
import app.ui2.ActivityComponentImpl;
import injection.AppComponent;
import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment;

/**
 * Builds a component for this fragment lazily and injects the LoginInfoFragment fields once, on
 * attach.
 */
public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFromActivity;
    public boolean injectionDone = false;

    public final void ensureComponentManager() {
        // The wrapper is built once; later calls keep the first wrapper.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // When this flag is set, getContext keeps returning the wrapper even after
            // super.getContext() becomes null.
            contextFromActivity = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injectionDone) {
            // Set before injecting, so a second onAttach call does not build a second view model.
            injectionDone = true;

            Country generatedComponent = (Country) generatedComponent();
            ProviderBundle providerBundle = (ProviderBundle) generatedComponent;
            AppComponent appComponent = providerBundle.component;
            ActivityComponentImpl activityComponentImpl = providerBundle.module;
            // This cast only succeeds for LoginInfoFragment; any other subclass fails here with
            // ClassCastException.
            LoginInfoFragment fragment = (LoginInfoFragment) this;
            fragment.viewModel = new LoginInfoViewModel(
                    AppComponent.createNetworkRouter(appComponent),
                    ActivityComponentImpl.createUserAuthMonitor(activityComponentImpl),
                    (CommunityRepository) appComponent.themeProvider.get());
            fragment.helper = (TorreVelViewModel2) activityComponentImpl.scopedProvider0.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless contextFromActivity is set.
        if (super.getContext() == null && !contextFromActivity) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager built under the lock
        // visible to other threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a fragment-bound context wrapper rather than
        // the plain inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Runs before ensureComponentManager, so it compares against the wrapper from an earlier
        // attach, not a newly built one. Reattaching to a different activity fails here.
        DataBindingUtils.requireCondition(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
