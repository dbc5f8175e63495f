package app.navigation2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.c1_2
import androidx.lifecycle.f1_2
import attach.AttachCallback
import lazyinit.LazyInitializer
import routing.NavBackStackEntry
import routing.NavDestination
import routing.ViewModelStoreProvider
import savedstate.StateRegistryController
import statestore.StateRegistryImpl

/**
 * Lifecycle and saved-state bookkeeping behind a back stack entry: the entry itself, its
 * destination, arguments, host and target lifecycle states, saved state and lifecycle registry.
 */
public class NavBackStackEntryImpl(
    public val entry: NavBackStackEntry,
) {
    /**
     * Guards the one-time attach and restore below; set before the restore, so later calls only
     * move the lifecycle.
     */
    public var initialized: Boolean = false

    public val destination: NavDestination = entry.destination
    public val arguments: Bundle? = entry.arguments
    public var hostState: Lifecycle.State = entry.hostLifecycleState
    public val savedStateRegistry: ViewModelStoreProvider? = entry.viewModelStoreProvider
    public val id: String = entry.id
    public val savedArgs: Bundle? = entry.savedState

    public val savedStateController: StateRegistryController =
        StateRegistryController(StateRegistryImpl(entry, AttachCallback(entry, 1)))
    public val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(entry)

    /**
     * The state this entry wants to reach; the registry is capped at the lower of this and
     * hostState.
     */
    public var targetState: Lifecycle.State = Lifecycle.State.INITIALIZED

    public val viewModelStore: f1_2 = lazy(LazyInitializer(14)).value as f1_2
    public val defaultViewModelProviderFactory: Lazy<Any?> = lazy(LazyInitializer(15))

    /** Copies the entry's arguments bundle into a fresh Bundle, or null when there are none. */
    public fun copyArguments(): Bundle? =
        arguments?.let { src -> bundleOf().apply { putAll(src) } }

    /**
     * On first call attaches the saved-state controller and restores the saved arguments. Then
     * moves the lifecycle to the host state when it is below the target state, otherwise to the
     * target state.
     */
    public fun updateLifecycleState() {
        if (!initialized) {
            savedStateController.impl.performAttach()
            initialized = true
            // Saved state handles are only enabled when a view model store provider exists.
            if (savedStateRegistry != null) c1_2.d(entry)
            // Restore follows attach and runs at most once, since it sits inside the initialized
            // guard.
            savedStateController.performRestore(savedArgs)
        }
        // Takes the lower state by enum order: host STARTED with target RESUMED gives STARTED, and
        // host RESUMED with target CREATED gives CREATED.
        if (hostState.ordinal < targetState.ordinal) {
            lifecycleRegistry.currentState = hostState
        } else {
            lifecycleRegistry.currentState = targetState
        }
    }

    override fun toString(): String = "${entry::class.simpleName}($id) destination=$destination"
}
