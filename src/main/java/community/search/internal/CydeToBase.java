/*
 * Fragment base that connects the community search screen to Hilt's fragment component. On first
 * attach it builds a component-aware context wrapper, then injects once: the search view model is
 * built from four component dependencies through a ViewModelProvider, and a SharedViewModel helper
 * comes from a module provider. The component manager is created lazily under a lock, and
 * attaching again to another activity fails a state check.
 */
package community.search.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.SharedViewModel;
import app.community3.CommunityRepositoryImpl;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.stream.SettingsRepository;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

public abstract class CydeToBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; after that getContext returns this wrapper instead of the base
     * context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent is seen fully built by every
     * thread.
     */
    public volatile FragmentComponentManager activityComponent;
    public boolean contextFallbackEnabled;
    /**
     * Set before any injection work, so a later attach, or one after a failed injection, never
     * injects again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The Hilt flag is read once, when the wrapper is made, and decides whether getContext
            // may still return it after the base context is gone.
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
        // The component is cast to both the injector interface and ProviderBundle, but only the
        // bundle is used; the cast of this to CommunitySearchFragment makes any other subclass
        // fail on first attach.
        CommunitySearchFragmentInjector injector = (CommunitySearchFragmentInjector) generatedComponent();
        CommunitySearchFragment communitySearchFragment = (CommunitySearchFragment) this;
        ProviderBundle providerBundle = (ProviderBundle) injector;
        // The view model is built from component providers and obtained through a view model
        // provider, so it is kept in the fragment's view model store.
        communitySearchFragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(CommunitySearchViewModel.class,
                extras -> new CommunitySearchViewModel(AppComponent.createContentActivationRepository(providerBundle.component), (CommunityRepositoryImpl) providerBundle.component.themeProvider.get(), AppComponent.createFavoriteArtistRepository(providerBundle.component), (SettingsRepository) providerBundle.component.storageProvider.get())))).get(CommunitySearchViewModel.class));
        // The helper is set after the view model and comes from the bundle's module rather than
        // its component.
        communitySearchFragment.setHelper((SharedViewModel) providerBundle.module.scopedProvider1.get());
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
        // If a wrapper from an earlier attach belongs to another activity, checkState throws,
        // because that wrapper's component was built for the old activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
