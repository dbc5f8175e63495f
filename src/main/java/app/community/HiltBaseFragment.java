package app.community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import app.ui.compose4.ScheduleUiKt;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import metadata.proto.FragmentComponentImpl;
import metadata.proto.FragmentHelper;
import metadata.proto.SingletonComponentImpl;

import kr.landebex.solroro.feature.community.CommunityFragment;

import util.DataBindingUtils;

/**
 * Fragment base that creates its component lazily and injects viewModel and helper on the first
 * attach.
 */
public abstract class HiltBaseFragment<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements dg.b_2 {
    public k_2 componentManager;

    public boolean fragmentContextFixDisabled;

    public volatile g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object i() {
        // Double-checked creation. The field is volatile, so other threads see either null or the
        // fully built manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.i();
    }

    public final void ensureComponentManager() {
        // Created only once. Later attaches reuse it, which is why onAttach(Activity) checks that
        // the activity is the same.
        if (componentManager == null) {
            componentManager = new k_2(super.getContext(), this);
            fragmentContextFixDisabled = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentFields() {
        // Both onAttach overloads call this method. The flag makes injection run only once.
        if (!injected) {
            injected = true;
            CommunityFragmentInjector componentHolder = (CommunityFragmentInjector) i();
            // Any subclass other than CommunityFragment fails this cast with a ClassCastException.
            BaseBindingFragment target = (CommunityFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) componentHolder).singletonComponent;

            target.viewModel = (CommunityViewModel) singletonComponent.communityViewModelProvider.get();
            target.helper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 manager = componentManager;
        // A second attach to a different activity fails this check instead of keeping a stale
        // component.
        DataBindingUtils.assertTrue(manager == null || g_2.b(manager) == activity, "onAttach called multiple times with different Context! "
                              + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragmentFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated for this fragment use
        // it.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment is unattached, unless the fix is disabled. Otherwise the
        // component manager is returned as the context.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
