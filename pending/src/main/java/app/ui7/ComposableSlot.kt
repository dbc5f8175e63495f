/*
 * Turns a fixed integer index into one piece of composable content, so the shared instances in the
 * companion can be stored and passed around as plain objects and invoked later. invoke is
 * @Composable, so it must be called during composition. It returns Any because the branches yield
 * different values.
 */
package app.ui7

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import button.ContentLayout
import icon.TintedImage
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * Shared slot contents. The slot is chosen by [index]. The last slot returns an
 * object instead of emitting UI.
 */
class ComposableSlot(private val index: Int) {
    /**
     * Indices 0 to 4 emit nothing and give Unit; any index below 0 or above 9 falls to the else
     * branch.
     */
    @Composable
    operator fun invoke(): Any = when (index) {
        0, 1, 2, 3, 4 -> Unit

        5 -> SolroroTopAppBar()

        6 -> ContentLayout(
            text = "Button",
            onClick = {},
        )

        7 -> Box(contentAlignment = Alignment.Center) {
            TintedImage(iconRes = R.drawable.ic_arrow_up_line_large_bold)
        }

        // These Boxes have no modifier and no content, so they take only the minimum size their
        // parent's constraints impose.
        8, 9 -> Box { }

        else -> i0.e0_2()
    }

    /**
     * Each shared instance wraps a distinct index from 0 to 10, and only PreviewStateSlot (10)
     * reaches the else branch.
     */
    companion object {
        @JvmField
        val EmptySlotA = ComposableSlot(0)

        @JvmField
        val EmptySlotB = ComposableSlot(1)

        @JvmField
        val EmptySlotC = ComposableSlot(2)

        @JvmField
        val EmptySlotD = ComposableSlot(3)

        @JvmField
        val EmptySlotE = ComposableSlot(4)

        @JvmField
        val ImageSlot = ComposableSlot(5)

        @JvmField
        val ButtonSlot = ComposableSlot(6)

        @JvmField
        val ArrowIconSlot = ComposableSlot(7)

        @JvmField
        val ListRowSlotB = ComposableSlot(8)

        @JvmField
        val ListRowSlotC = ComposableSlot(9)

        @JvmField
        val PreviewStateSlot = ComposableSlot(10)
    }
}
