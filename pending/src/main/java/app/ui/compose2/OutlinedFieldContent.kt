/*
 * Captures every argument of TextInputField so the call can be replayed later. Invoking it
 * supplies the Composer and forwards the stored values unchanged, except the two flag values,
 * which go through updateChangedFlags first.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class OutlinedFieldContent(
    val jobHolder: Modifier,
    val adSplashContainer: String,
    val adBadgeOverlay: String,
    val requestManager: Boolean,
    val isRtl: Boolean,
    val withTabSelectedAt: Function1<String, Unit>,
    val computeCtr: Int,
    val labelTextStyle: TextStyle,
    val shapeShadowHolder: Shape,
    val rectWidth: Float,
    val releaseDetailOpener: Long,
    val cornerMultiplier: PaddingValues,
    val signAdData: KeyboardOptions,
    val rangedSeek: KeyboardActions,
    val buildBundles: Boolean,
    val notifyItemRemoved: VisualTransformation,
    val adViewSizeCache: Int,
    val updateChangedFlags: Int,
    val updateChangedFlags2: Int,
    val computeMaxHeight: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments go in the order TextInputField declares them. Several neighbours share a type
        // (the two Strings, the Booleans, the Ints), so a swap still compiles but feeds the wrong
        // value. Only the first flag value has bit 0 set before conversion; the second is
        // converted as is, and computeMaxHeight passes raw. The incoming p2 is not used.
        TextInputField(
            jobHolder,
            adSplashContainer,
            adBadgeOverlay,
            requestManager,
            isRtl,
            withTabSelectedAt,
            computeCtr,
            labelTextStyle,
            shapeShadowHolder,
            rectWidth,
            releaseDetailOpener,
            cornerMultiplier,
            signAdData,
            rangedSeek,
            buildBundles,
            notifyItemRemoved,
            adViewSizeCache,
            p1,
            updateChangedFlags(updateChangedFlags or 1),
            updateChangedFlags(updateChangedFlags2),
            computeMaxHeight,
        )
    }
}
