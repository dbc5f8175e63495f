/*
 * Renders one of several small Compose UI pieces from a single string, picking the piece with an
 * integer code fixed at construction. Calling the instance inside a composition runs invoke, which
 * dispatches on that code to a private composable. Depending on the code, the string serves as a
 * label, an image model, an animated value or an emptiness check. Only code 1 reads the receiver
 * argument, which must be the inner field of a text input. Theme values are read from composition
 * locals while rendering, so each body follows the current theme.
 */
package app.community

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.border.borderStroke
import app.empty.EmptyKeywordContent
import app.empty.NoResultContent
import app.image.ImagePainters
import app.list.ListSectionTitle
import app.message.MessageBanner
import app.surface.SolroroSurface
import app.theme.LocalSolroroColors
import app.theme.LocalSolroroTypography
import app.theme.SolroroPalette
import coil.compose.AsyncImage

// Composable content bodies that share one captured text; kind selects which body runs.
internal class EntryListContinuation(
    private val text: String,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(receiver: Any?) {
        // Codes 0 to 11 map to fixed bodies, and any other value, including a negative one, falls
        // through to the message banner. For example, kind 11 treats the text as a thumbnail image
        // model.
        when (kind) {
            0 -> TitleText()
            1 -> {
                // With kind 1 the receiver must be the inner field composable supplied by a text
                // field's decoration box; a null or non-function receiver makes this cast throw.
                @Suppress("UNCHECKED_CAST")
                val innerTextField = receiver as @Composable () -> Unit
                InnerTextFieldContent(innerTextField)
            }
            2 -> ItemTitle()
            3 -> ItemImage()
            4 -> BottomFixedButtonFade()
            5 -> ButtonContent()
            6 -> OneButtonDialogText()
            7 -> TwoButtonDialogText()
            8 -> TwoButtonDialogText() // identical body to 7
            9 -> ItemEmptyState()
            10 -> TabContent()
            11 -> ItemThumbnail()
            else -> MessageContent()
        }
    }

    @Composable
    private fun TitleText() {
        val style = LocalSolroroTypography.current.headingXL
        val color = LocalSolroroColors.current.strongGray
        // Long titles are cut to one line and end with an ellipsis.
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }

    @Composable
    private fun InnerTextFieldContent(innerTextField: @Composable () -> Unit) {
        SolroroSurface(
            shape = RoundedCornerShape(6.dp),
            border = borderStroke(SolroroPalette.inputBorder, 1),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the field all the width left after the trailing text, so the
                // text stays pinned at the row's end.
                Box(modifier = Modifier.weight(1f)) { innerTextField() }
                Text(text = text)
            }
        }
    }

    @Composable
    private fun ItemTitle() { ListSectionTitle(text = text) }

    @Composable
    private fun ItemImage() {
        // The string is passed as the image model; the height is one third of the full width, so a
        // 300dp-wide row shows a 100dp-tall image.
        AsyncImage(
            model = text,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(3f),
            placeholder = ImagePainters.placeholder,
            error = ImagePainters.error,
            contentScale = ContentScale.Fit,
        )
    }

    @Composable
    private fun BottomFixedButtonFade() {
        // Keyed on the string, so each change of text crossfades the old value out and the new one
        // in, while recomposing with the same text does not animate.
        AnimatedContent(
            targetState = text,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "totalVoteAmount fade",
        ) { amount ->
            Text(text = amount)
        }
    }

    @Composable
    private fun ButtonContent() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, style = LocalSolroroTypography.current.buttonLabel)
        }
    }

    @Composable
    private fun OneButtonDialogText() { Text(text = text) }

    @Composable
    private fun TwoButtonDialogText() { Text(text = text) }

    @Composable
    private fun ItemEmptyState() {
        // An empty string shows the keyword prompt, and any non-empty string shows the no-result
        // content.
        if (text.isEmpty()) {
            EmptyKeywordContent()
        } else {
            NoResultContent()
        }
    }

    @Composable
    private fun TabContent() {
        // The box is at least 40dp tall and grows if the label needs more height.
        Box(
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            val style = LocalSolroroTypography.current.tabLabel
            // The explicit 16sp size takes precedence over the font size in the tabLabel style,
            // while the style's other attributes still apply.
            Text(text = text, fontSize = 16.sp, style = style)
        }
    }

    @Composable
    private fun ItemThumbnail() {
        // The same placeholder painter is shown while loading and after a failure; the image fills
        // the parent minus 4dp at its end.
        AsyncImage(
            model = text,
            contentDescription = "",
            modifier = Modifier.padding(end = 4.dp).fillMaxSize(),
            placeholder = ImagePainters.placeholder,
            error = ImagePainters.placeholder,
        )
    }

    @Composable
    private fun MessageContent() {
        MessageBanner(text = text, modifier = Modifier.padding(top = 16.dp))
    }
}
