/*
 * Replays a stored call chosen by variant: 0 calls SectionComposables.topBar, and any other value
 * calls ContentComposables.content. Both calls get the same modifier, the two callbacks and the
 * enabled flag. flags is passed through f_2.W with its lowest bit set, and extra is passed
 * unchanged.
 */
package app.ui.goods

import components.ContentComposables
import section.SectionComposables

class RenderAction(
    val modifier: v0.m_2,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val enabled: Boolean,
    val flags: Int,
    val extra: Int,
    val variant: Int
) : (k0.j_2, Int) -> Unit {

    override fun invoke(f: k0.j_2, changed: Int) = render(f, changed)

    fun render(f: k0.j_2, changed: Int) {
        when (variant) {
            0 ->
                SectionComposables.topBar(
                    modifier, onFirst, onSecond, enabled,
                    f, kr.landebex.solroro.extension.ui.f_2.W(flags or 1), extra
                )

            else ->
                ContentComposables.content(
                    modifier, onFirst, onSecond, enabled,
                    f, kr.landebex.solroro.extension.ui.f_2.W(flags or 1), extra
                )
        }
    }
}
