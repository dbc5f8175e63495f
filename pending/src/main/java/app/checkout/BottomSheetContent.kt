/*
 * Builds the three actions behind a bottom sheet of image source options and hands them to
 * showImageSourceOptions. Two actions are always built from the sheet's shape, state and height.
 * The third action exists only when onDismiss is non-null. Each action is wrapped in remember, so
 * recomposition reuses the same instance until one of its keys changes.
 */
package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch3.DeferredChainAction
import app.profile.ui.showImageSourceOptions
import compose.runtime.internal.w0_2
import app.ui.l
import ui.layout.w_2
import kotlinx.coroutines.CoroutineScope
import app.ui.compose5.q2

class BottomSheetContent(
    private val shape: w0_2,
    private val skipPartiallyExpanded: Boolean,
    private val sheetState: l,
    private val sheetHeight: Double,
    private val onDismiss: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val viewModel: q2,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(backdrop: w_2) {
        // This is rebuilt only when one of its four constructor arguments changes.
        val refundModifier = remember(shape, skipPartiallyExpanded, sheetState, sheetHeight) {
            SheetLaunchAction(skipPartiallyExpanded, sheetState, sheetHeight, shape)
        }
        // The key set leaves out skipPartiallyExpanded because this action is not built from it.
        val confirmCallback = remember(shape, sheetState, sheetHeight) {
            SheetLaunchLambda(sheetState, sheetHeight, shape, 1)
        }
        // The third option is only offered when a dismiss callback was given.
        val previousState = if (onDismiss == null) {
            null
        } else {
            // The keys match every constructor argument, so a new callback, scope or view model
            // replaces the stored action.
            remember(onDismiss, scope, viewModel, onConfirm) {
                DeferredChainAction(onDismiss, scope, viewModel, onConfirm)
            }
        }
        showImageSourceOptions(refundModifier, confirmCallback, previousState)
    }
}
