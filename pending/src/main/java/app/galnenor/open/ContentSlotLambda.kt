/*
 * Composable slot that replays one of two calls with its stored argument: showKoreanCurrency when
 * kind is 0, otherwise dateOrDurationText.
 */
package app.galnenor.open

import androidx.compose.runtime.Composer
import app.ui4.dateOrDurationText
import app.ui4.showKoreanCurrency
import com.bumptech.glide.d_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ContentSlotLambda(
    private val slotModifier: d_2,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (kind) {
            // The lowest bit (value 1) is set on the captured flags before updateChangedFlags, and
            // p2 is not read.
            0 -> showKoreanCurrency(slotModifier, composer, updateChangedFlags(flags or 1))
            else -> dateOrDurationText(slotModifier, composer, updateChangedFlags(flags or 1))
        }
    }
}
