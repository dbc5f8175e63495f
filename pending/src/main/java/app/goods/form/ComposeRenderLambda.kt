/*
 * Keeps the arguments for drawCountLimitDialog or drawRewardPanel and calls that composable again
 * with a supplied Composer. The private constructor stores everything in loosely typed fields.
 * Each public constructor fixes kind and maps its parameters into those fields, and invoke casts
 * them back to the types that constructor took. delayMs carries the flags, with bit 1 set before
 * updateChangedFlags. debounceMs is passed last.
 */
package app.goods.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.GalnenorState
import app.model.ProportionInfo
import app.payment.ui.drawCountLimitDialog
import app.ui.compose4.drawRewardPanel
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

// kind picks which of the two composables this restart lambda calls again
class ComposeRenderLambda private constructor(
    private val kind: Int,
    private val item: Any,
    private val durationMs: Long,
    private val theme: Any,
    private val promotionData: Any,
    private val start: Boolean,
    private val entry: Any?,
    private val onSuccess: () -> Unit,
    private val delayMs: Int,
    private val debounceMs: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Builds kind 0 for drawCountLimitDialog. Every parameter lands in the field of the same name,
     * so the casts in invoke line up.
     */
    constructor(
        item: ProportionInfo,
        durationMs: Long,
        theme: String,
        promotionData: String,
        start: Boolean,
        entry: ModelItem?,
        onSuccess: () -> Unit,
        delayMs: Int,
        debounceMs: Int,
    ) : this(0, item, durationMs, theme, promotionData, start, entry, onSuccess, delayMs, debounceMs)

    /**
     * Builds kind 1 for drawRewardPanel, storing parameters under unrelated field names: modifier
     * in item, factor in durationMs, eventPre in theme, messages in promotionData, status in
     * start, errorHandler in entry, url in onSuccess, width in delayMs and density in debounceMs.
     */
    constructor(
        modifier: Modifier,
        eventPre: GalnenorState,
        status: Boolean,
        factor: Long,
        messages: List<String?>,
        url: () -> Unit,
        errorHandler: (Throwable) -> Unit,
        width: Int,
        density: Int,
    ) : this(
        kind = 1,
        item = modifier,
        durationMs = factor,
        theme = eventPre,
        promotionData = messages,
        start = status,
        entry = errorHandler,
        onSuccess = url,
        delayMs = width,
        debounceMs = density,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 takes the drawRewardPanel branch. The casts only hold for fields
        // set by the matching constructor.
        when (kind) {
            0 -> drawCountLimitDialog(
                item as ProportionInfo,
                durationMs,
                theme as String,
                promotionData as String,
                start,
                entry as ModelItem?,
                onSuccess,
                composer,
                updateChangedFlags(delayMs or 1),
                debounceMs,
            )

            else -> drawRewardPanel(
                item as Modifier,
                theme as GalnenorState,
                start,
                durationMs,
                promotionData as List<String?>,
                onSuccess,
                entry as (Throwable) -> Unit,
                composer,
                updateChangedFlags(delayMs or 1),
                debounceMs,
            )
        }
    }
}
