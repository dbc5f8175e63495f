/*
 * Base fragment that connects a binding fragment to a Hilt-generated component. Either onAttach
 * overload calls super first, creates componentManager once from the base context, then injects
 * once. Injection requires the concrete fragment to be a CommunityPhotoPostsFragment, which
 * receives a CommunityPhotoPostsViewModel kept in its view model store and a helper from the
 * module's provider. getContext and the layout inflater hand out wrappers built around this
 * fragment, and generatedComponent creates its manager lazily under componentLock.
 */
package app.galnenor.sync;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.v1_2;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import checks.DataBindingUtils;

import component.GeneratedComponent;

import app.ui.compose4.ScheduleUiKt;

import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;

import repository.CommunityRepository;

import app.obritec.ui2.CoroutineLauncher;

import viewbinding.ViewBinding;

public abstract class HiltBindingFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * Taken from ScheduleUiKt.isFragmentContextFixDisabled; when false, getContext returns null
     * while the base context is null.
     */
    public boolean contextReady;
    /**
     * volatile so a thread that sees a non-null value outside the lock also sees the fully
     * constructed object.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // Only the first call builds the wrapper, so later attaches keep the first base context.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.contextReady = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a failure during injection is not retried on
            // the next attach.
            this.injected = true;
            PhotoPostsInjector injector = (PhotoPostsInjector) generatedComponent();
            CommunityPhotoPostsFragment fragment = (CommunityPhotoPostsFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) injector;
            // The view model is built from the component's repository provider and obtained through
            // a view model provider, so it is kept in the fragment's view model store.
            fragment.viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                    // modelClass is ignored; the provider calls this factory only when its store
                    // has no instance yet, so a recreated fragment reuses the existing view model.
                    return (T) new CommunityPhotoPostsViewModel((CommunityRepository) providerBundle.component.communityRepositoryProvider.get());
                }
            }).get(CommunityPhotoPostsViewModel.class);
            fragment.helper = (TorreVelViewModel2) providerBundle.module.torreVelViewModel2Provider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext() is set before initComponentManager reads it.
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped around this fragment rather than the plain
        // inflater's context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        // Fails with the given message when a wrapper already exists and the activity g_2.b
        // reports for it differs from the new activity.
        DataBindingUtils.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
