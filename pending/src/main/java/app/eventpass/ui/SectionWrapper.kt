/*
 * Repeats one HeaderSection call with the stored modifier, visibility flag and two colors. changed
 * gets its lowest bit set and passes through updateChangedFlags, changedFlags is passed as is, and
 * the invoke flags argument is ignored.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import header.HeaderSection
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class SectionWrapper(
    val modifier: Modifier,
    val visible: Boolean,
    val startColor: Long,
    val endColor: Long,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        HeaderSection(
            modifier,
            visible,
            startColor,
            endColor,
            composer,
            UiExtensionsKt.updateChangedFlags(changed or 1),
            changedFlags,
        )
    }
}
