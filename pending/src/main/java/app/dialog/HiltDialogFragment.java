package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.ui2.ProviderBundle;

import app.ui.compose4.ScheduleUiKt;

import kr.landebex.solroro.base.dialog.BaseDialog;

import app.obritec.ui2.CoroutineLauncher;

import app.fragments.ErrorViewModel;

import binding.DataBindingUtils;

/**
 * Builds its component lazily and injects itself once on first attach, whichever onAttach overload
 * runs first.
 */
public abstract class HiltDialogFragment<B extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingDialogFragment<B, ViewModel> implements dg.b_2
{
    public FragmentContextWrapper componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public HiltDialogFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * The flag is set first, so later onAttach calls skip injection.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            final DialogInjector injector = (DialogInjector)this.i();
            final BaseDialog dialog = (BaseDialog)this;
            ((ProviderBundle)injector).getClass();
            new DialogViewModel();
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null only while there is no base context and the fix is not disabled; otherwise
        // callers get the component wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * Double-checked locking: componentManager is volatile, so a thread outside the lock never
     * sees a half-built manager, and only one is ever created.
     */
    @Override
    public final Object i() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    final FragmentComponentManager componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onAttach(final Context context) {
        // The wrapper is set up before injection in both overloads.
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapper tied to this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
    
    /**
     * Runs only once: later calls keep the first wrapper and the contextFixDisabled value read
     * with it.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            final FragmentContextWrapper componentContext = new FragmentContextWrapper(context, this);
            this.componentContext = componentContext;
            this.contextFixDisabled = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, so attaching a
        // kept instance to another activity fails here.
        DataBindingUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }
}
