/*
 * Base for the alarm fragment that wires Hilt injection into the fragment lifecycle. On attach it
 * builds a context wrapper once, checks the fragment is not reattached to a different activity,
 * and injects the view model and helper by casting itself to AlarmFragment and reading providers
 * from the generated component. getContext and onGetLayoutInflater hand out that wrapper so
 * inflated views and lookups see the Hilt context.
 */
package alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.feature.alarm.AlarmFragment;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.SharedViewModel;
import app.screen.alarm.AlarmInjector;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;


public abstract class HiltAlarmFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Context getContext() {
        // While detached this returns null unless disableGetContextFix is true, in which case the
        // wrapper kept from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // The wrapper and flag are set only on the first call; later calls keep the first context.
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only with the same activity; a different one throws
        // IllegalStateException.
        Preconditions.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads call injectFragment, and the injected flag keeps injection to a
        // single pass.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates only one FragmentComponentManager
        // even with concurrent callers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            AlarmInjector injector = (AlarmInjector) generatedComponent();
            // The cast means only an AlarmFragment subclass can inject; any other subclass would
            // throw ClassCastException.
            BaseBindingFragment fragment = (AlarmFragment) this;
            AppComponent singletonComponent = ((ProviderBundle) injector).component;
            fragment.viewModel = (AlarmViewModel) singletonComponent.alarmViewModelProvider.get();
            fragment.setHelper((SharedViewModel) ((ProviderBundle) injector).module.scopedProvider1.get());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater get the Hilt context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
}
