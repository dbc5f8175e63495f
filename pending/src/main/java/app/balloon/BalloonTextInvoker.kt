/*
 * Captures a CorporationInfo and three Long values, and draws BalloonComposables.CorporationLabel
 * with them when invoked with a Composer.
 */
package app.balloon

import androidx.compose.runtime.Composer
import app.model.CorporationInfo
import app.tooltip.BalloonComposables
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class BalloonTextInvoker(val theme: CorporationInfo, val primary: Long, val secondary: Long, val tertiary: Long, val size: Int, val flags: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The caller's int is unused, and the stored size goes in with bit 0 set by or 1.
        BalloonComposables.CorporationLabel(theme, primary, secondary, tertiary, p1, UiExtensionsKt.updateChangedFlags(size or 1), flags)
    }
}
