/*
 * Gives the invite fragment its Hilt context, component and dependencies. On each attach, the host
 * context is wrapped once and injection runs once. Injection builds an InviteViewModel through a
 * ViewModelProvider whose initializer takes a repository from the generated component, and it
 * hands the fragment a share helper from the activity-retained component. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers, and generatedComponent creates its component
 * manager lazily under componentLock.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.viewbinding.ViewBinding;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.image.AppShare;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kr.landebex.solroro.feature.mypage.invite.InviteFragment;

/**
 * InviteFragment 의 Hilt 주입을 담당하는 추상 베이스.
 * onAttach 순서: super.onAttach → initializeHiltContext → injectOnce
 */
public abstract class HiltBaseFragment<Binding extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<Binding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent() never hands out a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the one-time creation of componentManager. It is final, so every thread locks
     * the same object.
     */
    public final Object componentLock = new Object();

    /**
     * Built on the first initializeHiltContext call and kept from then on; getContext returns it
     * once it exists.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of the FragmentGetContextFix flag check, taken together with the wrapper. While it is
     * false, getContext returns null whenever the fragment has no host context.
     */
    public boolean contextCheckPassed;
    /**
     * Set before injectFragment runs, so a later onAttach skips injection even if the first
     * attempt threw partway.
     */
    public boolean injected = false;

    // ─── Context ────────────────────────────────────────────────────────────

    private void initializeHiltContext() {
        // Guarded so the wrapper and flag are fixed by the first attach and are not rebuilt on
        // later calls.
        if (contextWrapper == null) {
            android.content.Context raw = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(raw, this);
            contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // ─── 주입 ───────────────────────────────────────────────────────────────

    /**
     * Injects this fragment. This method is called during the {@link #onAttach(android.app.Activity)} lifecycle method
     * and is guaranteed to only execute once.
     */
    private void injectOnce() {
        if (!injected) {
            injected = true;
            injectFragment();
        }
    }

    private void injectFragment() {
        // These casts require generatedComponent() to return a ProviderBundle, and this to be an
        // InviteFragment. Otherwise they throw ClassCastException.
        InviteFragment fragment = (InviteFragment) this;
        ProviderBundle bundle = (ProviderBundle) generatedComponent();
        // The provider is scoped to this fragment. get returns an InviteViewModel already held for
        // it, and the initializer, with its repository lookup, runs only when none exists.
        fragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(InviteViewModel.class,
                extras -> new InviteViewModel(AppComponent.createFavoriteArtistRepository(bundle.component))))).get(InviteViewModel.class));
        // The cast assumes that the retained component's provider yields an AppShare; anything
        // else throws ClassCastException.
        fragment.setInviteHelper((AppShare) bundle.activityRetainedComponent.retainedDependencyProvider.get());
        // The selected-post coordinator and the snackbar manager: InviteFragment names no such fields (the other screens' base copied).
    }

    @Override
    public final android.content.Context getContext() {
        // contextCheckPassed can only be true after initializeHiltContext has run, so when it
        // passes here the wrapper built earlier is returned.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        }
        initializeHiltContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read keeps the common path free of locking, and the
        // second read under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // ─── Factory / inflater ──────────────────────────────────────────────────

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, so the fragment's
        // default factory comes from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a Hilt wrapper around it, so views inflated through it get a
        // Hilt-aware context.
        return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
    }

    // Fragment host lifecycle

    @Override
    public final void onAttach(android.content.Context context) {
        // super.onAttach runs first so that super.getContext() is set when initializeHiltContext
        // builds the wrapper from it.
        super.onAttach(context);
        initializeHiltContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The null check lets the first attach through. On a later attach, the activity behind the
        // existing wrapper must be this same activity object.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeHiltContext();
        injectOnce();
    }
}
