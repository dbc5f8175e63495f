/*
 * Clickable text span that runs a callback on tap and draws the link in a fixed color without
 * underline.
 */
package kr.landebex.solroro.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TextLinkSpan(private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke()

    override fun updateDrawState(ds: TextPaint) {
        // The superclass sets the link color and underline first, and the two lines after it
        // override both.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
