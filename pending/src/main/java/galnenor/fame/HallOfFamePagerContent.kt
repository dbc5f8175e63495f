/*
 * Draws one entry of items, picked by page, in one of three layouts fixed by mode. Every branch
 * first works out from changed and the composer whether it may skip, and then reads its entry.
 * Modes 0 and the default hand onClick straight to their component. Mode 1 instead wraps it in a
 * remembered lambda.
 */
package galnenor.fame

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.comment.GalnenorHonor
import common.CommonComponents
import components.HallOfFameComponents
import app.model.Slide
import placeholder.ImagePlaceholders

/** 列表项 / 横向轮播图片 / 纵向轮播页的内容，按 [mode] 区分。 */
internal class HallOfFamePagerContent(
    private val flags: Int,
    private val mode: Int,
    private val items: List<*>,
    private val onClick: (Any?) -> Unit,
) : Function4<Any, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: Any,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // mode fixes both the element type expected in items and the layout: 0 casts to
        // GalnenorHonor, 1 to String, any other value to Slide. A list of the wrong type fails the
        // cast.
        when (mode) {
            0 -> {
                var dirty = changed
                // The composer is asked only when the caller left these bits at zero; it ORs in 4
                // if scope changed, else 2, and page is handled the same way with 32 or 16.
                if (changed and 0xe == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(page)) 32 else 16
                }
                // Example: changed = 128 with scope and page unchanged gives dirty = 128 or 2 or
                // 16 = 146, so the call skips if the composer is skipping. With changed = 0, dirty
                // never holds bit 128, so this branch never skips.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here flags is shifted left by three before masking with 0x380, while the default
                // branch masks it unshifted; e.g. flags = 0x70 gives 0x380 or 0x40 = 0x3C0.
                HallOfFameComponents.GalnenorHonorItem(
                    null,
                    items[page] as GalnenorHonor,
                    onClick,
                    composer,
                    flags shl 3 and 0x380 or 0x40,
                    1,
                )
            }

            1 -> {
                var dirty = changed
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(page)) 32 else 16
                }
                // Scope is not checked in this branch, so only caller bit 128 plus an unchanged
                // page (16) gives 144 and allows a skip.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // With getOrNull, an out-of-range page or a null entry draws nothing, whereas the
                // other branches index items directly and throw on a bad page.
                val mediaUrl = items.getOrNull(page) as String?
                if (mediaUrl != null) {
                    val contentScale = m3.h_2.h
                    val loading = ImagePlaceholders.loading
                    val failure = ImagePlaceholders.failure
                    val imageModifier = androidx.compose.foundation.layout.c_2.e(Modifier)
                    // 记住点击回调，仅在 onClick 或页码变化时重建
                    composer.startReplaceableGroup(511388516)
                    val clickChanged = composer.changed(onClick)
                    // or on Booleans does not short-circuit, so both changed calls run on every
                    // pass and in the same order.
                    val anyChanged = composer.changed(page as Any) or clickChanged
                    var onImageClick = composer.rememberedValue()
                    if (anyChanged || onImageClick == Composer.Empty) {
                        // This lambda passes the page index, not the entry, so onClick receives an
                        // Int in this mode.
                        onImageClick = { onClick(page) }
                        composer.updateRememberedValue(onImageClick)
                    }
                    composer.endReplaceableGroup()
                    CommonComponents.NetworkImage(
                        mediaUrl,
                        androidx.compose.foundation.a_2.m(imageModifier, false, onImageClick as () -> Unit, 7),
                        loading,
                        failure,
                        null,
                        contentScale,
                        composer,
                        36912,
                        6,
                        15328,
                    )
                }
            }

            else -> {
                var dirty = changed
                if (changed and 0x70 == 0) {
                    dirty = dirty or if (composer.changed(page)) 32 else 16
                }
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val slide = items[page] as Slide
                CommonComponents.SlideItem(
                    androidx.compose.foundation.layout.c_2.e(Modifier),
                    slide,
                    onClick,
                    composer,
                    flags and 0x380 or 0x46,
                    0,
                )
            }
        }
    }
}
