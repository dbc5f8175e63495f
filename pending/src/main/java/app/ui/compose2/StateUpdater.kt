/*
 * Writes a measured height, a measured width or a plain int into a shared int state, with kind
 * choosing both the input and the rule. invoke casts the input by kind: layout coordinates for
 * kinds 0, 1 and 5, a packed size for kinds 2, 3, 4, 6 and 7 and for any kind below 0 or above 11,
 * and a number for kinds 8 to 11. It then calls the matching helper. Each helper casts state to
 * PagerIndexState, so a state of another type fails with ClassCastException.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda
import measure.Coordinates
import runtime.MutableIndexState
import app.sets.PagerIndexState
import unit.PackedSize

/**
 * Callbacks that write a measured size or an index into an int state.
 * The body that runs is selected by [kind].
 */
class StateUpdater(
    @JvmField val state: MutableIndexState,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(input: Any?): Unit = when (kind) {
        0, 1, 5 -> updateFromSize(input as Coordinates)

        2, 3, 4, 6, 7 -> updateFromPackedSize((input as PackedSize).packedValue)

        8, 9, 10, 11 -> setIntValue((input as Number).toInt())

        else -> {
            updateFromPackedSize((input as PackedSize).packedValue)
        }
    }

    fun updateFromSize(size: Coordinates) {
        when (kind) {
            0 -> {
                // Keeps the smallest non-zero height
                val maxIndex = PackedSize.heightOf(size.size())
                val pagerState = state as PagerIndexState
                // With the state at 120, a height of 80 replaces it; a height of 0 is ignored; a
                // state of 0 takes the first non-zero height.
                if (maxIndex != 0 && (pagerState.intValue() > maxIndex || pagerState.intValue() == 0)) {
                    pagerState.setIntValue(maxIndex)
                }
            }
            // Kinds 1 and 5 copy the height on every call, zero included.
            1 -> {
                val maxIndex = PackedSize.heightOf(size.size())
                val pagerState = state as PagerIndexState
                pagerState.setIntValue(maxIndex)
            }
            else -> {
                val maxIndex = PackedSize.heightOf(size.size())
                val pagerState = state as PagerIndexState
                pagerState.setIntValue(maxIndex)
            }
        }
    }

    fun updateFromPackedSize(packed: Long) {
        when (kind) {
            2 -> {
                // Keeps the largest height seen so far
                val maxIndex = PackedSize.heightOf(packed)
                val pagerState = state as PagerIndexState
                // With the state at 50, a height of 40 keeps 50, while a height of 60 raises it to
                // 60.
                if (pagerState.intValue() != maxIndex) {
                    pagerState.setIntValue(maxOf(pagerState.intValue(), maxIndex))
                }
            }
            3, 4, 6, 7 -> {
                val index = PackedSize.heightOf(packed)
                val pagerState = state as PagerIndexState
                pagerState.setIntValue(index)
            }
            else -> {
                // The upper 32 bits of the packed size hold the width
                val index = (packed shr 32).toInt()
                val pagerState = state as PagerIndexState
                pagerState.setIntValue(index)
            }
        }
    }

    /**
     * Kinds 8 to 11 write the number unchanged, whichever branch runs.
     */
    fun setIntValue(value: Int) {
        when (kind) {
            9, 10 -> {
                val pagerState = state as PagerIndexState
                pagerState.setIntValue(value)
            }
            else -> {
                val pagerState = state as PagerIndexState
                pagerState.setIntValue(value)
            }
        }
    }
}
