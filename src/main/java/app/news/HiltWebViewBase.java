/*
 * Hilt base for WebViewFragment. It keeps one ContextWrapper tied to a lazily made
 * FragmentComponentManager and, on first attach, gets a NewsViewModel from this fragment's own
 * ViewModelProvider. That view model is built from a wrapped data-layer NewsRepository plus
 * notices and podcast repositories from the app component. onAttach wraps the context before
 * injecting, and getContext and onGetLayoutInflater expose the wrapped form.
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

import kr.landebex.solroro.feature.home.newsTab.WebViewFragment;

import app.repository.NewsRepository;

public abstract class HiltWebViewBase<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection: both onAttach overloads call injectFragment, and the flag is set first so
     * only the earliest call reads the graph.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; it keeps the base context present at that moment.
     */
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
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a WebViewFragment.
            BaseBindingFragment fragment = (WebViewFragment) this;
            AppComponent appComponent = ((ProviderBundle) injector).component;
            // The view model is keyed by its class in this fragment's store, so WebViewFragment
            // and NewsWebViewFragment each hold a separate NewsViewModel. The initializer, and
            // with it every provider lookup, runs only on first creation.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(NewsViewModel.class,
                    extras -> new NewsViewModel(new NewsRepository((app.data3.NewsRepository) appComponent.filterProvider.get()), AppComponent.createNoticesRepository(appComponent), AppComponent.createPodcastRepository(appComponent))))).get(NewsViewModel.class);
            // The activity helper is not injected here.
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag false this returns null; otherwise it builds the
        // wrapper if needed and returns it.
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
        // Checked once without the lock and again inside it, so at most one manager is made per
        // fragment.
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
        // Rejects reattachment to a different activity with IllegalStateException; the same
        // activity passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
