package popup

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * The argument must match the variant (Float for 0, LayoutCoordinates otherwise). A mismatch or
 * null throws.
 */
class SliderValueLambda(
    private val floatState: MutableFloatState,
    private val variant: Int
) : (Any?) -> Unit {

    // Variant 0 stores the given value, any other variant stores the y position within the parent.
    override operator fun invoke(argument: Any?) {
        when (variant) {
            0 -> floatState.floatValue = argument as Float
            else -> floatState.floatValue = (argument as LayoutCoordinates).positionInParent().y
        }
    }
}
