/*
 * Base fragment that makes the news detail screen a Hilt entry point. It supplies a ContextWrapper
 * bound to a lazily created FragmentComponentManager and, on the first attach, builds a
 * NewsViewModel2 through this fragment's ViewModelProvider. Each onAttach overload wraps the
 * context before injecting, and the injected flag limits injection to one run per instance.
 * Inflaters and getContext return the wrapped context, so the whole screen resolves the fragment
 * component.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;

import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment;

import app.repository.NewsRepository;

import app.stream.SettingsRepository;

public abstract class HiltNewsDetailBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Taken from Hilt's getContext-fix flag; when true, getContext still returns the wrapper after
     * the base context has gone away.
     */
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the graph is read, so both onAttach overloads can call injectFragment and only
     * the first does any work.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the view model and the activity helper from the component graph.
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            NewsDetailFragment_GeneratedInjector injector = (NewsDetailFragment_GeneratedInjector) generatedComponent();
            // Requires this instance to be a NewsDetailFragment; another subclass fails here with
            // ClassCastException.
            BaseBindingFragment fragment = (NewsDetailFragment) this;
            AppComponent appComponent = ((ProviderBundle) injector).component;
            // Fully qualified because two types named NewsRepository are in use: this data-layer
            // one is wrapped by the app.repository one below.
            app.data3.NewsRepository newsApi = (app.data3.NewsRepository) appComponent.filterProvider.get();
            // A new repository is built on each injection; the view model is obtained through a view
            // model provider, so it is kept in the fragment's view model store.
            NewsRepository newsRepository = new NewsRepository(newsApi);
            SettingsRepository appService = (SettingsRepository) appComponent.storageProvider.get();
            // The initializer runs only when the store holds no NewsViewModel2 yet; otherwise get
            // returns the stored instance and the objects built above go unused.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(NewsViewModel2.class,
                    extras -> new NewsViewModel2(newsRepository, appService)))).get(NewsViewModel2.class);
            // The activity helper is not injected here.
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each making a manager.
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException if an existing wrapper belongs to another activity, so
        // one instance cannot be attached to two activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
