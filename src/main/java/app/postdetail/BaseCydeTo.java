/*
 * Hilt-style base fragment that lazily builds a FragmentComponentManager, wraps the fragment's
 * context and layout inflater with that component's context wrapper, and injects itself once on
 * attach. Both onAttach overloads call initContext before inject, so the wrapper exists before the
 * component is queried. inject casts the component to PostPicDetailEntryPoint and ProviderBundle
 * and casts this to PostPicDetailFragment, so any other subclass or component fails there. The
 * injected flag and the null checks keep repeated attaches from rebuilding state.
 */
package app.postdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import app.SharedViewModel;
import app.ui2.ProviderBundle;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;

public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once under componentLock by double-checked locking; volatile so another
     * thread never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists, and the second stops two threads
        // that both saw null from each creating one.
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
        // The flag is set before any work, so later onAttach calls never rebuild the view model or
        // replace the helper.
        if (!injected) {
            injected = true;
            PostPicDetailEntryPoint entryPointAccessors = (PostPicDetailEntryPoint) generatedComponent();
            PostPicDetailFragment fragment = (PostPicDetailFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) entryPointAccessors;
            // The provider is scoped to this fragment, so the initializer runs only when no
            // PostPicDetailViewModel is already stored, and a stored one is reused.
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(PostPicDetailViewModel.class,
                    extras -> new PostPicDetailViewModel()))).get(PostPicDetailViewModel.class));
            // The helper comes from scopedProvider1 of the provider bundle's module and must be a
            // SharedViewModel, or the cast fails.
            fragment.setHelper((SharedViewModel) providerBundle.module.scopedProvider1.get());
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
        // Cloning the inflater with the component's context wrapper means views inflated for this
        // fragment get the wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only when the existing wrapper resolves to the same activity;
        // otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        // Built only once from the raw host context; the get-context-fix flag is read at the same
        // moment and then stays fixed for the fragment's life.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Detached fragments report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Returns the cached wrapper, creating it first if no attach has done so yet.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models with Hilt bindings
        // can be created through this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
