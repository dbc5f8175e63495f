package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import app.dialog.DialogHolder;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.news.NewsViewModel3;
import app.ui2.ActivityComponentImpl;
import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;

import dg.b_2;

import kr.landebex.solroro.feature.home.root.HomeFragment;

import app.obritec.ui2.c1_2;

/**
 * injectFragment casts this to HomeFragment, so any other subclass fails with a ClassCastException
 * on first attach.
 */
public abstract class HiltBaseFragment<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements b_2 {
    public boolean hasBaseContext;
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final v1_2 getDefaultViewModelProviderFactory() {
        return c1_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.componentManager;
        boolean sameActivity = false;
        // The first attach fixes the component manager's context. A later attach to a different
        // activity fails this check instead of silently keeping the old context.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        nu.a_2.a0(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context that wraps this fragment rather than
        // the bare host context.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object i() {
        // Lazily creates the component manager once, guarded by double-checked locking.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        // generatedComponent is volatile, so the unlocked first check never sees a half-built
        // manager.
        return this.generatedComponent.i();
    }

    public final void injectComponentManager() {
        if (this.componentManager == null) {
            // This is created only once, from the host context present at that moment.
            // hasBaseContext is computed from the same context and is never updated later.
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.hasBaseContext = f8.l_2.O0(super.getContext());
        }
    }

    public final void injectFragment() {
        // Field injection runs only once per instance.
        if (!this.injected) {
            // The flag is set before the lookups, so if a provider throws, injection is not
            // retried on the next attach.
            this.injected = true;
            // The component returned by i() must be both a HomeFragmentInjector and a
            // ProviderBundle, or these casts throw.
            HomeFragmentInjector injector = (HomeFragmentInjector) i();
            HomeFragment homeFragment = (HomeFragment) this;
            ActivityComponentImpl activityComponentImpl = ((ProviderBundle) injector).module;
            homeFragment.grade = (HomeViewModel)activityComponentImpl.scopedProvider7.get();
            homeFragment.communityViewModel = (TorreVelViewModel2)activityComponentImpl.scopedProvider0.get();
            homeFragment.dialogHolder = (DialogHolder)activityComponentImpl.scopedProvider5.get();
            homeFragment.viewHolder = (NewsViewModel3)activityComponentImpl.scopedProvider6.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach. The null check and the injected flag
        // make the second run do nothing.
        injectComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // This returns null only before any host context exists and when none was recorded.
        // Otherwise it always returns the wrapper, never the raw host context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        injectComponentManager();
        return this.componentManager;
    }
}
