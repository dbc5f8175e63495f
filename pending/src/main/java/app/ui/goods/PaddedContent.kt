/*
 * Stores actions and texts, and when invoked with a padding value, wraps them into a
 * PaddedContentBody keyed through f_2.l. It then hands that body to PullRefreshBox.render along
 * with leadingAction, unless the dirty check allows skipping.
 */
package app.ui.goods

import app.goods.GoodsInfo
import refresh.PullRefreshBox

class PaddedContent(
    val leadingAction: () -> Unit,
    val titleRes: Int,
    val trailingAction: () -> Unit,
    val dismissAction: () -> Unit,
    val dismissible: Boolean,
    val confirmAction: () -> Unit,
    val texts: GoodsInfo,
    val onClose: (Int) -> Unit,
    val showClose: Boolean,
    val elevation: Long,
    val onBack: (Int) -> Unit
) : (v.z0_2, k0.j_2, Int) -> Unit {
    override fun invoke(padding: v.z0_2, f: k0.j_2, changed: Int) {
        var dirty = changed
        // When the bits in 0xe of changed are zero, dirty gains 4 if composer.f(padding) reports a
        // change and 2 if not; for example, changed 16 with no change gives 18.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((f as k0.y_2).f(padding)) 4 else 2)
        }
        // With dirty 18, the masked value equals 18, so c0 runs instead of rendering whenever H()
        // is true.
        if ((dirty and 0x5b) == 18 && (f as k0.y_2).H()) {
            f.c0()
        } else {
            val body = PaddedContentBody(
                trailingAction, dismissAction, titleRes, dismissible, padding,
                confirmAction, texts, onClose, showClose, elevation, onBack
            )
            val content = kr.landebex.solroro.extension.ui.f_2.l(f, -1949559971, body)
            // Infix calls bind left to right, so this is ((titleRes shr 12) and 0x380) or 0x6030,
            // and titleRes 0 yields 0x6030.
            PullRefreshBox.render(
                (titleRes shr 12) and 0x380 or 0x6030, 9, f, null,
                leadingAction, content, false, false
            )
        }
    }
}
