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

import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment;

import layout.LayoutBinding;

import repository.NewsRepository;

import services.AppService;

import app.obritec.ui2.CoroutineLauncher;

/**
 * Hilt base for the news detail screen. It holds the fragment component and the wrapped context
 * that injection and inflation go through.
 */
public abstract class HiltNewsDetailBase<B extends LayoutBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements ComponentHolder {
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, from the base context. contextReady decides whether getContext
     * keeps returning the wrapper once the base context is gone.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Fills the view model and the activity helper from the component graph.
    public final void injectFragment() {
        // The flag keeps injection to one run, since both onAttach overloads call this.
        if (!this.injected) {
            this.injected = true;
            // These casts hold only when this instance is a NewsDetailFragment from this component
            // graph.
            NewsDetailFragment_GeneratedInjector injector = (NewsDetailFragment_GeneratedInjector) generatedComponent();
            BaseBindingFragment fragment = (NewsDetailFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponent appComponent = component.appComponent;
            NewsApi newsApi = (NewsApi) appComponent.newsApiProvider.get();
            // A new repository and view model are built on each injection rather than taken from a
            // provider.
            NewsRepository newsRepository = new NewsRepository(newsApi);
            AppService appService = (AppService) appComponent.appServiceProvider.get();
            fragment.viewModel = new NewsDetailViewModel(newsRepository, appService);
            fragment.activityHelper = (ActivityHelper) component.activityComponent.activityHelperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextReady is set. Otherwise it
        // returns the wrapper, never the raw base context.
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
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the lock stops two threads from each creating one.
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
        // Inflated views get a context wrapping this fragment, not just the activity.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A repeat attach must reach the same activity as the existing wrapper. Reattaching to
        // another activity fails here.
        DataBindingUtils.requireCondition(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
