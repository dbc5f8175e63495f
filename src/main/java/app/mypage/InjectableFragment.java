/*
 * Hilt base for binding fragments. It lazily builds a FragmentComponentManager and a
 * component-backed context wrapper, and on attach it injects the view model into the concrete
 * MyPageFragment. getContext returns that wrapper instead of the host context, the default view
 * model factory goes through Hilt's factories, and the layout inflater is cloned into a wrapped
 * context. onAttach must create the wrapper before injectFields runs, and injection happens only
 * once.
 */
package app.mypage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import kr.landebex.solroro.feature.mypage.MyPageFragment;

import app.fragments.BaseBindingFragment;

import app.fragments.ErrorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ActivityComponentImpl;

import app.ui2.ProviderBundle;

import androidx.viewbinding.ViewBinding;

public abstract class InjectableFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that, together with componentLock, double-checked creation gives every caller of
     * generatedComponent the same manager.
     */
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Created by the first ensureComponentManager call and kept for every later call.
     */
    public ContextWrapper componentManager;
    /**
     * Read along with the wrapper. When true, getContext returns the wrapper even after the host
     * context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Turns injectFields into a no-op after the first run, since both onAttach overloads call it.
     */
    public boolean injected = false;

    public InjectableFragment() {
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when there is no host context, but only if the fix is enabled. Otherwise it
        // falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires the subclass to be MyPageFragment. Any other subclass fails here
            // on attach.
            MyPageFragment myPageFragment = (MyPageFragment) this;
            ActivityComponentImpl activityComponentImpl = ((ProviderBundle) generatedComponent()).module;
            // The view model comes from the component's scopedProvider8.
            myPageFragment.setViewModel((MyPageViewModel) activityComponentImpl.scopedProvider8.get());
            // The helper (TorreVelViewModel2, scopedProvider0) is not injected here.
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Rejects reattaching to a different activity than the one the wrapper was built for. A
        // first attach, which has no wrapper yet, always passes.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped with this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
