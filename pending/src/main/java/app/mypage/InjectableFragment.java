package app.mypage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import kr.landebex.solroro.feature.mypage.MyPageFragment;

import app.fragments.BaseBindingFragment;

import app.fragments.ErrorViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.ui.compose4.ScheduleUiKt;

import app.ui2.ActivityComponentImpl;

import app.ui2.TorreVelViewModel2;

import app.ui2.ProviderBundle;

import app.components.GeneratedComponent;

import app.extensions.DataBindingUtils;

import app.viewbinding.ViewBinding;

/**
 * Base fragment that builds its component lazily and injects MyPageFragment's fields on the first
 * attach.
 */
public abstract class InjectableFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {

    public volatile dagger.hilt.android.internal.managers.g_2 activityComponentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public InjectableFragment() {
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            this.disableGetContextFix = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // app.components.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, so one fragment only ever creates one manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.activityComponentManager.i();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, this returns null unless the fix is disabled. Otherwise it returns the
        // wrapped context so lookups go through the component.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes injection run once, even though both onAttach overloads call this.
     * The cast means MyPageFragment must be the subclass.
     */
    public final void injectFields() {
        if (!this.injected) {
            this.injected = true;
            GalnenorState galnenorState = (GalnenorState) generatedComponent();
            MyPageFragment myPageFragment = (MyPageFragment) this;
            ActivityComponentImpl activityComponentImpl = ((ProviderBundle) galnenorState).module;
            myPageFragment.viewModel = (MyPageViewModel) activityComponentImpl.scopedProvider8.get();
            myPageFragment.helper = (TorreVelViewModel2) activityComponentImpl.scopedProvider0.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 manager = this.componentManager;
        // A repeated attach must use the same activity the existing manager was built for. A
        // retained fragment moving to another activity fails this check.
        DataBindingUtils.checkState(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The inflater is cloned with a wrapped context so views inflated here can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }
}
