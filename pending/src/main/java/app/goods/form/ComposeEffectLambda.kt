/*
 * Calls CurrencyDialog again with the captured item, duration, theme, promotion data and start
 * callback. The Int named onSuccess carries the flags: bit 1 is set before it goes through
 * updateChangedFlags. The Int named errorHandler is passed unchanged as the final argument. The
 * changed parameter is unused.
 */
package app.goods.form

import androidx.compose.runtime.Composer
import app.model.ProportionInfo
import app.payment.ui.CurrencyDialog
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ComposeEffectLambda(
    private val item: ProportionInfo,
    private val durationMs: Long,
    private val theme: Boolean,
    private val promotionData: ModelItem?,
    private val start: () -> Unit,
    private val onSuccess: Int,
    private val errorHandler: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        CurrencyDialog(
            item,
            durationMs,
            theme,
            promotionData,
            start,
            composer,
            updateChangedFlags(onSuccess or 1),
            errorHandler,
        )
    }
}
