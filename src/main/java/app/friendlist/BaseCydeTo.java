/*
 * Base fragment that connects a Hilt component to the friend-list screen. On either onAttach
 * overload it first builds a context wrapper that carries the component, then injects the view
 * model and shared helper exactly once. getContext and the layout inflater hand out that wrapper,
 * so views and lookups resolve through the fragment's component. The component itself is created
 * lazily and thread-safely in generatedComponent.
 */
package app.friendlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment;

public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager and returned by getContext from then on; it stays
     * null until the first attach.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Read from the base context when the wrapper is created. When set, getContext builds the
     * wrapper even if the underlying context is null.
     */
    public boolean disableContext;
    /**
     * The field is volatile so the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated onAttach calls do not overwrite the injected fields.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Assumes this instance is a FriendListFragment. It fills the fragment's viewModel from
     * storageProvider and its helper from the module's scoped provider.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Hilt_FriendListFragment_GeneratedInjector injector = (Hilt_FriendListFragment_GeneratedInjector) generatedComponent();
            BaseBindingFragment fragment = (FriendListFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) injector;
            fragment.viewModel = (FriendListViewModel) providerBundle.storageProvider.get();
            fragment.setHelper((app.SharedViewModel) providerBundle.module.scopedProvider1.get());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null like a plain fragment, unless disableContext is set.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt context wrapper, so views inflated by this fragment
        // see the component too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A second attach must come from the same activity the existing wrapper points to; a
        // different activity fails this state check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
