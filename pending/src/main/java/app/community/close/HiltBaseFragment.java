package app.community.close;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import kr.landebex.solroro.feature.community.home.close.CloseCommunityFragment;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.stream.SettingsRepository;

import app.ui.compose4.ScheduleUiKt;

import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import app.ui2.SessionViewModel;

import checks.StateChecks;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import dg.b_2;

import repository.CommunityRepository;

/**
 * Base class that creates its component lazily and injects the view model and session helper once,
 * on attach.
 */
public abstract class HiltBaseFragment<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements b_2 {
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new k_2(superInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.i();
    }

    public k_2 viewComponentManager;

    public final void ensureViewComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = new k_2(super.getContext(), this);
            hasParentContext = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public boolean hasParentContext;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless the flag recorded at
        // creation says otherwise.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureViewComponentManager();
        return viewComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 contextWrapper = viewComponentManager;
        // A fragment re-attached to a different activity would keep a wrapper built over the old
        // one. This check fails fast in that case.
        StateChecks.checkState(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        injectFragment();
    }

    public final void injectFragment() {
        // Both onAttach overloads may run, and this flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            CloseCommunityFragmentInjector injector = (CloseCommunityFragmentInjector) i();
            // Only CloseCommunityFragment may extend this class. Any other subclass fails this
            // cast.
            BaseBindingFragment fragment = (CloseCommunityFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) injector;
            AppComponent appComponent;
            fragment.viewModel = new CloseCommunityViewModel((CommunityRepository) (appComponent = providerBundle.appComponent).communityRepositoryProvider.get(), (SettingsRepository) appComponent.timeZoneProviderProvider.get());
            fragment.helper = (SessionViewModel) providerBundle.activityComponent.sessionViewModelProvider.get();
        }
    }
}
