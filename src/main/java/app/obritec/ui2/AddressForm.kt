package app.obritec.ui2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.widget.TextView
import kr.landebex.solroro.R
import network.community.model.PostType

/**
 * Shows a post's title in a list row: an information or certification post gets its category,
 * in bold brackets, in front of the title; a chat post shows the title alone.
 */
fun setCategoryTaggedText(view: TextView, title: String, postType: PostType) {
    val label = when (postType) {
        PostType.Chat -> null
        PostType.Info -> R.string.post_category_info
        PostType.Certification -> R.string.post_category_certification
    }
    if (label == null) {
        view.text = title
        return
    }
    val tag = "[" + view.context.getString(label) + "] "
    view.text = SpannableStringBuilder(tag + title).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
