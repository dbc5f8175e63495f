/*
 * Handles backspace in a tag input field by dropping the last space-separated tag in one step and
 * rebuilding the text. It colours each '#' marker and every over-long tag with the highlight
 * colour, and shows or hides a notice layout when a tag is too long. type 0 works on the
 * create-community form's binding and any other value works on the info-edit screen's binding. The
 * tagAdding flag is shared by reference and read at every key event, so while it is set, this
 * processing is skipped.
 */
package app.community.create

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.fragments.BaseBindingFragment
import app.ui.theme.ColorTokens
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment

// On backspace, drops the last tag and re-colours the '#' markers and over-long tags.
class TagKeyListener(
    val tagAdding: Ref.BooleanRef,
    val fragment: BaseBindingFragment,
    val type: Int,
) : View.OnKeyListener {
    @Suppress("KotlinConstantConditions")
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // type picks the host fragment, and a fragment that does not match its type throws
        // ClassCastException at the cast on the first key event of any kind.
        when (type) {
            0 -> {
                val createFragment = fragment as CreateCommunityFragment

                // The listener acts only on the key-down of backspace, so the key-up of the same
                // press does nothing, and the !! throws if the event is null.
                if (event!!.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && !tagAdding.element) {
                    val str = createFragment.binding.tagInput.text.toString()

                    if (str.isNotEmpty()) {
                        // Example: "#a #bb #c " splits to [#a, #bb, #c, ""], remove drops only the
                        // first empty string, and removeAt drops #c. Because str is non-empty, the
                        // list still holds at least one element at that point, so removeAt never
                        // meets an empty list.
                        val list = str.split(" ").toMutableList()
                        list.remove("")
                        list.removeAt(list.lastIndex)

                        if (list.size > 0) {
                            val lastIndex = list.lastIndex
                            if (lastIndex >= 0) {
                                // Each remaining tag gets its trailing space back, so the join
                                // below gives "#a #bb " and every tag length counts that space.
                                for (i in 0..lastIndex) {
                                    list[i] = list[i] + " "
                                }
                            }
                        }

                        // When the only token was removed, as with "#a" and no space, the list is
                        // empty and neither the text nor the notice layout is touched.
                        if (list.isNotEmpty()) {
                            val builder = StringBuilder(
                                list.joinToString(""),
                            )
                            // Both positions live outside the loop, so a value found for one tag
                            // stays set for the tags after it until a later match overwrites it.
                            var position: Int? = null
                            var lastPosition: Int? = null
                            val spannable = SpannableString(builder)

                            list.forEach { tag ->
                                if (tag.startsWith("#")) {
                                    // indexOf returns the first occurrence, so a tag repeated in
                                    // the text maps to its first copy.
                                    position = builder.indexOf(tag)
                                }
                                position?.let {
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ColorTokens.Highlight.toArgb(),
                                        ),
                                        it,
                                        it + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                                // The limit of 17 includes the appended space: "#abcdefghijklmnop"
                                // is 17 characters, or 18 with the space, so it is flagged, while
                                // a tag one character shorter is not.
                                if (tag.length > 17) {
                                    lastPosition = builder.indexOf(tag)
                                }
                                // This span covers the whole over-long tag, space included.
                                lastPosition?.let {
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ColorTokens.Highlight.toArgb(),
                                        ),
                                        it,
                                        it + tag.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                            }

                            // The notice shows if any remaining tag passes the same 17-character
                            // test and hides once none do.
                            createFragment.binding.layoutNoticeTag.visibility = if (list.isNotEmpty() && list.any { tag -> tag.length > 17 }) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // setText replaces both the text and its spans and does not keep the
                            // cursor, so the selection is moved to the end.
                            if (str != builder.toString()) {
                                createFragment.binding.tagInput.setText(spannable)
                                createFragment.binding.tagInput.setSelection(createFragment.binding.tagInput.length())
                            }
                        }
                    } else {
                        // An empty field only hides the notice; nothing else is rewritten.
                        createFragment.binding.layoutNoticeTag.visibility = View.GONE
                    }
                }
            }

            else -> {
                // This branch runs the same steps as type 0, but on CommunityInfoEditFragment's
                // binding, so a change to one branch needs the same change in the other.
                val infoEditFragment = fragment as CommunityInfoEditFragment

                if (event!!.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && !tagAdding.element) {
                    val str = infoEditFragment.binding.tagInput.text.toString()

                    if (str.isNotEmpty()) {
                        val list = str.split(" ").toMutableList()
                        list.remove("")
                        list.removeAt(list.lastIndex)

                        if (list.size > 0) {
                            val lastIndex = list.lastIndex
                            if (lastIndex >= 0) {
                                for (i in 0..lastIndex) {
                                    list[i] = list[i] + " "
                                }
                            }
                        }

                        if (list.isNotEmpty()) {
                            val builder = StringBuilder(
                                list.joinToString(""),
                            )
                            var position: Int? = null
                            var lastPosition: Int? = null
                            val spannable = SpannableString(builder)

                            list.forEach { tag ->
                                if (tag.startsWith("#")) {
                                    position = builder.indexOf(tag)
                                }
                                position?.let {
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ColorTokens.Highlight.toArgb(),
                                        ),
                                        it,
                                        it + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                                if (tag.length > 17) {
                                    lastPosition = builder.indexOf(tag)
                                }
                                lastPosition?.let {
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ColorTokens.Highlight.toArgb(),
                                        ),
                                        it,
                                        it + tag.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                            }

                            infoEditFragment.binding.layoutNoticeTag.visibility = if (list.isNotEmpty() && list.any { tag -> tag.length > 17 }) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            if (str != builder.toString()) {
                                infoEditFragment.binding.tagInput.setText(spannable)
                                infoEditFragment.binding.tagInput.setSelection(infoEditFragment.binding.tagInput.length())
                            }
                        }
                    } else {
                        infoEditFragment.binding.layoutNoticeTag.visibility = View.GONE
                    }
                }
            }
        }

        // Returning false leaves the event unconsumed, so the EditText's own key handling still
        // runs after any text written above.
        return false
    }
}
