package app.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseBindingFragment;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.snackbar.SnackbarManager;
import app.ui.compose4.ScheduleUiKt;
import app.ui2.ActivityComponentImpl;
import app.ui2.AppComponent;
import app.ui2.ProviderBundle;
import app.ui2.SelectedPostSyncCoordinator;
import app.util.DataBindingUtils;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

import kr.landebex.solroro.feature.mypage.invite.InviteFragment;

/**
 * InviteFragment 의 Hilt 주입을 담당하는 추상 베이스.
 * onAttach 순서: super.onAttach → initializeHiltContext → injectOnce
 */
public abstract class HiltBaseFragment<Binding extends x4.a_2, ViewModel extends ErrorViewModel> extends BaseBindingFragment<Binding, ViewModel> implements dg.b_2 {
    /**
     * Volatile so that the double-checked locking in i() never hands out a partly built manager.
     */
    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public k_2 contextWrapper;
    public boolean contextCheckPassed;
    public boolean injected = false;

    // ─── Context ────────────────────────────────────────────────────────────

    private void initializeHiltContext() {
        // The wrapper is created only once. Later calls reuse it, so getContext() keeps returning
        // the same object.
        if (contextWrapper == null) {
            android.content.Context raw = super.getContext();
            contextWrapper = new k_2(raw, this);
            // Read from the raw context at the moment the wrapper is built. getContext() uses it
            // to decide whether to return null while detached.
            contextCheckPassed = ScheduleUiKt.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // ─── 주입 ───────────────────────────────────────────────────────────────

    /**
     * Injects this fragment. This method is called during the {@link #onAttach(android.app.Activity)} lifecycle method
     * and is guaranteed to only execute once.
     */
    private void injectOnce() {
        // The flag is set before injecting, so the two onAttach overloads together inject only
        // once. If injectFragment throws, injection is not retried.
        if (!injected) {
            injected = true;
            injectFragment();
        }
    }

    private void injectFragment() {
        // These casts require i() to return a ProviderBundle that is also a ComponentEntryPoint,
        // and this to be an InviteFragment. Otherwise they throw ClassCastException.
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) i();
        InviteFragment fragment = (InviteFragment) this;
        ProviderBundle bundle = (ProviderBundle) entryPoint;
        fragment.viewModel = new InviteViewModel(AppComponent.createNetworkRouter(bundle.component));
        ActivityComponentImpl module = bundle.module;
        fragment.selectedPostSyncCoordinator = (SelectedPostSyncCoordinator) module.selectedPostSyncCoordinatorProvider.get();
        fragment.snackbarManager = (SnackbarManager) module.snackbarManagerProvider.get();
    }

    @Override
    public final android.content.Context getContext() {
        // While detached, null is returned unless the context check passed. In that case a wrapper
        // is built around whatever super returns.
        if (super.getContext() == null && !contextCheckPassed) {
            return null;
        }
        initializeHiltContext();
        return contextWrapper;
    }

    @Override
    public final Object i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.i();
    }

    // ─── Factory / inflater ──────────────────────────────────────────────────

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineLauncher.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapper so that inflated views get the same wrapped
        // context as getContext().
        return li.cloneInContext(new k_2(li, this));
    }

    // Fragment host lifecycle

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeHiltContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here, because the activity under the
        // existing wrapper must match.
        DataBindingUtils.check(
                contextWrapper == null || g_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeHiltContext();
        injectOnce();
    }
}
