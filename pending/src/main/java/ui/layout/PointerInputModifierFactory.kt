/*
 * Turns block into a Modifier during composition, chosen by id: id 0 gives a CallbackModifier
 * remembered per block, any other id gives a pointerInput modifier driven by a
 * ScopedPointerInputHandler.
 */
package ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import ui.pointer.ScopedPointerInputHandler

internal class PointerInputModifierFactory(
    private val block: (Any?) -> Any?,
    private val id: Int,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (id) {
        0 -> remember(block) { CallbackModifier(block) }
        else -> {
            val scope = rememberCoroutineScope()
            val state = remember { mutableStateOf<Any?>(null) }
            // The remembered handler reads the latest block through this state, so a new block
            // does not rebuild the handler.
            val currentBlock = rememberUpdatedState(block)
            // Clears the shared state when this call leaves composition.
            DisposableEffect(null) {
                onDispose { state.value = null }
            }
            val handler = remember(scope, null, currentBlock) {
                ScopedPointerInputHandler(scope, state, currentBlock)
            }
            Modifier.pointerInput(null, handler)
        }
    }
}
