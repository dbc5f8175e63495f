package kr.landebex.solroro.extension.ui

import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** dp to pixels on this view's screen. */
private fun View.px(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * Sets the given margins in dp; a margin not given keeps its value. A view not yet added (no layout
 * params) gets match-parent/wrap-content margin params, which its parent takes over when it is added.
 */
fun View.setMargins(marginLeft: Int? = null, marginTop: Int? = null, marginRight: Int? = null, marginBottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    marginLeft?.let { params.leftMargin = px(it) }
    marginTop?.let { params.topMargin = px(it) }
    marginRight?.let { params.rightMargin = px(it) }
    marginBottom?.let { params.bottomMargin = px(it) }
    layoutParams = params
}

/** Sets the padding of view in dp. */
fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    view.setPadding(view.px(left), view.px(top), view.px(right), view.px(bottom))
}

/** Sets the given paddings in dp; a padding not given keeps its value. */
fun View.applyPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(
        left?.let { px(it) } ?: paddingLeft,
        top?.let { px(it) } ?: paddingTop,
        right?.let { px(it) } ?: paddingRight,
        bottom?.let { px(it) } ?: paddingBottom,
    )
}

/** Colours every occurrence of target in this view's text with color ("#AARRGGBB" or "#RRGGBB"). */
fun TextView.highlight(target: String, color: String) {
    if (target.isEmpty()) return
    val spannable = SpannableString(text)
    var start = spannable.indexOf(target)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = spannable.indexOf(target, start + target.length)
    }
    text = spannable
}
