/*
 * Holds every argument of one TextComposables.plainText call and replays that call when it is
 * invoked with a composer. The lowest bit of changed is set through ChangedFlags.update first, and
 * ig.z_2.a is returned.
 */
package app.ui

import kr.landebex.solroro.extension.ui.ChangedFlags

class StringContentLambda(
    val text: String?,
    val modifier: v0.m_2?,
    val style: v1.z_2?,
    val onTextLayout: ug.k_2?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val changed: Int,
    val defaults: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), ug.n_2 {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as k0.j_2
        val flags = ChangedFlags.update(changed or 1)
        TextComposables.plainText(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, flags, defaults
        )
        return ig.z_2.a
    }
}
