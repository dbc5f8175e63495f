/*
 * Base fragment that connects the inquiry result screen to Hilt. On attach it wraps the context
 * once and runs a single inject, which creates the component manager on demand and casts its
 * component to a ProviderBundle. It then builds an InquiryResultViewModel from that bundle's app
 * component and sets it on the subclass, which must be an InquiryResultFragment. getContext and
 * the layout inflater return wrappers bound to the same component, and a second attach to a
 * different activity is rejected.
 */
package app.inquiry.result;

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

import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment;

import app.fragments.BaseBindingFragment;

import app.fragments.ErrorViewModel;




import app.ui2.AppComponent;


import app.ui2.ProviderBundle;



public abstract class HiltInquiryResultFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and never replaced afterwards.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Records whether FragmentGetContextFix is disabled; getContext uses it to decide whether to
     * keep answering after the base context has become null.
     */
    public boolean contextInitialized;
    /**
     * Read without the lock on the fast path, so it is volatile; it is created under componentLock
     * after a second null check.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, which both onAttach overloads call, so the view model is set only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set first, so a failure further down leaves the fragment uninjected
            // rather than retried.
            injected = true;
            InquiryResultFragment fragment = (InquiryResultFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) generatedComponent();
            // The repository comes from createInquiryRepository on the app component; the
            // settings repository comes from its storage provider.
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(InquiryResultViewModel.class, extras -> {
                // appComponent is assigned inside the first argument and read again for the
                // storage provider, so both dependencies come from the same component. This lambda
                // runs only when no InquiryResultViewModel is stored for this fragment yet.
                AppComponent appComponent;
                return new InquiryResultViewModel(AppComponent.createInquiryRepository(appComponent = providerBundle.component), (app.stream.SettingsRepository) appComponent.storageProvider.get());
            }))).get(InquiryResultViewModel.class));
            // The helper (TorreVelViewModel2) is not injected here, as on the other screens.
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and the result is null unless the fix flag was
        // recorded as disabled.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dg.GeneratedComponent
    public final Object generatedComponent() {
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
        // Cloning the inflater into a component-bound wrapper makes views inflated by this
        // fragment carry its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Checked before ensureContextWrapper, which would otherwise keep a wrapper tied to the
        // old activity; a mismatch throws IllegalStateException.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
