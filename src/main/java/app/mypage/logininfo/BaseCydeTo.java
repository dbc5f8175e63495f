/*
 * Base fragment that sets up dependency injection on attach. It lazily builds a component manager
 * under a lock and wraps the host context, so getContext and the layout inflater hand out the
 * wrapper. On the first attach it creates the login info view model and gives it to the fragment.
 * Both onAttach overloads run the wrapper step and then injection, and a flag limits injection to
 * one run per instance.
 */
package app.mypage.logininfo;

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

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.ui2.ActivityComponentImpl;
import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment;

public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so that a manager built under componentLock by one thread is seen fully built by
     * threads that read it outside the lock.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    /**
     * Set from the fix flag when the wrapper is created; when it is true, getContext returns the
     * wrapper even if the host context is null.
     */
    public boolean contextFromActivity;
    public boolean injectionDone = false;

    public final void ensureComponentManager() {
        // The wrapper is created once and then reused, so later calls keep the first host context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextFromActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (!injectionDone) {
            // Set before injecting, so a second onAttach call does not inject again.
            injectionDone = true;

            ProviderBundle providerBundle = (ProviderBundle) generatedComponent();
            app.ui2.AppComponent appComponent = providerBundle.component;
            ActivityComponentImpl activityComponentImpl = providerBundle.module;
            // The cast requires this instance to be a LoginInfoFragment; any other subclass fails
            // here with ClassCastException.
            LoginInfoFragment fragment = (LoginInfoFragment) this;
            // The provider is keyed by the view model class in this fragment's store, so an
            // existing instance is returned instead of a new one being built.
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(LoginInfoViewModel.class,
                    extras -> new LoginInfoViewModel(
                            app.ui2.AppComponent.createFavoriteArtistRepository(appComponent),
                            ActivityComponentImpl.provideUserAuthMonitor(activityComponentImpl),
                            (app.community3.CommunityRepositoryImpl) appComponent.themeProvider.get())))).get(LoginInfoViewModel.class));
            // The helper (TorreVelViewModel2, scopedProvider0) waits, as on the other screens.
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, and unless the flag is set the fragment reports
        // none instead of wrapping null.
        if (super.getContext() == null && !contextFromActivity) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second read
        // under the lock stops two threads from each building a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context derived from this fragment's wrapper instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Attaching again is allowed only to the activity the existing wrapper came from; a
        // different activity fails this check with the message below.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
