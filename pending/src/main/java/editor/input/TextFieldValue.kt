package editor.input

import app.ui.screens2.coerceTextRange
import text.ranges.AnnotatedText
import text.ranges.TextRange

/**
 * Selection and composition are both clamped to the text length at construction, so every
 * instance, including those made by copy, holds in-range values.
 */
class TextFieldValue(
    val text: AnnotatedText,
    selection: Long,
    composition: TextRange?
) {

    /**
     * Plain-string form: wraps the string and starts with no composition region.
     */
    constructor(text: String = "", selection: Long = TextRange.Zero) : this(
        text = AnnotatedText(text),
        selection = selection,
        composition = null
    )

    /**
     * A [TextRange] representing the currently selected text.
     *
     * This value is coerced within [text] range before it is returned, so it always indicates a
     * valid range of [text].
     */
    @JvmField
    val selection: Long = coerceTextRange(text.text.length, selection)

    /**
     * A [TextRange] representing the composition region, or null if there is none.
     *
     * This value is coerced within [text] range before it is returned, so it always indicates a
     * valid range of [text].
     */
    @JvmField
    val composition: TextRange? = composition?.let { TextRange(coerceTextRange(text.text.length, it.packedValue)) }

    /**
     * Passing through the primary constructor re-clamps the ranges against the new text.
     */
    fun copy(text: AnnotatedText = this.text, selection: Long = this.selection, composition: TextRange? = this.composition): TextFieldValue {
        return TextFieldValue(text, selection, composition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldValue) return false

        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal values always hash equally.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', " +
                "selection=${TextRange(selection)}, composition=$composition)"
    }
}
