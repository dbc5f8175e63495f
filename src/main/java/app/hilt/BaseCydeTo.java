/*
 * Gives Hilt injection to fragments that share this base, and keeps all per-fragment state in a
 * few fields. On attach, super.onAttach runs first, then ensureComponentManager builds the context
 * wrapper once, then injectFragment fills fields once from the generated component. The component
 * manager is created lazily under componentLock and kept in the volatile component field, so every
 * path that reaches generatedComponent shares one instance. getContext and onGetLayoutInflater
 * hand out wrapped contexts instead of the host's. onAttach(Activity) refuses a second attach to a
 * different activity.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui2.ProviderBundle;

import kr.landebex.solroro.feature.mypage.profile.ProfileFragment;
import kr.landebex.solroro.feature.offerwall.OfferwallFragment;
import kr.landebex.solroro.feature.permission.PermissionFragment;
import kr.landebex.solroro.feature.signin.LoginFragment;
import kr.landebex.solroro.feature.signup.SignUpFragment;
import kr.landebex.solroro.feature.terms.TermsAndPolicyFragment;

import app.screen.signup.SignUpInjector;
import app.stream.SettingsRepository;
import app.login.LoginMarker;
import app.offerwall.OfferwallEntryPoint;
import app.permission.coroutine.PermissionEntryPoint;
import app.screen.settings.TermsSettingsInjector;

/**
 * One base for ten fragment kinds, chosen by fragmentType: 0 ProfileFragment, 1 OfferwallFragment,
 * 2 PermissionFragment, 3 CurrencyExchangeFragment, 4 LanraTroFragment, 5 LoginFragment, 6
 * SignUpFragment, 7 StoreFragment, 8 TermsAgreementFragment, and any other value
 * TermsAndPolicyFragment. A subclass must pass the number of its own class. injectFragment casts
 * this to the class that number selects, and a mismatch throws ClassCastException. Every switch
 * except the one in injectFragment runs the same code in each case.
 */
public abstract class BaseCydeTo extends Fragment implements GeneratedComponentManager<Object> {
    // Which fragment subclass this shared base serves; selects its injection in injectFragment().
    public final int fragmentType;
    /**
     * Lazily created manager, null until the first getComponent call. It is volatile so that a
     * thread seeing it non-null outside the lock also sees the fully built object; without that,
     * the double-checked getters could hand out a half-initialized manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Context wrapper around the host context. ensureComponentManager builds it once and it is
     * reused after that; getContext returns it, and onAttach(Activity) compares its activity with
     * the newly attached one. Nothing here resets it to null, so it outlives a detach.
     */
    public ContextWrapper componentManager;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken when the wrapper is built. When
     * true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextAvailable;
    /**
     * Every getter locks this one object and writes the same field, so concurrent first calls
     * build at most one manager.
     */
    public final Object componentLock = new Object();
    /**
     * injectFragment sets this to true before any injection work, so later calls from either
     * onAttach overload return early. If a cast or provider call then throws, the flag stays true
     * and a later attach does not retry.
     */
    public boolean injected = false;

    /**
     * Uses Fragment's no-argument constructor, so no content layout is set; the two-argument
     * constructor passes one.
     */
    public BaseCydeTo(int type) {
        this.fragmentType = type;
    }

    /**
     * Double-checked creation. The test outside the lock skips locking once component is set, and
     * the test inside it stops two threads that both saw null from each building a manager.
     * getComponent routes type 6 here.
     */
    private FragmentComponentManager getSignUpComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        // Writing the volatile field publishes the finished manager to threads
                        // that test it without the lock.
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        // Reads the volatile field again rather than a local, so it also returns an instance
        // another thread stored while this one waited for the lock.
        return this.component;
    }

    /**
     * Same double-checked creation, reached from getComponent for type 7; it shares component and
     * componentLock with every other getter.
     */
    private FragmentComponentManager getStoreComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Double-checked creation for type 8 through the shared lock and field; after the first call
     * it costs one volatile read.
     */
    private FragmentComponentManager getTermsAgreementComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Reached for any fragmentType outside 0 to 8, including negative values; otherwise it matches
     * the other getters.
     */
    private FragmentComponentManager getTermsAndPolicyComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Type 1 path to the shared lazily built manager; a second call returns the stored one without
     * locking.
     */
    private FragmentComponentManager getOfferwallComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Type 2 path; creation happens at most once because the null test is repeated inside the
     * lock.
     */
    private FragmentComponentManager getPermissionComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Type 3 path. injectFragment does not call generatedComponent for this type.
     */
    private FragmentComponentManager getCurrencyExchangeComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Type 4 path; as with type 3, its injection step does not read the generated component.
     */
    private FragmentComponentManager getLanraTroComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Type 5 path; injectFragment's generatedComponent call for the login case goes through here.
     */
    private FragmentComponentManager getLoginComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.component == null) {
                        this.component = createComponent();
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    /**
     * Each call builds a new manager bound to this fragment, whatever the type. The getters store
     * the first result in component, so calls made outside them would produce managers that are
     * not stored.
     */
    public final FragmentComponentManager createComponent() {
        switch (this.fragmentType) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Builds the context wrapper the first time it runs and does nothing after that, so
     * contextAvailable keeps the value read on that first call. Both onAttach overloads and
     * getContext call it; whichever runs first with a host context builds the wrapper.
     */
    public final void ensureComponentManager() {
        switch (this.fragmentType) {
            case 0:
                if (this.componentManager == null) {
                    // Uses super.getContext, here and on the next line, because this class's
                    // getContext calls ensureComponentManager, and going through the override
                    // while componentManager is still null would recurse without end.
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Read only in this first pass. A later host change does not refresh it,
                    // because the null test above skips this whole block.
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                // Already built: returns without touching the wrapper or the flag, even if the
                // host context has changed since.
                return;
            case 1:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 2:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 3:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 4:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 5:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 6:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 7:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 8:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            // Any type outside 0 to 8 takes this branch, which runs the same steps.
            default:
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
        }
    }

    /**
     * Sets fields on the concrete subclass from the generated component, at most once per
     * instance. Types 1, 2, 5, 7 and the default run only casts and a getClass call, and types 3,
     * 4 and 8 only cast this. Types 0 and 6 are the only ones that assign a field.
     */
    public final void injectFragment() {
        switch (this.fragmentType) {
            case 0:
                if (!this.injected) {
                    // Type 0 fills ProfileFragment's helper from the activity component's
                    // shared view model (scopedProvider1), reached through the ProfileEntryPoint and
                    // ProviderBundle casts.
                    this.injected = true;
                    ((ProfileFragment) this).helper = (app.SharedViewModel) ((ProviderBundle) ((ProfileEntryPoint) generatedComponent())).module.scopedProvider1.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // The cast to OfferwallEntryPoint throws ClassCastException if the generated
                    // component does not implement it, so this line still checks the component's
                    // type.
                    OfferwallEntryPoint offerwallEntryPoint = (OfferwallEntryPoint) generatedComponent();
                    OfferwallFragment offerwallFragment = (OfferwallFragment) this;
                    // getClass on the entry point throws NullPointerException when the component
                    // is null. The result is discarded and no field is set.
                    offerwallEntryPoint.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Type 2 runs the same checks as type 1: the component cast, the fragment
                    // cast, then getClass as a null check.
                    PermissionEntryPoint permissionEntryPoint = (PermissionEntryPoint) generatedComponent();
                    PermissionFragment permissionFragment = (PermissionFragment) this;
                    permissionEntryPoint.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Types 3, 4 and 8 never call generatedComponent here. The only work is this
                    // cast, which throws ClassCastException if the subclass passed the wrong
                    // number.
                    kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeFragment currencyExchangeFragment = (kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeFragment) this;
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    // Cast-only step for type 4; the local is unused after it.
                    kr.landebex.solroro.feature.lanratro.LanraTroFragment lanraTroFragment = (kr.landebex.solroro.feature.lanratro.LanraTroFragment) this;
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // Type 5 casts the component to LoginMarker, and the getClass call below makes
                    // a null component fail fast.
                    LoginMarker loginMarker = (LoginMarker) generatedComponent();
                    LoginFragment loginFragment = (LoginFragment) this;
                    loginMarker.getClass();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    // Type 6 marks itself injected first. The next line casts the component to
                    // SignUpInjector and to ProviderBundle, then stores the SettingsRepository
                    // from component.storageProvider in SignUpFragment.composeHost; both casts
                    // must hold for the same object.
                    this.injected = true;
                    ((SignUpFragment) this).composeHost = (SettingsRepository) ((ProviderBundle) ((SignUpInjector) generatedComponent())).component.storageProvider.get();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // Type 7 checks the component against StoreInjector and the fragment against
                    // StoreFragment, and sets nothing.
                    app.screen.store.StoreInjector storeInjector = (app.screen.store.StoreInjector) generatedComponent();
                    kr.landebex.solroro.feature.store.StoreFragment storeFragment = (kr.landebex.solroro.feature.store.StoreFragment) this;
                    storeInjector.getClass();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    // Type 8 only confirms that this is a TermsAgreementFragment.
                    kr.landebex.solroro.feature.terms.TermsAgreementFragment termsAgreementFragment = (kr.landebex.solroro.feature.terms.TermsAgreementFragment) this;
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Default case for TermsAndPolicyFragment; the component must implement
                    // TermsSettingsInjector or the cast throws.
                    TermsSettingsInjector termsAndPolicyEntryPoint = (TermsSettingsInjector) generatedComponent();
                    TermsAndPolicyFragment termsAndPolicyFragment = (TermsAndPolicyFragment) this;
                    termsAndPolicyEntryPoint.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Returns componentManager, not the host context, so code that asks this fragment for a
     * context gets the Hilt wrapper. Example: before attach, super.getContext() is null and
     * contextAvailable is still false, so the result is null. Once attached, the wrapper built by
     * onAttach is returned.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        int i = this.fragmentType;
        // Starts at null, so a missing host context with contextAvailable false falls through to
        // return null.
        ContextWrapper contextWrapper = null;
        switch (i) {
            case 0:
                // After the host context goes away, the wrapper is still returned only when
                // contextAvailable was true at its first build.
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 1:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 2:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 3:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 4:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 5:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 6:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 7:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            case 8:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
            default:
                if (super.getContext() != null || this.contextAvailable) {
                    ensureComponentManager();
                    contextWrapper = this.componentManager;
                    break;
                }
                break;
        }
        // Null is a normal result here, for example before attach.
        return contextWrapper;
    }

    /**
     * Every type passes the framework's default factory and this fragment to
     * DefaultViewModelFactories.getFragmentFactory and returns the result. The base factory is fetched again on
     * each call.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.fragmentType) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Delegates to getComponent, so the first call also creates the manager; injectFragment casts
     * what this returns to each type's entry point.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.fragmentType) {
            case 0:
                // Each call goes through getComponent, which after the first call only does a
                // volatile read.
                return getComponent().generatedComponent();
            case 1:
                return getComponent().generatedComponent();
            case 2:
                return getComponent().generatedComponent();
            case 3:
                return getComponent().generatedComponent();
            case 4:
                return getComponent().generatedComponent();
            case 5:
                return getComponent().generatedComponent();
            case 6:
                return getComponent().generatedComponent();
            case 7:
                return getComponent().generatedComponent();
            case 8:
                return getComponent().generatedComponent();
            default:
                return getComponent().generatedComponent();
        }
    }

    /**
     * Type 0 does the double-checked creation inline. Every other type calls a private getter that
     * does the same on the same field and lock, so each path returns the one stored manager.
     */
    public final FragmentComponentManager getComponent() {
        switch (this.fragmentType) {
            case 0:
                if (this.component == null) {
                    synchronized (this.componentLock) {
                        try {
                            if (this.component == null) {
                                this.component = createComponent();
                            }
                        } finally {
                        }
                    }
                }
                // Returns the stored manager, whether this thread created it or found it already
                // set.
                return this.component;
            case 1:
                return getOfferwallComponent();
            case 2:
                return getPermissionComponent();
            case 3:
                return getCurrencyExchangeComponent();
            case 4:
                return getLanraTroComponent();
            case 5:
                return getLoginComponent();
            case 6:
                return getSignUpComponent();
            case 7:
                return getStoreComponent();
            case 8:
                return getTermsAgreementComponent();
            default:
                return getTermsAndPolicyComponent();
        }
    }

    /**
     * The order is fixed: super.onAttach first, then the wrapper, then injection, so the wrapper
     * and contextAvailable are set by the time injectFragment reads the component. A repeat call
     * rebuilds neither the wrapper nor the injected fields, since both steps check their own state
     * first.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        switch (this.fragmentType) {
            case 0:
                super.onAttach(context);
                // Builds or reuses the wrapper. On a repeat attach it stays the one from the first
                // attach, because the null test in ensureComponentManager skips rebuilding.
                ensureComponentManager();
                injectFragment();
                break;
            case 1:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 2:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 3:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 4:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 5:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 6:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 7:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            case 8:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
            default:
                super.onAttach(context);
                ensureComponentManager();
                injectFragment();
                break;
        }
    }

    /**
     * Each call wraps the inflater from super in a new context wrapper tied to this fragment and
     * returns a clone that uses that context, so views inflated from it see the wrapper rather
     * than the plain host context. This wrapper is not stored in componentManager.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.fragmentType) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // Here createContextWrapper takes the inflater itself, unlike
                // ensureComponentManager, which passes the host context.
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
            case 2:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater3, this));
            case 3:
                LayoutInflater onGetLayoutInflater4 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater4, this));
            case 4:
                LayoutInflater onGetLayoutInflater5 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater5.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater5, this));
            case 5:
                LayoutInflater onGetLayoutInflater6 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater6.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater6, this));
            case 6:
                LayoutInflater onGetLayoutInflater7 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater7.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater7, this));
            case 7:
                LayoutInflater onGetLayoutInflater8 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater8.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater8, this));
            case 8:
                LayoutInflater onGetLayoutInflater9 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater9.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater9, this));
            default:
                LayoutInflater onGetLayoutInflater10 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater10.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater10, this));
        }
    }

    /**
     * The re-attach check runs before ensureComponentManager, so it compares the newly attached
     * activity with the activity behind the wrapper from an earlier attach. On the first attach
     * componentManager is null and the check passes, and attaching the same activity again also
     * passes. A different activity fails checkState with the message shown, and that call injects
     * nothing.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        switch (this.fragmentType) {
            case 0:
                super.onAttach(activity);
                ContextWrapper attachedContext = this.componentManager;
                // The comparison uses ==, so only the very same Activity object passes.
                Preconditions.checkState(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs only after the check passes; a failed check leaves the wrapper and the
                // injected flag untouched.
                ensureComponentManager();
                injectFragment();
                break;
            case 1:
                super.onAttach(activity);
                ContextWrapper attachedContext2 = this.componentManager;
                Preconditions.checkState(attachedContext2 == null || FragmentComponentManager.findActivity(attachedContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 2:
                super.onAttach(activity);
                ContextWrapper attachedContext3 = this.componentManager;
                Preconditions.checkState(attachedContext3 == null || FragmentComponentManager.findActivity(attachedContext3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 3:
                super.onAttach(activity);
                ContextWrapper attachedContext4 = this.componentManager;
                Preconditions.checkState(attachedContext4 == null || FragmentComponentManager.findActivity(attachedContext4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 4:
                super.onAttach(activity);
                ContextWrapper attachedContext5 = this.componentManager;
                Preconditions.checkState(attachedContext5 == null || FragmentComponentManager.findActivity(attachedContext5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 5:
                super.onAttach(activity);
                ContextWrapper attachedContext6 = this.componentManager;
                Preconditions.checkState(attachedContext6 == null || FragmentComponentManager.findActivity(attachedContext6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 6:
                super.onAttach(activity);
                ContextWrapper attachedContext7 = this.componentManager;
                Preconditions.checkState(attachedContext7 == null || FragmentComponentManager.findActivity(attachedContext7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 7:
                super.onAttach(activity);
                ContextWrapper attachedContext8 = this.componentManager;
                Preconditions.checkState(attachedContext8 == null || FragmentComponentManager.findActivity(attachedContext8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            case 8:
                super.onAttach(activity);
                ContextWrapper attachedContext9 = this.componentManager;
                Preconditions.checkState(attachedContext9 == null || FragmentComponentManager.findActivity(attachedContext9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
            default:
                super.onAttach(activity);
                ContextWrapper attachedContext10 = this.componentManager;
                Preconditions.checkState(attachedContext10 == null || FragmentComponentManager.findActivity(attachedContext10) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
                break;
        }
    }

    /**
     * Passes contentLayoutId to Fragment's layout constructor, so the base view comes from that
     * layout; the type rule is the same as for the one-argument constructor.
     */
    public BaseCydeTo(int contentLayoutId, int type) {
        super(contentLayoutId);
        this.fragmentType = type;
    }
}
