package app.inquiry2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checks.DataBindingUtils;
import app.components.ComponentManagerProvider;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.stream.SettingsRepository;
import app.ui.compose4.ScheduleUiKt;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import app.ui2.SessionViewModel;
import app.viewbinding.ViewBindingBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment;

/**
 * This base class injects by casting itself to InquiryListFragment. Any other subclass fails with
 * ClassCastException on the first attach.
 */
public abstract class CydeToBase<B extends ViewBindingBase, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements ComponentManagerProvider {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager activityComponent;
    public boolean contextFallbackEnabled;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * The wrapper and the fallback flag are set together on the first call and then reused.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFallbackEnabled = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // activityComponent is volatile and checked twice around the lock, so only one manager is
        // ever created.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponent.generatedComponent();
    }

    // Injects the view model and session helper the first time the fragment is attached
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. A failed injection is not attempted again.
        this.injected = true;
        InquiryListFragmentInjector injector = (InquiryListFragmentInjector) generatedComponent();
        InquiryListFragment inquiryListFragment = (InquiryListFragment) this;
        ProviderBundle providerBundle = (ProviderBundle) injector;
        // Each injection builds a new view model with new instead of going through the view model
        // factory.
        inquiryListFragment.viewModel = new InquiryListViewModel(AppComponent.createSubscriptionHandler(providerBundle.component), (SettingsRepository) providerBundle.component.storageProvider.get());
        inquiryListFragment.helper = (SessionViewModel) providerBundle.module.userProvider.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads create the wrapper before injecting.
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment see a context wrapper that points back to it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless fallback is enabled. Otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // This check fails only when an existing wrapper belongs to a different activity than the
        // one now attaching.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        DataBindingUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
