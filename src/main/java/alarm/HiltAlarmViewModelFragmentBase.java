/*
 * Base for VerifyAlarmFragment that wires Hilt injection into the fragment lifecycle in the same
 * way as the alarm fragment base, but injects three members. On attach it builds the context
 * wrapper once, checks the activity matches any earlier attach, and then fills viewModel with an
 * AlarmListViewModel from the fragment's view model store, the helper, and alarmViewModel. Flows
 * that read alarmViewModel, such as AlarmEventCollector, depend on this injection having run.
 */
package alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.SharedViewModel;
import app.screen.settings.NotificationSettingsInjector;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;


public abstract class HiltAlarmViewModelFragmentBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel>
        implements GeneratedComponentManager<Object> {
    // Lets getContext() keep returning null while the fragment is detached.
    public boolean disableGetContextFix;

    /**
     * Set on the first initComponentManager call and kept afterwards; getContext returns it
     * whenever it does not return null.
     */
    public android.content.ContextWrapper componentManager;

    @Override
    public final Context getContext() {
        // A detached fragment gets null here unless disableGetContextFix is true, in which case
        // the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * Creates the context wrapper if it doesn't exist already.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context only once, together with the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached again to a different activity.
        Preconditions.checkState(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // injectFragment is guarded by injected, so reaching it from both onAttach overloads still
        // injects once.
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with a second null check inside the lock keeps one
        // FragmentComponentManager per fragment.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Injects the members of the Hilt Fragment.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            NotificationSettingsInjector injector = (NotificationSettingsInjector) generatedComponent();
            // The cast restricts this base to VerifyAlarmFragment; another subclass would fail
            // with ClassCastException.
            VerifyAlarmFragment fragment = (VerifyAlarmFragment) this;
            ProviderBundle fragmentComponent = (ProviderBundle) injector;
            // The initializer passed to ViewModelProvider runs only when the store has no
            // AlarmListViewModel yet; otherwise the stored instance is returned.
            AppComponent singletonComponent = fragmentComponent.component;
            // AlarmListViewModel comes from a view model provider, so it is kept in the fragment's
            // view model store. alarmViewModelProvider.get() is called again below, and the two
            // results are one object only if that provider is scoped.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(AlarmListViewModel.class,
                    extras -> new AlarmListViewModel(AppComponent.createAlarmRepository(fragmentComponent.component),
                            (AlarmViewModel) singletonComponent.alarmViewModelProvider.get())))).get(AlarmListViewModel.class);
            fragment.setHelper((SharedViewModel) fragmentComponent.module.scopedProvider1.get());
            // Assigned last, after viewModel and the helper, and read by the id-list branch of
            // AlarmEventCollector.
            fragment.alarmViewModel = (AlarmViewModel) singletonComponent.alarmViewModelProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stays true once injection has run, even across a later detach and attach.
     */
    public boolean injected = false;
}
