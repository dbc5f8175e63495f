/*
 * Supplies the Hilt setup for the gift box fragment. It wraps the host context, lazily creates a
 * single component manager, and on the first attach builds the gift box view model from providers
 * of the app-level component and sets a shared helper on the fragment. Both onAttach overloads
 * call initHiltContext and then injectIfNeeded. getContext and onGetLayoutInflater hand out
 * contexts wrapped for this fragment, so views inflate against them. The injected flag limits
 * injection to once per instance, even if the fragment is attached again.
 */
package app.giftbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.SharedViewModel;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.datasource.GiftDataSource;
import app.screen.gift.GiftInjector;
import app.time.DelayProvider;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.present.GiftBoxFragment;

import app.repository.AlarmRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.GiftRepository;

import app.stream.SettingsRepository;

/**
 * Hilt base class of {@link GiftBoxFragment}: wraps the fragment context and
 * injects the fragment's dependencies when it is attached.
 */
public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * The wrapper returned by getContext. It is created by the first initHiltContext call and then
     * kept.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean contextCreated;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the dependencies are built, so a later attach skips injection. Nothing here
     * resets it.
     */
    public boolean injected = false;

    public final void initHiltContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context has
        // changed since.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to GiftInjector and then to ProviderBundle, whose
            // component field gives access to the app-level providers used below.
            GiftInjector injector = (GiftInjector) generatedComponent();
            BaseBindingFragment fragment = (GiftBoxFragment) this;
            ProviderBundle component = (ProviderBundle) injector;
            AppComponent singletonComponent = component.component;
            GiftDataSource giftDataSource = (GiftDataSource) singletonComponent.chatProvider.get();
            DelayProvider delayProvider = singletonComponent.createDateFormatter();
            // GiftRepository is constructed here from the data source and delay provider rather
            // than taken ready-made from the component.
            GiftRepository giftRepository = new GiftRepository(giftDataSource, delayProvider);
            AlarmRepository alarmRepository = AppComponent.createAlarmRepository(singletonComponent);
            SettingsRepository timeZoneProvider = (SettingsRepository) singletonComponent.storageProvider.get();
            FavoriteArtistRepository favoriteArtistRepository = AppComponent.createFavoriteArtistRepository(singletonComponent);
            // The view model is obtained through a view model provider, so it is kept in the
            // fragment's view model store, and placed on the fragment.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(GiftBoxViewModel.class,
                    extras -> new GiftBoxViewModel(giftRepository, alarmRepository, timeZoneProvider, favoriteArtistRepository)))).get(GiftBoxViewModel.class);
            // The helper comes from the module's first scoped provider and is set after the view
            // model has been placed on the fragment.
            fragment.setHelper((SharedViewModel) component.module.scopedProvider1.get());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and the flag is false. Otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initHiltContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models requested through it
        // can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The lock is taken only while the manager is unset, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped for this fragment, so inflated views see
        // the Hilt context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists but belongs to a different activity, which happens
        // when a retained fragment is reattached elsewhere.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }
}
