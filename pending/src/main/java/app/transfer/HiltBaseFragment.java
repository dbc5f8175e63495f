package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.DataBindingUtils;
import components.ComponentHolder;
import data.FriendsApi;
import metadata.proto.AppComponent;
import app.ui2.ProviderBundle;
import metadata.proto.SessionViewModel;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import kr.landebex.solroro.feature.bradevex.transfer.TransferFragment;
import app.repository.FavoriteArtistRepository;
import repository.FriendsRepository;
import app.ui.compose4.ScheduleUiKt;
import app.obritec.ui2.CoroutineLauncher;
import views.LayoutBinding;

/**
 * Base for the transfer fragment. It builds its own component and injects fields on the first
 * attach, whichever onAttach overload runs.
 */
public abstract class HiltBaseFragment<B extends LayoutBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements ComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean componentManagerReady;
    public boolean injected = false;

    /**
     * Creates the component manager only once. componentManagerReady keeps whatever
     * isFragmentContextFixDisabled returned for the context at that moment.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            componentManagerReady = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's view model and helper once per instance.
    public final void injectOnce() {
        if (!injected) {
            // Set before the injection work, so the second onAttach overload and any later attach
            // skip injection.
            injected = true;
            NetworkAlarm networkAlarm = (NetworkAlarm) this.generatedComponent();
            // This cast only succeeds when the instance is a TransferFragment. Any other subclass
            // throws ClassCastException here.
            BaseBindingFragment fragment = (TransferFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) networkAlarm;
            AppComponent appComponent = providerBundle.component;
            FriendsApi friendsApi = (FriendsApi) appComponent.audioProvider.get();
            FriendsRepository friendsRepository = new FriendsRepository(friendsApi);
            FavoriteArtistRepository favoriteArtistRepository = AppComponent.createNetworkRouter(appComponent);

            fragment.viewModel = new TransferViewModel(friendsRepository, favoriteArtistRepository);
            fragment.helper = (SessionViewModel) providerBundle.module.userProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless componentManagerReady is set. Otherwise it
        // returns the component manager in place of the raw context.
        if (super.getContext() == null && !componentManagerReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so the unlocked read sees a fully built
        // holder, and the lock ensures only one holder is created.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentHolder.i();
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
        dagger.hilt.android.internal.managers.k_2 componentManager = this.componentManager;
        // Fails when a fragment that already has a manager is attached to a different activity.
        DataBindingUtils.checkState(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around this fragment, so views inflated here get a context built
        // with the fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }
}
