/*
 * Gives a fragment a Hilt component context and injects CreateCommunityFragment's view model and
 * helper on first attach. Both onAttach overloads create the context wrapper and then call
 * injectOnce. injectOnce gets the injector from generatedComponent, builds a
 * CreateCommunityViewModel from the component's repositories and takes the helper from a scoped
 * provider. generatedComponent creates its manager lazily under a lock, and getContext and
 * onGetLayoutInflater hand out wrapped contexts. injectOnce casts this to CreateCommunityFragment,
 * so another subclass fails there.
 */
package app.community.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.SharedViewModel;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.fragments.ErrorViewModel;
import app.fragments.BaseBindingFragment;

import app.community3.CommunityRepositoryImpl;

import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment;

public abstract class BaseViewModelFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Read when the wrapper is made; when true, getContext returns the wrapper even while the base
     * context is null.
     */
    public boolean disableGetContext;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // Only the first call creates the wrapper; later calls keep it.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a failed injection is not tried again.
            this.injected = true;
            // The component must be both a CreateCommunityInjector and a ProviderBundle, or these
            // casts throw ClassCastException.
            CreateCommunityInjector injector = (CreateCommunityInjector) generatedComponent();
            BaseBindingFragment fragment = (CreateCommunityFragment) this;
            ProviderBundle components = (ProviderBundle) injector;
            AppComponent component = components.component;

            // The view model is built here, not through getDefaultViewModelProviderFactory, and
            // obtained through a view model provider, so it is kept in the fragment's view model store.
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(CreateCommunityViewModel.class,
                    extras -> new CreateCommunityViewModel(
                        (CommunityRepositoryImpl) component.themeProvider.get(),
                        AppComponent.createFavoriteArtistRepository(component)
                    )))).get(CreateCommunityViewModel.class));
            fragment.setHelper((SharedViewModel) components.module.scopedProvider1.get());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with disableGetContext false, null is returned instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one FragmentComponentManager is created even when several
        // threads get here at once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater also get the component context wrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper provider = this.componentManager;
        // Passes when no wrapper exists yet or the wrapper belongs to this activity; otherwise
        // checkState throws.
        boolean attachedToSameActivity = provider == null || FragmentComponentManager.findActivity(provider) == activity;
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }
}
