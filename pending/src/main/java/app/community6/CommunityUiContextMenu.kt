// Out of the build (reason 5, GUIDE): the part of app/community6/CommunityUi.kt (first commit) that copies compose-foundation's
// context-menu area; ContextMenuState, ContextMenuScope, ContextMenuPopup and ContextMenuPopupPositionProvider are internal to
// the library (and d0.g_2/d0.e_2 its gesture detector), so it can't be called from here; nothing calls these two composables.
package app.community6

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.round
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState

@Composable
fun ContextMenuHost(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    builder: ContextMenuScope.() -> Unit,
) {
    val status = state.status
    // Nothing is shown unless the menu is open.
    if (status !is ContextMenuState.Status.Open) return
    // The popup is placed at the open offset rounded to whole pixels. It is re-created only when a
    // new open status arrives.
    val popupPositionProvider = remember(status) {
        ContextMenuPopupPositionProvider(status.offset.round())
    }
    ContextMenuPopup(popupPositionProvider, onDismiss, builder)
}

@Composable
fun ContextMenuBox(
    state: ContextMenuState,
    onDismiss: () -> Unit,
    builder: ContextMenuScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onOpenGesture: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val finalModifier = if (enabled) {
        // Keyed on the callback and state, so the gesture always opens the current state before
        // notifying.
        val onOpen: (Offset) -> Unit = remember(onOpenGesture, state) {
            { offset ->
                state.open(offset)
                onOpenGesture()
            }
        }
        modifier.pointerInput(d0.g_2.a, d0.e_2(onOpen, 0))
    } else {
        // With the gesture off, the host is still composed, so a menu opened elsewhere still
        // shows.
        modifier
    }
    // The content gets the box's minimum constraints. The menu host comes after the content in the
    // box.
    Box(finalModifier, propagateMinConstraints = true) {
        content()
        ContextMenuHost(state, onDismiss, builder = builder)
    }
}
