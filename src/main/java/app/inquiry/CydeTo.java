package app.inquiry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.SharedViewModel;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.screen.inquiry.InquiryInjector;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

/**
 * Base fragment that connects InquiryFragment to Hilt. On attach it wraps the host context with
 * the fragment's component manager, then injects fields once: a MainViewModel built from two
 * repositories of the singleton AppComponent, and a SharedViewModel from the module's scoped
 * provider. The component manager is created lazily under a lock. getContext and the layout
 * inflater return contexts wrapped by it. injectFragmentFields casts this to InquiryFragment, so
 * any other subclass fails with ClassCastException.
 */
public abstract class CydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Set from a Hilt flag when the wrapper is first made. When true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean injected;
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            // Runs once per instance, since componentManager is never reset to null, and later
            // attaches reuse the first wrapper.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentFields() {
        // Both onAttach overloads call this and both may run for one attach, so the flag limits
        // injection to a single pass.
        if (injectionDone == false) {
            injectionDone = true;
            InquiryInjector injector = (InquiryInjector) generatedComponent();
            InquiryFragment fragment = (InquiryFragment) this;
            ProviderBundle component = (ProviderBundle) injector;
            AppComponent singletonComponent = component.component;
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(MainViewModel.class,
                    extras -> new MainViewModel(
                            AppComponent.createInquiryRepository(singletonComponent),
                            AppComponent.createFavoriteArtistRepository(singletonComponent))))).get(MainViewModel.class));
            fragment.setHelper((SharedViewModel) component.module.scopedProvider1.get());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragmentFields();
    }

    @Override
    public final Context getContext() {
        // injected can only be true after initComponentManager has run, so the call below never
        // builds a wrapper from a null context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads from each creating a manager.
                // volatile makes the published instance visible to readers outside the lock.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A wrapper from an earlier attach must belong to this same activity, or checkState
        // throws.
        boolean self = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(self, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
