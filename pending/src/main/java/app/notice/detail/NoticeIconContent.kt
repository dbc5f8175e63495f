/*
 * Draws one tinted icon for a post inside a composable lambda. The drawable depends on whether the
 * post is a notice. Kind chooses how the modifier is built: c_2.l with 18 for any non-zero kind,
 * and a_2.v with 7 for kind 0. When the change bits pass the skip test and the composer is
 * skipping, the group is skipped and nothing new is drawn.
 */
package app.notice.detail

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.galnenor.model.PostContent
import ui.ComposeUtils
import uikit.Palette

class NoticeIconContent(
    val item: PostContent,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun renderIcon(composer: Composer, changed: Int) {
        val modifier = Modifier
        val iconRes = if (!item.isNotice) 2131231444 else 2131231442
        // Both branches run the same skip test before drawing, so the only difference between them
        // is the modifier.
        if (kind != 0) {
            if ((changed and 11) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            val iconModifier = c_2.l(modifier, 18)
            Icon(
                ComposeUtils.painter(iconRes, composer),
                null,
                iconModifier,
                Palette.iconTint,
                composer,
                3512,
                0
            )
            return
        }
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val iconModifier = a_2.v(modifier, 7)
        Icon(
            ComposeUtils.painter(iconRes, composer),
            null,
            iconModifier,
            Palette.iconTint,
            composer,
            3512,
            0
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderIcon(composer, changed)
    }
}
