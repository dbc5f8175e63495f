/*
 * Hosts a composition in its own full-screen ComponentDialog window. That composition is parented
 * to the caller's composition and uses the lifecycle, ViewModel-store and saved-state owners of
 * the given view. The window draws edge to edge with a transparent background. Back presses go
 * through DialogEffectHandler, which reads onDismissRequest and dismissOnBackPress, and
 * updateParams replaces both along with the layout direction.
 */
package app.dialog

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import android.view.View
import kr.landebex.solroro.R
import java.util.UUID

class FullScreenComposeDialog(
    onDismissRequest: () -> Unit,
    dismissOnBackPress: Boolean,
    composeView: View,
    parentComposition: CompositionContext,
    layoutDirection: LayoutDirection,
    uuid: UUID
) : ComponentDialog(composeView.context, R.style.PlatformAdjusted_Theme_SolroroFullScreenDialog) {

    /**
     * A fresh view built from the passed view's context; the passed view is used only for its
     * context and its view-tree owners.
     */
    val composeView: ComposeView

    var onDismissRequest: () -> Unit
    var dismissOnBackPress: Boolean

    init {
        this.onDismissRequest = onDismissRequest
        this.dismissOnBackPress = dismissOnBackPress
        this.composeView = ComposeView(composeView.context).apply {
            setParentCompositionContext(parentComposition)
            // Keys this view's saved Compose state by the uuid, so two dialogs with distinct uuids
            // do not share saved state.
            setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid)
        }
        setContentView(this.composeView)

        window?.let {
            // Lets content draw behind the system bars, while the transparent background leaves
            // only the composed content visible.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The dialog window has its own view tree, so without these owners copied from the source
        // view the composition could not find a lifecycle, ViewModel store or saved-state
        // registry.
        this.composeView.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        this.composeView.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        this.composeView.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())

        // Applies the layout direction now; re-assigning the two fields just set above has no
        // further effect.
        updateParams(this.onDismissRequest, this.dismissOnBackPress, layoutDirection)

        // Registering with the dialog as lifecycle owner removes the callback when the dialog's
        // lifecycle is destroyed.
        @Suppress("UNCHECKED_CAST")
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = DialogEffectHandler(this, 0) as OnBackPressedCallback.() -> Unit
        )
    }

    fun updateParams(
        onDismissRequest: () -> Unit,
        dismissOnBackPress: Boolean,
        layoutDirection: LayoutDirection
    ) {
        this.onDismissRequest = onDismissRequest
        this.dismissOnBackPress = dismissOnBackPress

        // Maps to View layout-direction constants, where 0 is left-to-right and 1 is
        // right-to-left.
        composeView.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> 0
            LayoutDirection.Rtl -> 1
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
