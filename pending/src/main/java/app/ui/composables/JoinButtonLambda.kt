/*
 * Each instance stands for one amountSummary call; invoking it with a Composer replays that call
 * with the stored values, passing defaults unchanged and changed with its lowest bit set through
 * updateChangedFlags.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.GalnenorRanking
import app.model.ProportionInfo
import app.ui.amount.amountSummary
import kr.landebex.solroro.extension.ui.updateChangedFlags

/** Reruns [amountSummary] with the captured arguments on recomposition. */
internal class JoinButtonLambda(
    val modifier: Modifier,
    val text: String,
    val enabledColors: ProportionInfo,
    val disabledColors: GalnenorRanking,
    val textColor: Long,
    val iconModifier: Float,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Force is not read, so the call is the same whatever value the runtime passes.
     */
    override fun invoke(composer: Composer, force: Int) {
        amountSummary(modifier, text, enabledColors, disabledColors, textColor, iconModifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
