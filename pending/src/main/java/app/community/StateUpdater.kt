/*
 * Writes an incoming UI event into one MutableState, with kind deciding how the event is cast and
 * converted. Layout coordinates become a top-of-parent flag, a size or a derived value. Taps
 * toggle a Boolean. Focus, time, selection and string events are stored. API payload markers store
 * their JSON string.
 */
package app.community

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.datetime.Instant2
import app.model.SelectedItem
import app.webview.ApiPayload
import app.webview.UiMarker
import app.compose.ui.e

class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                val coords = v as LayoutCoordinates
                val parent = coords.Q()
                // Without a parent the position counts as the origin, so the element is at the top.
                val position = parent?.localPositionOf(coords, Offset.Zero) ?: Offset.Zero
                // For example, a child placed at y = 24f within its parent stores false, and one
                // at y = 0f stores true.
                state.value = (position.y == 0f)
            }
            1 -> {
                val coords = v as LayoutCoordinates
                val size = coords.size
                state.value = size
            }
            2 -> {
                v as Offset
                // The tap offset is cast but not used. The state must already hold a Boolean, or
                // the cast throws.
                state.value = !(state.value as Boolean)
            }
            3 -> {
                val coords = v as LayoutCoordinates
                val size = coords.size
                state.value = size
            }
            4 -> state.value = (v as LayoutCoordinates).e()
            5 -> state.value = (v as LayoutCoordinates).e()
            6 -> {
                v as Offset
                state.value = !(state.value as Boolean)
            }
            7 -> {
                val focusState = v as FocusState
                val value = focusState.a()
                state.value = value
            }
            8 -> {
                val focusState = v as FocusState
                val value = focusState.a()
                state.value = value
            }
            // Stores the text form of the Instant2 value rather than the value itself.
            9 -> state.value = (v as Instant2).toString()
            10 -> {
                val selected = v as SelectedItem
                state.value = selected
            }
            11 -> {
                val selected = v as SelectedItem
                state.value = selected
            }
            12 -> {
                val selected = v as SelectedItem
                state.value = selected
            }
            13 -> {
                val selected = v as SelectedItem
                state.value = selected
            }
            14 -> state.value = v as String
            else -> {
                val event = v as UiMarker
                // Other UiMarker events leave the state unchanged.
                if (event is ApiPayload) {
                    state.value = event.apiJsonString
                }
            }
        }
    }
}
