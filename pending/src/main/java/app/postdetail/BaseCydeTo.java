package app.postdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checks.DataBindingUtils;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.ui.compose4.ScheduleUiKt;
import app.ui2.TorreVelViewModel2;
import app.ui2.ProviderBundle;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;

/**
 * Base for a fragment that injects its own fields once on attach and hands out a wrapped context
 * and inflater, built from the component manager below.
 */
public abstract class BaseCydeTo<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements dg.b_2 {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the inner check under the lock see a
        // manager published by another thread, so only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps injection from running twice on one
        // attach.
        if (!injected) {
            injected = true;
            PostPicDetailEntryPoint entryPointAccessors = (PostPicDetailEntryPoint) generatedComponent();
            // These casts assume the concrete fragment is PostPicDetailFragment and the component
            // is a ProviderBundle. Any other subclass fails here with ClassCastException.
            PostPicDetailFragment fragment = (PostPicDetailFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) entryPointAccessors;
            providerBundle.getClass();
            fragment.viewModel = new PostPicDetailViewModel();
            fragment.helper = (TorreVelViewModel2) providerBundle.module.torreVelProvider.get();
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's context wrapper rather than the
        // plain host context.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity the existing wrapper was built
        // from. Reattaching to a different activity fails this check.
        DataBindingUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        // The wrapper is built once and then reused, so it always keeps the first context it saw.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(context, this);
            disableGetContextFix = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Detached fragments report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // This also builds the wrapper when getContext runs before onAttach has called
        // initContext.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
