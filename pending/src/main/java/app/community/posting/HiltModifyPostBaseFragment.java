package app.community.posting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import app.ui2.SessionViewModel;
import androidx.lifecycle.v1_2;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;
import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment;
import repository.CommunityRepository;
import x4.ViewBinding;

/**
 * Injection base for CommunityModifyPostFragment. injectFragmentDependencies casts this to that
 * class, so it is the only subclass that works.
 */
public abstract class HiltModifyPostBaseFragment<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements dg.b_2 {
    /**
     * volatile so the unlocked first check in i() sees a fully built instance.
     */
    public volatile g_2 activityComponentManager;
    public k_2 componentManager;
    public final Object componentLock = new Object();
    public boolean hasContext;
    public boolean injected = false;

    /**
     * Built once, from the base context at that moment. hasContext keeps the O0 result for that
     * same context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.hasContext = f8.l_2.O0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and hasContext is false. Otherwise callers get
        // the wrapper, never the raw base context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Double-checked lazy creation of the component manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new g_2(this);
                }
            }
        }
        return this.activityComponentManager.i();
    }

    public final void injectFragmentDependencies() {
        // Both onAttach overloads call this. The flag makes the view model and helper get assigned
        // only once.
        if (!this.injected) {
            this.injected = true;
            MediaType2 mediaType = (MediaType2) i();
            CommunityModifyPostFragment fragment = (CommunityModifyPostFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) mediaType;
            // The view model is built here from the repository provider and a network router, not
            // through the view model factory.
            fragment.viewModel = new ModifyPostViewModel((CommunityRepository) providerBundle.component.themeProvider.get(), AppComponent.createNetworkRouter(providerBundle.component));
            fragment.helper = (SessionViewModel) providerBundle.module.userProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragmentDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater and this fragment.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 manager = this.componentManager;
        // A repeat attach must come from the activity the existing wrapper was made for. Otherwise
        // a0 gets false with this message.
        nu.a_2.a0(manager == null || g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragmentDependencies();
    }
}
