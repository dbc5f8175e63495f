package app.inquiry.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment;

import app.fragments.BaseBindingFragment;

import app.fragments.ErrorViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.stream.SettingsRepository;

import app.ui.compose4.ScheduleUiKt;

import app.ui2.AppComponent;

import app.ui2.TorreVelViewModel2;

import app.ui2.ProviderBundle;

import dg.GeneratedComponent;

import x4.ViewBinding;

/**
 * Lazily builds the DI component, wraps the context, and injects the result screen's view model
 * and helper once per instance when attached.
 */
public abstract class HiltInquiryResultFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextInitialized;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once. contextInitialized keeps the isFragmentContextFixDisabled result taken at that
     * moment; getContext uses it to choose between null and the wrapper.
     */
    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            contextInitialized = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected is set first, so both onAttach overloads can call this without building a second
     * view model. The cast requires this to be an InquiryResultFragment.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            InquiryComponent componentHolder = (InquiryComponent) generatedComponent();
            BaseBindingFragment fragment = (InquiryResultFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) componentHolder;
            AppComponent appComponent;
            // The repository comes from createSubscriptionHandler on the app component; the
            // settings repository comes from its storage provider.
            fragment.viewModel = new InquiryResultViewModel(AppComponent.createSubscriptionHandler(appComponent = providerBundle.component), (SettingsRepository) appComponent.storageProvider.get());
            fragment.helper = (TorreVelViewModel2) providerBundle.module.userProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When not attached and the flag is false, this returns null rather than a wrapper around
        // null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.withFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dg.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking under componentLock; the volatile field makes the built manager
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater hands the wrapped context to every view this fragment inflates.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Reattaching to an activity other than the one the wrapper holds fails here.
        nu.DataBindingUtils.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
