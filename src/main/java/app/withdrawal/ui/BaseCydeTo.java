/*
 * Supplies dependency injection for the withdrawal fragment: it wraps the fragment context in a
 * component-aware ContextWrapper, lazily builds a FragmentComponentManager, and on attach puts a
 * WithdrawalViewModel into the fragment, which it casts to WithdrawalFragment. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through the component, so views and
 * view models see injected dependencies. ensureComponentManager runs before injectFragment in both
 * onAttach overloads, and injection happens once per instance.
 */
package app.withdrawal.ui;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.ui2.ActivityComponentImpl;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;





import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment;



public abstract class BaseCydeTo<B extends ViewBinding, ViewModel extends ErrorViewModel> extends BaseBindingFragment<B, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the fragment's own context and reused by getContext and the injection path.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext still returns the wrapper after the base context has gone.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call injectFragment; this flag makes the second call do nothing.
     */
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The null check means the wrapper and the flag are set only on the first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Every concrete subclass must be a WithdrawalFragment, or this cast throws
            // ClassCastException.
            WithdrawalFragment withdrawalFragment = (WithdrawalFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) generatedComponent();
            // The provider is scoped to this fragment, so the initializer builds the view model
            // from the component's repository and auth monitor only on the first get; later gets
            // return that stored instance.
            withdrawalFragment.setViewModel(new ViewModelProvider(this, ViewModelProvider.Factory.from(new ViewModelInitializer<>(WithdrawalViewModel.class,
                    extras -> new WithdrawalViewModel(app.ui2.AppComponent.createFavoriteArtistRepository(providerBundle.component), ActivityComponentImpl.provideUserAuthMonitor(providerBundle.module))))).get(WithdrawalViewModel.class));
            // The helper (SessionViewModel, scopedProvider0) is not injected, as on the other screens.
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with the fix not disabled, this returns null like a plain fragment
        // instead of building a wrapper with no base.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.di.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once built, and the second
        // check inside stops two threads creating two managers.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means views inflated for this fragment get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one; this check fails fast in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
