/*
 * Composable call wrapper: kind 0 emits Spacer and any other kind emits
 * SpacingDefaults.ArrowSpacer, each with the captured modifier and with the captured changed
 * value, bit 0 set by or 1, instead of the incoming changedInt.
 */
package app.ui.compose6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.SpacingDefaults
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ComposableCallLambda(
    private val content: Modifier,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        return when (kind) {
            0 -> Spacer(content, composer, updateChangedFlags(changed or 1))
            else -> SpacingDefaults.ArrowSpacer(content, composer, updateChangedFlags(changed or 1))
        }
    }
}
