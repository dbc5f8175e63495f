package app.notice.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.stream.SettingsRepository;
import app.ui.compose4.ScheduleUiKt;
import app.ui2.FragmentComponentImpl;
import app.ui2.FragmentDependency;
import app.ui2.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import hilt.GeneratedComponent;

import utils.DataBindingUtils;

import viewbinding.ViewBinding;

/**
 * Builds this fragment's Hilt component lazily and injects a NoticeViewModel2 and
 * fragmentDependency on attach. Only NoticeListFragment may extend it.
 */
public abstract class HiltNoticeSubFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponent {
    public k_2 componentManager;
    public boolean disableGetContextFix;
    public volatile g_2 componentManagerLazy;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once. Later calls keep the first componentManager and the flag read alongside it, even
     * if the host context changes.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.disableGetContextFix = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // field injection of the view model and the shared dependency
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting. Both onAttach overloads call this, so only the first attach
            // injects.
            this.injected = true;
            NoticeListFragmentInjector injector = (NoticeListFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the runtime class is NoticeListFragment.
            BaseBindingFragment fragment = (NoticeListFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent;
            fragment.viewModel = new NoticeViewModel2(SingletonComponentImpl.noticesRepository(singletonComponent = component.singletonComponent), (SettingsRepository) singletonComponent.timeZoneProviderProvider.get());
            fragment.fragmentDependency = (FragmentDependency) component.parentComponent.fragmentDependencyProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // The flag stays false until initializeComponentContext runs, so a detached fragment
        // returns null before its first attach. Afterwards, with the fix disabled, it keeps
        // returning the first componentManager.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the instance built under the lock
        // visible to other threads.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new g_2(this);
                }
            }
        }
        return this.componentManagerLazy.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, which would make it non-null. A later attach to
        // a different activity fails the verify.
        k_2 componentManager = this.componentManager;
        DataBindingUtils.verify(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }
}
