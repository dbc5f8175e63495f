/*
 * Stores every argument of a HeaderComposables.header call and replays that call when invoked with
 * a composer. flagsA is passed through f_2.W with its lowest bit set, flagsB goes through f_2.W
 * unchanged, and flagsC is passed as is. The changed argument is not forwarded.
 */
package app.ui.goods

import app.goods.GoodsInfo
import header.HeaderComposables

class ForwardingContent(
    val texts: GoodsInfo,
    val enabled: Boolean,
    val checked: Boolean,
    val delay: Long,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onTertiary: () -> Unit,
    val onChange: (Int) -> Unit,
    val onDismiss: (Int) -> Unit,
    val onExtra: () -> Unit,
    val colors: v0.m_2,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int
) : (k0.j_2, Int) -> Unit {

    override fun invoke(f: k0.j_2, changed: Int) {
        HeaderComposables.header(
            texts, enabled, checked, delay,
            onPrimary, onSecondary, onTertiary, onChange,
            onDismiss, onExtra, colors, f,
            kr.landebex.solroro.extension.ui.f_2.W(flagsA or 1),
            kr.landebex.solroro.extension.ui.f_2.W(flagsB),
            flagsC
        )
    }
}
