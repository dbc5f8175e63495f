package community.info.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import dg.GeneratedComponent;

import app.ui2.AppComponent;
import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;

import app.ui.compose4.ScheduleUiKt;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment;

import app.obritec.ui2.CoroutineLauncher;

import nu.DataBindingUtils;

import sk.CommunityRepository;

import x4.ViewBinding;

/**
 * Hilt base for CommunityInfoEditFragment; injectMembers casts this to that class, so no other
 * subclass can use it.
 */
public abstract class HiltBaseFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {
    public FragmentContextWrapper componentManager;
    public boolean useParentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Read once, when the wrapper is first built; it decides whether getContext still
            // answers while detached.
            useParentContext = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and the flag unset gives null, as a plain Fragment would; with the flag set, a
        // wrapper is returned even with no host.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field means a thread that skips the lock still sees
        // a fully built manager.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapper context, not the bare
        // activity.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Fails when a retained fragment is reattached to a different activity than the one its
        // wrapper was built for.
        DataBindingUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectMembers();
    }
    
    public final void injectMembers() {
        // Both onAttach overloads run on one attach, so this flag keeps injection to once per
        // instance.
        if (!injected) {
            injected = true;
            // The component must implement both CommunityInfoEditFragmentInjector and
            // ProviderBundle, or these casts throw.
            CommunityInfoEditFragmentInjector injector = (CommunityInfoEditFragmentInjector) generatedComponent();
            CommunityInfoEditFragment fragmentInj = (CommunityInfoEditFragment) this;
            ProviderBundle hiltEntryPoint = (ProviderBundle) injector;
            fragmentInj.viewModel = new CommunityInfoEditViewModel((CommunityRepository) hiltEntryPoint.component.themeProvider.get(),AppComponent.createNetworkRouter(hiltEntryPoint.component));
            fragmentInj.helper = (TorreVelViewModel2) hiltEntryPoint.module.userProvider.get();
        }
    }
}
