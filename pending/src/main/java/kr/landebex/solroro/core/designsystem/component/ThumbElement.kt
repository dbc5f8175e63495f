/*
 * Modifier element that creates and updates a Window2 node for the switch thumb, carrying the
 * interaction source and checked flag into it. As a data class it compares on those two fields,
 * and Compose calls update when a new element is not equal to the previous one.
 */
package kr.landebex.solroro.core.designsystem.component

import androidx.compose.ui.node.ModifierNodeElement
import app.sync.j_2
import app.ui7.Window2

internal data class ThumbElement(
    val interactionSource: j_2,
    val checked: Boolean,
) : ModifierNodeElement<Window2>() {
    override fun create() = Window2().apply {
        this.interactionSource = this@ThumbElement.interactionSource
        this.checked = this@ThumbElement.checked
        // NaN marks both values as unset, and update builds a spec only from a value that is not
        // NaN.
        this.uncheckedValue = Float.NaN
        this.checkedValue = Float.NaN
    }

    override fun update(node: Window2) {
        node.interactionSource = interactionSource
        // the checked state changed, so the node has to be invalidated
        if (node.checked != checked) { o2.f_2.n(node) }
        node.checked = checked
        // Each spec is built at most once, and only while it is still null; a node fresh from
        // create keeps both specs null because both values start as NaN.
        if (node.checkedSpec == null && !node.checkedValue.isNaN()) {
            node.checkedSpec = b0.f_2.a(node.checkedValue)
        }
        if (node.uncheckedSpec == null && !node.uncheckedValue.isNaN()) {
            node.uncheckedSpec = b0.f_2.a(node.uncheckedValue)
        }
    }
}
