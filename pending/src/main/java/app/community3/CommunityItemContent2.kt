/*
 * Draws one of six small composable bodies chosen by kind, and each of them takes the same Long
 * state. Kinds 0 to 2 show a string resource title through ComposeScreensKt.TitleWithBody, with
 * state formatted by BaseScreenEncoder.formatCompactNumber. Kind 3 hands state to
 * BadgeScreens.showPossessionCount. Kind 4 shows a labelled row that uses
 * SolroroComposablesKt.formatNumber instead. Every other kind passes state with
 * ComposableSingletons.itemContent to CommunityComposables.ContentColumn.
 */
package app.community3

import androidx.compose.foundation.layout.d_2
import app.ui.badge.BadgeScreens
import app.community.content.ComposableSingletons
import app.community.screen.CommunityComposables
import app.community.util.CommunityUtils
import app.ui.compose2.SolroroComposablesKt
import kr.landebex.solroro.R
import solroro.ui.screens.ComposeScreensKt
import screen.BaseScreenEncoder

class CommunityItemContent2(
    val state: Long,
    val kind: Int,
) : Function3<Any, d1.n_2, Int, Unit> {
    override fun invoke(scope: Any, composer: d1.n_2, flags: Int) {
        // Any kind outside 0 to 4, including a negative one, falls to the else branch.
        when (kind) {
            0 -> {
                // flags and 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear, so
                // flags 16 or 18 match but 17 does not. On a match, when composer.A() is true,
                // only composer.Q() runs and the title is not emitted. Every branch repeats this
                // test.
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    ComposeScreensKt.TitleWithBody(null, h00.d_2.y(R.string.kicked_community_menage, composer), BaseScreenEncoder.formatCompactNumber(state), composer, 0)
                }
            }
            1 -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 1 calls i0.e_2.d with a 20f value before its title, and kind 4 does the
                    // same with 16f.
                    i0.e_2.d(composer, d_2.e(p1.p_2.a, 20f))
                    ComposeScreensKt.TitleWithBody(null, h00.d_2.y(R.string.member, composer), BaseScreenEncoder.formatCompactNumber(state), composer, 0)
                }
            }
            2 -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    ComposeScreensKt.TitleWithBody(null, h00.d_2.y(R.string.invite_community_menage_wait, composer), BaseScreenEncoder.formatCompactNumber(state), composer, 0)
                }
            }
            3 -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    BadgeScreens.showPossessionCount(null, state, composer, 0)
                }
            }
            4 -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    i0.e_2.d(composer, d_2.e(p1.p_2.a, 16f))
                    CommunityUtils.LabeledValueRow(null, h00.d_2.y(R.string.community_invitation_teext, composer), SolroroComposablesKt.formatNumber(state), composer, 0)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val content = ComposableSingletons.itemContent
                    CommunityComposables.ContentColumn(null, state, content, composer, 384)
                }
            }
        }
    }
}
