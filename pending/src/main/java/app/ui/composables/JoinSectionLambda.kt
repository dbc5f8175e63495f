/*
 * Replays a showPaymentSummary call, passing the eleven stored values in declaration order with
 * the given Composer. Two changed masks are carried: only changed gets its lowest bit set before
 * updateChangedFlags, while changed1 goes through updateChangedFlags as it was.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ProportionInfo
import app.galnenor.official.OfficialGalnenorJoinState
import app.ui.payment.showPaymentSummary
import kr.landebex.solroro.extension.ui.updateChangedFlags

/** Reruns [showPaymentSummary] with the captured arguments on recomposition. */
internal class JoinSectionLambda(
    val modifier: Modifier,
    val disabledColors: ProportionInfo,
    val textColor: Long,
    val iconModifier: Long,
    val spacerModifier: Boolean,
    val textModifier: Long,
    val buttonText: Boolean,
    val buttonColor: Long,
    val onClick: Long,
    val buttonTextColor: OfficialGalnenorJoinState,
    val buttonEnabled: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Force is ignored; defaults follows both masks and is passed as captured.
        showPaymentSummary(modifier, disabledColors, textColor, iconModifier, spacerModifier, textModifier, buttonText, buttonColor, onClick, buttonTextColor, buttonEnabled, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
