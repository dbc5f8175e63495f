package app.inquiry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FormHelper;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

import app.obritec.ui2.c1_2;

/**
 * Builds its component lazily and injects fields once per instance, on the first attach.
 */
public abstract class CydeTo<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements dg.b_2 {
    public boolean injected;
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    /**
     * Runs its body only on the first call. The injected flag is captured together with
     * componentManager and never updated afterwards.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            injected = f8.l_2.O0(super.getContext());
        }
    }

    /**
     * The flag is set before injecting, so calls from both onAttach overloads inject only once.
     * The casts assume this is an InquiryFragment; any other subclass throws ClassCastException.
     */
    public final void injectFragmentFields() {
        if (injectionDone == false) {
            injectionDone = true;
            InquiryFragmentInjector injector = (InquiryFragmentInjector) i();
            BaseBindingFragment fragment = (InquiryFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.viewModel = new MainViewModel(
                    SingletonComponentImpl.provideInquiryRepository(singletonComponent),
                    SingletonComponentImpl.provideUserRepository(singletonComponent));
            fragment.formHelper = (FormHelper) component.activityComponent.formHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragmentFields();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless injected is true. After that it always returns
        // componentManager instead of the superclass context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c1_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // generatedComponent is volatile and re-checked under the lock, so at most one instance is
        // ever created.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.i();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentManager;
        // The check passes when no componentManager exists yet. Otherwise the activity must match
        // the one reached from it, so re-attaching to another activity fails.
        boolean self = (contextWrapper == null || dagger.hilt.android.internal.managers.g_2.b(contextWrapper) == activity);
        nu.a_2.a0(self, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper built from this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

}
