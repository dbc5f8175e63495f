/*
 * Supplies dependency injection for a binding fragment through Hilt's component managers. On
 * attach it builds componentManager once from the host context, then injects the fragment once,
 * guarded by the injected flag. After that, getContext returns componentManager rather than the
 * raw context. The generated component is created lazily under a double-checked lock on
 * componentLock, so concurrent callers share one instance. Injection casts this to the comment-tab
 * fragment and sets two things on it: its viewModel, built from two repository providers, and its
 * helper.
 */
package app.community.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import app.checks.DataBindingUtils;
import app.component.ComponentSource;
import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.repository.CommunityRepository;
import app.stream.SettingsRepository;
import app.ui.compose4.ScheduleUiKt;
import app.ui2.ProviderBundle;
import app.ui2.SessionViewModel;
import app.viewbinding.BaseBinding;

import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;

public abstract class BaseCydeTo<V extends BaseBinding, VM extends ErrorViewModel> extends BaseBindingFragment<V, VM> implements ComponentSource {

    /**
     * Built on the first initComponentContext call and kept afterwards; getContext returns it in
     * place of the host context.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;

    /**
     * Set from ScheduleUiKt.isFragmentContextFixDisabled; when true, getContext builds and returns
     * componentManager even while the host context is null.
     */
    public boolean hasContextWrapper;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, and this flag makes every call after the first
     * do nothing.
     */
    public boolean injected = false;

    /**
     * Only the first call builds componentManager, so it stays tied to the first context it saw,
     * which onAttach(Activity) checks.
     */
    public final void initComponentContext() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            hasContextWrapper = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {

        if (!injected) {
            // Set before the casts below, so if they throw, a later attach does not retry
            // injection.
            injected = true;

            HiltComponent hiltComponent = (HiltComponent) generatedComponent();
            // Only works when this is a MyValriTraCommentTabFragment. Any other subclass
            // fails here with a ClassCastException.
            BaseBindingFragment baseBindingFragment = (MyValriTraCommentTabFragment) this;
            ProviderBundle providerBundle = (ProviderBundle) hiltComponent;
            // The view model is built here directly, with the component's themeProvider supplying
            // the repository and its storageProvider supplying the settings.
            baseBindingFragment.viewModel = new CommunityCommentsViewModel(
                    (CommunityRepository) providerBundle.component.themeProvider.get(),
                    (SettingsRepository) providerBundle.component.storageProvider.get());
            baseBindingFragment.helper = (SessionViewModel) providerBundle.module.sessionViewModelProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null; otherwise it makes sure
        // componentManager exists and returns it.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final v1_2 getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with CoroutineLauncher.createFactory.
        return CoroutineLauncher.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext is already set when initComponentContext reads
        // it.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new k_2 from the inflater and this fragment, and the clone uses it as
        // its context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If componentManager already exists, g_2.b of it must be this same activity, or
        // checkArgument fails with the message; a first attach passes because the field is still
        // null.
        DataBindingUtils.checkArgument(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
