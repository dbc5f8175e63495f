/*
 * Captures a Modifier, a ProportionInfo, an active flag, a progress Float and a Snapshot, and
 * draws ModalSheetKt.CurrencyBadge with them on invocation.
 */
package app.model3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ProportionInfo
import app.sheet.ModalSheetKt
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class TextFieldInvoker(
    val theme: Modifier,
    val value: ProportionInfo,
    val active: Boolean,
    val progress: Float,
    val colors: Snapshot,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the Composer comes from the caller, and the stored changed value is passed with bit
        // 0 set.
        ModalSheetKt.CurrencyBadge(
            theme,
            value,
            active,
            progress,
            colors,
            p1,
            UiExtensionsKt.updateChangedFlags(
                changed or 1
            ),
            flags
        )
    }
}
