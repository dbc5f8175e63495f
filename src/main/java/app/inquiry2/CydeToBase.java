/*
 * Fragment base that connects the inquiry list screen to Hilt's fragment component and injects its
 * view model on first attach. Each attach first builds a component-aware context wrapper, then
 * runs a one-time injection that gets the view model through a ViewModelProvider. getContext and
 * onGetLayoutInflater hand out component-aware contexts. The component manager is created lazily
 * under a lock, and attaching again to another activity fails a state check.
 */
package app.inquiry2;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;


import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment;

public abstract class CydeToBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; after that getContext returns this wrapper instead of the base
     * context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager activityComponent;
    public boolean contextFallbackEnabled;
    /**
     * Set before any injection work, so both onAttach overloads inject at most once per instance,
     * even if injection throws.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The Hilt flag is read once, when the wrapper is made; if the fix is disabled,
            // getContext keeps returning the wrapper after the base context is gone.
            this.contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
        this.injected = true;
        // This cast ties the base to InquiryListFragment; any other subclass fails here with a
        // ClassCastException on first attach.
        InquiryListFragment inquiryListFragment = (InquiryListFragment) this;
        ProviderBundle providerBundle = (ProviderBundle) generatedComponent();
        // The view model is obtained through a view model provider, so it is kept in the fragment's
        // view model store.
        inquiryListFragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(InquiryListViewModel.class,
                extras -> new InquiryListViewModel(app.ui2.AppComponent.createInquiryRepository(providerBundle.component), (app.stream.SettingsRepository) providerBundle.component.storageProvider.get())))).get(InquiryListViewModel.class));
        // The helper (SessionViewModel) is not injected here, as on the other screens.
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the fallback is off; otherwise
        // the wrapper is created if needed and returned.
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
        ContextWrapper contextWrapper = this.componentManager;
        // A wrapper from an earlier attach must belong to this same activity, because its
        // component was built for that activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
