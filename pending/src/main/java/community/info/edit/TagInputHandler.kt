/*
 * Normalizes the tag text whenever it ends in a space, turning space-separated words into
 * '#'-prefixed tags. It also colors the tags and shows notices for overlong tags, too many tags or
 * no tags. The shared tagAdding reference records whether a word is still being typed. Afterwards,
 * mediaChanged and mutableNotify are set true only when none of the three notices is visible.
 */
package community.info.edit

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment
import timber.log.Timber
import theme.TagHighlightColor

/**
 * Handles tag input text parsing and validation.
 */
class TagInputHandler(
    private val tagAdding: Ref.BooleanRef,
    private val fragment: CommunityInfoEditFragment
) {
    fun handle(h: CharSequence?) {
        val self = fragment
        h?.run {
            if (this.isNotEmpty()) {
                // tagAdding is true while the last character is not a space.
                tagAdding.element = h.last().toString() != " "
                Timber.d("tagAdding on textChanges : ${tagAdding.element}")
                if (h.last().toString() == " ") {
                    val binding = self.binding
                    val fixedTag = binding.etTag.text.toString().replace("\n", " ")
                    val tags = fixedTag.split(" ").toMutableList()
                    // For example, "a  #b " splits into ["a","","#b",""]. Dropping the last piece
                    // gives ["a","","#b"].
                    tags.removeAt(tags.lastIndex) // drop the piece after the trailing space
                    // remove drops only the first empty string, so ["a","","#b"] becomes
                    // ["a","#b"]. Further empty pieces stay in the list.
                    tags.remove("")
                    if (tags.size > 0) {
                        Timber.d("tagArr.size : ${tags.size}")
                        tags.indices.forEach {
                            tags[it] = "${tags[it]} "
                        }
                        tags.indices.forEach {
                            if (!tags[it].startsWith("#"))
                                // Continuing the example, ["a ","#b "] becomes ["#a ","#b "],
                                // which joins to "#a #b ".
                                tags[it] = "#" + tags[it]
                        }
                    }

                    if (tags.isNotEmpty()) {
                        val tagWords = StringBuilder()
                        tagWords.append(tags.joinToString(""))
                        // Build SpannableString for inline tag highlighting
                        val displayedTags = SpannableString(tagWords)
                        var tagPos: Int? = null
                        var tagPos2: Int? = null
                        tags.forEach {
                            if (it.startsWith("#")) {
                                // indexOf finds the first occurrence, so a repeated tag marks the
                                // first copy's position. Only the '#' character gets the color.
                                tagPos = tagWords.indexOf(it)
                            }
                            tagPos?.let { start ->
                                displayedTags.setSpan(ForegroundColorSpan(TagHighlightColor.toArgb()), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            // The length includes the '#' and the trailing space. A 15-letter word
                            // gives 17 and passes, while a 16-letter word gives 18 and is
                            // highlighted and flagged.
                            if (it.length > 17) {
                                tagPos2 = tagWords.indexOf(it)
                            }
                            tagPos2?.let { start ->
                                displayedTags.setSpan(ForegroundColorSpan(TagHighlightColor.toArgb()), start, it.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }

                        binding.layoutNoticeTag.visibility = if (tags.any { it.length > 17 }) View.VISIBLE else View.GONE
                        // The field is rewritten only when the normalized text differs, and the
                        // cursor is then moved to the end. Text that is already normalized maps to
                        // itself, so it is not rewritten again.
                        if (fixedTag != tagWords.toString()) {
                            binding.etTag.setText(displayedTags)
                            binding.etTag.setSelection(binding.etTag.length())
                        }
                    }
                    // More than 10 tags shows the size notice. An empty list hides it.
                    binding.layoutNoticeTagSize.visibility = if (tags.size > 10) View.VISIBLE else View.GONE
                }
            } else {
                self.binding.layoutNoticeTag.visibility = View.GONE
            }

            // Toggle tag help message visibility
            self.binding.layoutNoticeTagMin.visibility = if (self.binding.etTag.text.toString().isEmpty()) { // 태그가 없을 때
                View.VISIBLE // 태그 설명 표시
            } else {
                View.GONE
            }

            val binding = self.binding
            // The input counts as valid only while the empty-tag, size and overlong notices are
            // all hidden.
            self.viewModel.mediaChanged.value = !(binding.layoutNoticeTagMin.isVisible || binding.layoutNoticeTagSize.isVisible || binding.layoutNoticeTag.isVisible)
            self.viewModel.mutableNotify.value = !(binding.layoutNoticeTagMin.isVisible || binding.layoutNoticeTagSize.isVisible || binding.layoutNoticeTag.isVisible)
        }
    }
}
