package app.galnenor.ui

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import kr.landebex.solroro.R
import kr.landebex.solroro.util.CenteredImageSpan

/**
 * Sets [text] on [view] with the best comment's mark before it (its callers are the comment rows' best
 * branch): the mark is a centred image span over the first character of a leading space, so the text keeps its
 * own characters after it.
 */
fun setPrefixedTextWithIcon(view: TextView, text: String) {
    val icon = ContextCompat.getDrawable(view.context, R.drawable.ic_best_comment)!!
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    view.text = SpannableString("  $text").apply {
        setSpan(CenteredImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
