package app.news;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import api.NewsApi;

import checks.DataBindingUtils;

import app.ui.compose4.ScheduleUiKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import metadata.proto.ActivityHelper;
import app.ui2.AppComponent;
import metadata.proto.FragmentComponentImpl;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import inject.ComponentHolder;

import kr.landebex.solroro.feature.home.newsTab.NewsWebViewFragment;

import layout.LayoutBinding;

import repository.NewsRepository;

import app.obritec.ui2.CoroutineLauncher;

/**
 * Hilt base for the news web view screen. It holds the fragment component and the wrapped context
 * used for injection and inflation.
 */
public abstract class HiltNewsWebViewBase<B extends LayoutBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements ComponentHolder {
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs once. contextReady decides whether getContext may keep returning the wrapper after the
     * base context is cleared.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Fills the view model and the activity helper from the component graph.
    public final void injectFragment() {
        // One-time guard, since both onAttach overloads call this.
        if (!this.injected) {
            this.injected = true;
            // The casts hold only for a NewsWebViewFragment from this component graph.
            NewsWebViewFragment_GeneratedInjector injector = (NewsWebViewFragment_GeneratedInjector) generatedComponent();
            BaseBindingFragment fragment = (NewsWebViewFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent appComponent = component.appComponent;
            // Arguments follow the NewsViewModel order: the new news repository, then the notices
            // and podcast repositories from the app component.
            fragment.viewModel = new NewsViewModel(new NewsRepository((NewsApi) appComponent.newsApiProvider.get()), AppComponent.noticesRepository(appComponent), AppComponent.podcastRepository(appComponent));
            fragment.activityHelper = (ActivityHelper) component.activityComponent.activityHelperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach, or after detach unless contextReady. Otherwise it always returns the
        // wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read lets later calls skip the lock, and the lock
        // allows only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see a context that wraps the fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity than the existing wrapper fails here.
        DataBindingUtils.requireCondition(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
