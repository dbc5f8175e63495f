/*
 * A Hilt-style fragment base that wraps the fragment's context in a component-manager context
 * wrapper and lazily builds a FragmentComponentManager that supplies the generated component. On
 * attach it first sets up the wrapper and then injects once. Injection casts this to
 * VersionFragment and gives it a DeliveryViewModel whose repository comes from the component's
 * ProviderBundle. Layout inflaters and the default ViewModel factory are routed through the same
 * component.
 */
package app.version;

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

import app.ui2.AppComponent;
import app.ui2.ProviderBundle;




import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import kr.landebex.solroro.feature.mypage.version.VersionFragment;



public abstract class CydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first initComponentManager call and then kept; getContext returns this
     * wrapper instead of the raw context.
     */
    public ContextWrapper componentContextManager;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean isContextInjected;
    public final Object componentLock = new Object();
    public boolean isFragmentInjected = false;

    public final void initComponentManager() {
        if (this.componentContextManager == null) {
            this.componentContextManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag is read from the current context once, together with the wrapper, and
            // getContext later consults it.
            this.isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method, and the flag makes injection run only once.
        if (this.isFragmentInjected) {
            return;
        }
        this.isFragmentInjected = true;
        ProviderBundle providerBundle = (ProviderBundle) generatedComponent();
        VersionFragment versionFragment = (VersionFragment) this;
        // The ViewModelProvider is scoped to this fragment, so repeated lookups for this owner get
        // the stored DeliveryViewModel instead of building a new one.
        versionFragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(DeliveryViewModel.class,
                extras -> new DeliveryViewModel(AppComponent.createTrackRepository(providerBundle.component))))).get(DeliveryViewModel.class));
        // The helper (TorreVelViewModel2) is not injected here.
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null; unless isContextInjected is set, null is
        // returned rather than a wrapper being built around no context.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentContextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the
        // second check stops two threads from each creating a manager.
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
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper gives views inflated through it that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextManager = this.componentContextManager;
        // Fails when a wrapper already exists for a different activity, which happens when
        // onAttach arrives again with another host.
        Preconditions.checkState(contextManager == null || FragmentComponentManager.findActivity(contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
