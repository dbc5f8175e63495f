/*
 * Wires Hilt injection into a binding fragment. It builds a FragmentComponentManager lazily and
 * wraps the fragment's Context and LayoutInflater so that lookups go through that component. On
 * attach it creates the HotPostViewModel with a repository taken from the component. Both onAttach
 * overloads run initComponentManager and then injectFragment, and the injected flag stops a second
 * call from building the view model again.
 */
package hotpost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.community3.CommunityRepositoryImpl;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.home.hotPost.HotPostFragment;

public abstract class HiltBaseFragment<Binding extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Used only for the double-checked creation of generatedComponentHolder.
     */
    public final Object componentLock;
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Casts this to HotPostFragment, so only that subclass can pass through here. The view model
     * comes from a ViewModelProvider factory whose initializer takes themeProvider from the
     * component and casts it to CommunityRepositoryImpl.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            ProviderBundle providerBundle = (ProviderBundle) ((HotPostFragment_GeneratedInjector) generatedComponent());
            ((HotPostFragment) this).viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(HotPostViewModel.class,
                    extras -> new HotPostViewModel((CommunityRepositoryImpl) providerBundle.component.themeProvider.get())))).get(HotPostViewModel.class);
            // The activity helper (TorreVelViewModel2) is not injected.
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked first check see a fully built manager. The second
        // check inside the lock stops two threads from creating two managers.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, this returns null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // The wrapper is built once from the first attached context and kept afterwards, which is
        // why onAttach(Activity) checks the activity.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory c = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return c;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a Hilt context wrapper so that views it inflates see the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        // An existing wrapper must belong to this same activity; a first attach, with no wrapper
        // yet, passes.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
