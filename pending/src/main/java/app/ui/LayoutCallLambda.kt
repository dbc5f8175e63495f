/*
 * Holds every argument of one TextComposables.richText call and replays that call whenever it is
 * invoked with a composer.
 */
package app.ui

import kr.landebex.solroro.extension.ui.ChangedFlags

class LayoutCallLambda(
    val text: v1.e_2?,
    val modifier: v0.m_2?,
    val style: v1.z_2?,
    val onTextLayout: ug.k_2?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val inlineContent: Map<*, *>?,
    val color: g0.y3_2?,
    val changed: Int,
    val defaults: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), ug.n_2 {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as k0.j_2
        // The lowest bit of changed is forced on before ChangedFlags.update. The result goes to
        // richText together with defaults, which is unchanged.
        val flags = ChangedFlags.update(changed or 1)
        TextComposables.richText(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color,
            composer, flags, defaults
        )
        return ig.z_2.a
    }
}
