/*
 * Base for a fragment that gets its view model through Hilt. On first attach it builds a Hilt
 * context wrapper around the host context, then creates a NoticeViewModel from the component and
 * hands it to the fragment. Both onAttach overloads run initializeComponentContext and then
 * injectIfNeeded, in that order. getContext and onGetLayoutInflater hand out the wrapper in place
 * of the plain context, and generatedComponent builds its component manager once under a lock.
 */
package app.notice.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.stream.SettingsRepository;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.mypage.notice.NoticeFragment;

import androidx.viewbinding.ViewBinding;

public abstract class HiltNoticeFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Set once by initializeComponentContext and never cleared, so a later attach keeps the first
     * wrapper.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // field injection of the view model and the shared dependency
    public final void injectIfNeeded() {
        // The flag is set before the work, so a later attach does no injection even if an earlier
        // attempt threw partway through.
        if (!this.injected) {
            this.injected = true;
            ProviderBundle component = (ProviderBundle) generatedComponent();
            // Only a NoticeFragment subclass passes this cast; any other subclass throws
            // ClassCastException here.
            BaseBindingFragment fragment = (NoticeFragment) this;
            // ViewModelProvider returns the NoticeViewModel already in this fragment's store if
            // there is one. The initializer runs only when one must be created, and it takes the
            // notices repository and the settings storage from the app component.
            fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(NoticeViewModel.class, extras -> {
                AppComponent singletonComponent;
                return new NoticeViewModel(AppComponent.createNoticesRepository(singletonComponent = component.component), (SettingsRepository) singletonComponent.storageProvider.get());
            }))).get(NoticeViewModel.class));
            // The fragment's dependency (FragmentDependency) is not injected here.
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: of the threads that find null, only the first to enter the lock creates
        // the manager.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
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
        // Views inflated through this inflater get a context wrapped by FragmentComponentManager
        // instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A repeat attach is accepted only with the same activity the stored wrapper belongs to; a
        // different activity fails checkState with the message shown.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }
}
