/*
 * Visual transformation that rewrites the displayed text of a space-separated tag field. Every
 * token before the last space gets an accent-colored '#' in front and its space back; the final
 * token, still being typed, is shown unchanged. The original text, the shown text and both space
 * counts go to ChunkEntry, which is the offset mapping the text field receives.
 */
package app.ui.action

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import b3.ChunkEntry
import app.theme3.ColorPalette

// Shows every finished space-separated tag with a colored '#' prefix.
class SpaceChunkTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val token = text.text.split(" ")

        val transformedText = if (text.text.length == 0) {
            AnnotatedString("")
        } else {
            buildAnnotatedString {
                // Example: "cat dog ca" splits into [cat, dog, ca] and is shown as "#cat #dog ca".
                // A double space, as in "a  b", gives an empty token, which shows as a lone "#" in
                // "#a # b".
                token.forEachIndexed { index: Int, value: String ->
                    if (index != token.lastIndex) {
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.Accent
                            )
                        ) {
                            append("#")
                        }
                        // Putting back one space per non-last token keeps the space count of the
                        // shown text equal to the original's, because split yields one more token
                        // than there are spaces.
                        append("$value ")
                    } else {
                        // A trailing space makes the last token empty, so "cat " is shown as "#cat
                        // ".
                        append(value)
                    }
                }
            }
        }

        // These counts and both texts go to ChunkEntry for mapping cursor offsets, since every '#'
        // makes the shown text longer than the stored one.
        val originalSpaceCount = text.text.count { it == ' ' }
        val transformedSpaceCount = transformedText.text.count { it == ' ' }

        return TransformedText(
            text = transformedText,
            offsetMapping = ChunkEntry(
                text.text,
                originalSpaceCount,
                transformedText,
                transformedSpaceCount
            )
        )
    }
}
