/*
 * Binds a Hilt fragment component to a binding fragment. Attaching builds a context wrapper and
 * then injects once: it builds the repositories from the app component and creates
 * TransferViewModel through a ViewModelProvider. getContext and the layout inflater hand out that
 * wrapper. The component manager is created lazily under a lock.
 */
package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import androidx.viewbinding.ViewBinding;

import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment;
import app.repository.FavoriteArtistRepository;
import app.repository.FriendsRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Holds whether the get-context fix is disabled, read when the wrapper is built. Once the base
     * context is gone, getContext uses it to choose between null and the wrapper.
     */
    public boolean componentManagerReady;
    /**
     * Both onAttach overloads call injectOnce, and the context overload can lead into the activity
     * one, so this flag limits injection to one run.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentManagerReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's view model and helper once per instance.
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The same component object is cast to NetworkAlarm and to ProviderBundle, and this is
            // cast to TransferFragment. A component or subclass of another type fails here with
            // ClassCastException.
            NetworkAlarm networkAlarm = (NetworkAlarm) this.generatedComponent();
            BaseBindingFragment fragment = (TransferFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) networkAlarm;
            AppComponent appComponent = providerBundle.component;
            app.data3.FriendsRepository friendsApi = (app.data3.FriendsRepository) appComponent.audioProvider.get();
            FriendsRepository friendsRepository = new FriendsRepository(friendsApi);
            FavoriteArtistRepository favoriteArtistRepository = AppComponent.createFavoriteArtistRepository(appComponent);

            // ViewModelProvider returns a stored instance when one exists, so the lambda runs only
            // if no TransferViewModel is kept for this fragment yet. The repositories above are
            // built every time.
            fragment.viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(TransferViewModel.class,
                    extras -> new TransferViewModel(friendsRepository, favoriteArtistRepository)))).get(TransferViewModel.class);
            // The helper (SessionViewModel) is not injected: the activity component has no provider for it.
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, the result is null when the fix is enabled. When it is disabled,
        // the cached wrapper is returned even while detached.
        if (super.getContext() == null && !componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the first check skip the lock once the
        // manager is set, and the second check stops two threads from each creating one.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A wrapper already built must belong to the activity now attaching. A retained fragment
        // re-attached to a different activity fails with IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component-backed wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
