/*
 * Rebuilds the tag field whenever the input ends in a space. It splits the words, drops empty
 * ones, makes each start with "#" and end with a space, and colours them. The field is rewritten
 * only when this text differs from what is there. After each call it sets three notices, for an
 * empty field, too many tags and an over-long tag, and passes true to tags and mutableIsUploading
 * only when all three are hidden.
 */
package app.community.create

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment
import timber.log.Timber
import app.ui.theme.ColorTokens

/** Turns the tag input into "#tag " words, highlights them and updates the tag notices. */
class TagInputCollector(
    val tagAddingFlag: Ref.BooleanRef,
    val fragment: CreateCommunityFragment,
) {

    fun collect(x: CharSequence?) {
        if (x == null) return
        val xNotEmptyFlag = x.isNotEmpty()
        var mutableTagAddingFlag = tagAddingFlag
        if (xNotEmptyFlag) {
            // The flag is true while the last typed character is not a space, that is, while a
            // word is still being typed.
            mutableTagAddingFlag.element = x[x.lastIndex].toString() != " "
            Timber.d("tagAdding on textChanges : ${mutableTagAddingFlag.element}")
            if (x[x.lastIndex].toString() == " ") {
                // This reads the field itself rather than x, and turns newlines into spaces so
                // that a line break separates tags just as a space does.
                val tagText = fragment.binding.etTag.text.toString().replace("\n", " ")
                // The last split element is the text after the final space and is dropped.
                // Every empty entry is dropped: "a  b " gives [a, "", b, ""], which
                // becomes [a, b].
                val tagArr = tagText.split(" ").toMutableList().also {
                    it.removeAt(it.lastIndex)
                    it.removeAll { s -> s.isEmpty() }
                }
                if (tagArr.size > 0) {
                    Timber.d("tagArr.size : ${tagArr.size}")
                    // Example: "a b " splits to [a, b, ""], loses its last entry to give [a, b],
                    // then becomes ["a ", "b "] and then ["#a ", "#b "]. A word that already holds
                    // "#" anywhere, such as "x#y", gets no prefix.
                    tagArr.forEachIndexed { idx, s -> tagArr[idx] = "$s " }
                    tagArr.forEachIndexed { idx, s -> if (!s.contains("#")) tagArr[idx] = "#$s" }
                }
                if (tagArr.isNotEmpty()) {
                    val tagStr = tagArr.joinToString("")
                    Timber.d("tagStr : $tagStr")
                    val sb = SpannableString(tagStr)

                    // Both positions come from indexOf, which finds the first occurrence, so a
                    // repeated tag colours the first copy in tagStr.
                    var startIdx: Int? = null
                    var endIdx: Int? = null
                    tagArr.forEach { item ->
                        if (item.contains("#")) startIdx = tagStr.indexOf(item)
                        if (startIdx != null) sb.setSpan(
                            ForegroundColorSpan(ColorTokens.Highlight.toArgb()),
                            startIdx!!, startIdx!! + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 17자를 넘는 태그 색 변경
                        if (item.length > 17) endIdx = tagStr.indexOf(item)
                        if (endIdx != null) sb.setSpan(
                            ForegroundColorSpan(ColorTokens.Highlight.toArgb()),
                            endIdx!!, endIdx!! + item.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The length includes the "#" and the trailing space, so "#" plus 16 letters
                    // plus a space (18 characters) shows the notice.
                    fragment.binding.layoutNoticeTag.isVisible = tagArr.any { it.length > 17 }
                    // When the field already holds the rebuilt text, such as "#a #b ", it is not
                    // set again. After a rewrite the cursor moves to the end.
                    if (tagText != tagStr) {
                        fragment.binding.etTag.setText(sb)
                        fragment.binding.etTag.setSelection(fragment.binding.etTag.length())
                    }
                }
                // More than 10 tags shows the size notice. This is only set on input ending in a
                // space, so otherwise it keeps its last state.
                fragment.binding.layoutNoticeTagSize.isVisible = (tagArr.size > 10)
            }
        } else fragment.binding.layoutNoticeTag.isVisible = false
        fragment.binding.layoutNoticeTagMin.isVisible = (fragment.binding.etTag.text.toString().length == 0)
        fragment.viewModel.tags.k(!fragment.binding.layoutNoticeTagMin.isVisible && !fragment.binding.layoutNoticeTagSize.isVisible && !fragment.binding.layoutNoticeTag.isVisible)
        fragment.viewModel.mutableIsUploading.k(!fragment.binding.layoutNoticeTagMin.isVisible && !fragment.binding.layoutNoticeTagSize.isVisible && !fragment.binding.layoutNoticeTag.isVisible)
    }
}
