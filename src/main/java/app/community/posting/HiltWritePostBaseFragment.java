/*
 * Hilt base fragment for the write-post screen. It wraps the fragment's context in a component
 * context, builds the Hilt component once and lazily, and on attach creates WritePostViewModel and
 * assigns it to the CommunityWritePostFragment subclass. Each onAttach overload first makes sure
 * the wrapper exists and then injects, so injection always sees a context wrapper. getContext and
 * onGetLayoutInflater both give out the wrapped context.
 */
package app.community.posting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment;
import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;
import app.community3.CommunityRepositoryImpl;

public abstract class HiltWritePostBaseFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * volatile so a manager set under componentLock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager activityComponentManager;
    /**
     * Set on the first call of ensureComponentManager and reused afterwards.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Result of the Hilt flag check; when true, getContext returns the wrapper even after the base
     * context is gone.
     */
    public boolean hasContext;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with hasContext false this returns
        // null, with it true the stored wrapper is returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models obtained through it
        // can receive injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    public final void injectFragmentDependencies() {
        // Both onAttach overloads call this. The flag makes the view model get assigned
        // only once.
        if (!this.injected) {
            this.injected = true;
            // The component must be castable to RankingChange and to ProviderBundle, or these
            // casts throw.
            RankingChange entryPoint = (RankingChange) generatedComponent();
            // The concrete subclass must be CommunityWritePostFragment for this cast to succeed.
            CommunityWritePostFragment communityWritePostFragment = (CommunityWritePostFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) entryPoint;
            // The view model is built from the repository provider and the favourite-artist repository, and
            // obtained through a view model provider, so it is kept in the fragment's view model store.
            communityWritePostFragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(WritePostViewModel.class,
                    extras -> new WritePostViewModel((CommunityRepositoryImpl) providerBundle.component.themeProvider.get(), AppComponent.createFavoriteArtistRepository(providerBundle.component))))).get(WritePostViewModel.class);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragmentDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component wrapper, so views inflated with it see the
        // Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // A wrapper from an earlier attach must point to the same activity; a different activity
        // fails here.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragmentDependencies();
    }
}
