/*
 * Base for a dialog fragment that inflates the ad mission reward layout and connects it to Hilt's
 * fragment component. The component comes from a FragmentComponentManager that is built lazily.
 * The same manager wraps the context returned by getContext and the one used by the layout
 * inflater. Both onAttach overloads create that wrapper once and, on the first attach only, cast
 * the component and this fragment to their expected types. The Activity overload also requires any
 * later attach to come from the activity behind the existing wrapper.
 */
package ad.reward.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.screen.reward.RewardInjector;
import kr.landebex.solroro.R;

public abstract class BaseCydeTo extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Read from the base context when the wrapper is first built; decides whether getContext still
     * returns the wrapper while the fragment is detached.
     */
    public boolean legacyContext;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a manager published by one thread is seen fully built by others in the
     * double-checked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the type casts below run once per fragment instance.
     */
    public boolean injectionDone = false;

    public BaseCydeTo() {
        super(R.layout.dialog_ad_mission_reward);
    }

    @Override
    public final Context getContext() {
        // Detached means the base context is null; null is returned then, unless the legacy flag
        // asks for the wrapper anyway.
        if (super.getContext() == null && !legacyContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read keeps later calls cheap, and the second
        // check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Verifies the component and fragment types.
            RewardInjector injector = (RewardInjector) generatedComponent();
            AdMissionRewardDialog dialog = (AdMissionRewardDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater viewInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means views inflated for this dialog see
        // the Hilt context, not the plain activity context.
        return viewInflater.cloneInContext(FragmentComponentManager.createContextWrapper(viewInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls, including after a reattach, keep
        // that first wrapper.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            legacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the new activity must be the
        // one found behind the old wrapper, or checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Verifies the component and fragment types.
            RewardInjector injector = (RewardInjector) generatedComponent();
            AdMissionRewardDialog dialog = (AdMissionRewardDialog) this;
        }
    }
}
