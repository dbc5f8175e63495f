/*
 * Base fragment that connects a screen to Hilt injection. On attach it builds a wrapped context
 * once and then runs a single inject. That call creates the component manager on demand, casts its
 * component to a ProviderBundle, and sets a PostPicDetailViewModel and a shared helper on the
 * subclass, which must be an ImgFragment for the cast to succeed. getContext and
 * onGetLayoutInflater return wrappers bound to the same component.
 */
package app.inquiry.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.fragments.BaseBindingFragment;

import app.fragments.ErrorViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.SharedViewModel;

import app.ui2.ProviderBundle;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class HiltInjectedFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach and reused after that, which is why the Activity overload of
     * onAttach checks that it still belongs to the new activity.
     */
    public android.content.ContextWrapper componentContextWrapper;
    /**
     * True when FragmentGetContextFix is disabled for the host; getContext then keeps returning
     * the wrapper even while the base context is null.
     */
    public boolean contextInitialized;
    /**
     * The volatile field plus componentLock give double-checked creation, so only one manager
     * exists even if generatedComponent is called from several threads at once.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject; this flag turns the second call into a no-op.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any work, so if a later line throws, injection is not retried
            // on the next attach.
            this.injected = true;
            Object baseComponent = generatedComponent();
            ImgFragment fragment = (ImgFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) baseComponent;
            // The ViewModelProvider is scoped to this fragment, so it returns a
            // PostPicDetailViewModel already stored for it and runs the initializer only when none
            // exists.
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(PostPicDetailViewModel.class,
                    extras -> new PostPicDetailViewModel()))).get(PostPicDetailViewModel.class));
            fragment.setHelper((SharedViewModel) providerBundle.module.scopedProvider1.get());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContextWrapper;
        // This check runs before ensureContextWrapper because that method would keep the old
        // wrapper. Attaching to a different activity throws IllegalStateException with this
        // message.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
