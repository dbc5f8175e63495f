package app.ads4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Exposes a color-returning function as a [ColorProducer]; equality and hash code
 * follow the wrapped function.
 */
class ProducedState(
    private val kind: Int,
    private val producer: () -> Any,
) : ColorProducer, FunctionAdapter {

    /**
     * Throws ClassCastException if the producer returns anything other than a Color.
     */
    override fun invoke(): Color = producer() as Color

    override fun getFunctionDelegate(): Function<*> = producer

    /**
     * Equality ignores kind: two wrappers around the same function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ColorProducer && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
