package app.community.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import app.ui2.SessionViewModel;

import app.ui.compose4.ScheduleUiKt;

import app.obritec.ui2.CoroutineLauncher;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import app.fragments.ErrorViewModel;
import app.fragments.BaseBindingFragment;

import nu.DataBindingUtils;

import sk.CommunityRepository;

import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment;

/**
 * Base fragment that wraps its context and injects dependencies on the first attach.
 */
public abstract class BaseViewModelFragment<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements dg.b_2 {
    public k_2 componentManager;
    public boolean disableGetContext;
    public volatile g_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built only once; later calls keep the first wrapper even if the base context
            // changes.
            this.componentManager = new k_2(super.getContext(), this);
            this.disableGetContext = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set first, so the two onAttach overloads inject only once between them.
        if (!this.injected) {
            this.injected = true;
            AlarmTypeSerializer injector = (AlarmTypeSerializer) i();
            // Works only when this is a CreateCommunityFragment; any other subclass throws
            // ClassCastException here.
            BaseBindingFragment fragment = (CreateCommunityFragment) this;
            ProviderBundle components = (ProviderBundle) injector;
            AppComponent component = components.appComponent;

            // The view model is built directly here, not through
            // getDefaultViewModelProviderFactory.
            fragment.viewModel =
                new CreateCommunityViewModel(
                    (CommunityRepository) component.communityRepositoryProvider.get(),
                    AppComponent.createNetworkRouter(component)
                );
            fragment.sessionViewModel = (SessionViewModel) components.activityComponent.sessionViewModelProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and disableGetContext is false;
        // otherwise it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Double-checked locking: the volatile field lets other threads see a fully built g_2
        // without taking the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.i();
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
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 provider = this.componentManager;
        // A first attach always passes; a later one must be to the same activity as the stored
        // wrapper, or checkState fails.
        boolean attachedToSameActivity = provider == null || dagger.hilt.android.internal.managers.g_2.b(provider) == activity;
        DataBindingUtils.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }
}
