/*
 * Combines Compose UI pieces for showing, adding and removing images and for an item header with
 * helpers over Kotlin reflection names and types. ImageAddRemoveCell and ImageEditorPanel take an
 * image URI and two callbacks and hold no state of their own. The caller owns the URI and must
 * change it when onAddClick or onRemoveClick fire, so the view switches between its empty and
 * filled branches. ImageByUrl and ItemHeader only display what they are given. joinNameSegments
 * renders each Name through renderNameSegment and joins the results with dots.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.DesignTheme
import app.fontsize.adjustedFontSize
import app.highlight.appendWithHighlight
import app.image.ImageUploadBox
import app.image.RemoteImage
import app.limiter.Limiter
import app.placeholder.ImagePlaceholders
import app.theme.appColors
import app.theme.appTypography
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import kotlin.reflect.jvm.internal.impl.types.KotlinType

@JvmField
val defaultLimiter: Limiter = Limiter(15)

/**
 * Renders one numbered slot: an empty URI shows a tappable placeholder that calls onAddClick,
 * while a non-empty URI shows the remote image with a remove button in its top-end corner that
 * calls onRemoveClick.
 */
@Composable
fun ImageAddRemoveCell(
    modifier: Modifier = Modifier,
    index: Int,
    imageUri: String,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit
) {
    Row(modifier = modifier) {
        // Prints the index as given with no offset, so index 3 reads "3 .".
        Text(
            text = "$index .",
            style = DesignTheme.typography.number
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Any non-empty string counts as an image; the URI is not checked further.
        val hasImage = imageUri.isNotEmpty()
        // A square box with 14 percent rounded corners; the placeholder colour is drawn only while
        // there is no image.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(14))
                .background(if (hasImage) Color.Transparent else DesignTheme.colors.imagePlaceholder)
                // only an empty cell opens the picker
                .clickable(enabled = !hasImage, onClick = onAddClick)
        ) {
            if (hasImage) {
                // matchParentSize makes the picture take the box's square size without changing
                // that size.
                RemoteImage(
                    imageUri,
                    Modifier.matchParentSize(),
                    ImagePlaceholders.loading,
                    ImagePlaceholders.failure
                )
                // The icon is drawn at 20dp, but minimumInteractiveComponentSize enlarges its
                // touch area, and clipping before clickable keeps the ripple circular.
                Image(
                    painter = painterResource(2131231616),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 9.dp, end = 7.dp)
                        .size(20.dp)
                        .minimumInteractiveComponentSize()
                        .clip(CircleShape)
                        .clickable(onClick = onRemoveClick)
                        .align(Alignment.TopEnd)
                )
            } else {
                // The add icon has no click handler of its own, so taps on it reach the box's
                // clickable.
                Image(
                    painter = painterResource(2131231582),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(22.dp)
                )
            }
        }
    }
}

/**
 * Example: "fun" becomes `fun`, "my-name" becomes `my-name`, and "count_2" stays count_2.
 */
fun Name.renderNameSegment(): String {

    // Special names always return false, so they are never wrapped.
    fun currentLine(): Boolean {
        if (isSpecial) return false // is special name

        val s = asString()
        // The keyword check must come first, because a keyword such as "in" is all letters and
        // would pass the loop.
        if (s in KeywordStringsGenerated.KEYWORDS) return true

        for (ch in s) {
            // Character.isLetterOrDigit accepts Unicode letters, so "café" stays unquoted while a
            // space or '$' forces backticks.
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                return true
            }
        }
        return false
    }

    val str = asString()
    // keywords and names with other characters are wrapped in backticks
    return if (currentLine()) "`${str}`" else str
}

@Composable
fun ImageEditorPanel(
    modifier: Modifier = Modifier,
    imageUri: String,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit
) {
    // The title fills the width, so its text starts at the leading edge, while the caption keeps
    // its own width and stays centred.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132018490),
            modifier = Modifier.fillMaxWidth(1f),
            style = appTypography().subtitle
        )
        // Passes the URI and both callbacks on unchanged.
        ImageUploadBox(
            imageUri = imageUri,
            onAddClick = onAddClick,
            onRemoveClick = onRemoveClick
        )
        Text(
            text = stringResource(2132017772),
            color = appColors().secondaryText,
            style = appTypography().caption
        )
    }
}

/**
 * Example: [kotlin, fun, x] gives kotlin.`fun`.x, and an empty list gives an empty string.
 */
fun joinNameSegments(list: List<Name>): String {
    val readText = buildString {
        for (name in list) {
            // The test uses the length built so far, so a first segment that renders empty is
            // followed by no dot.
            if (this.length > 0) {
                append(".")
            }
            val readText2 = name.renderNameSegment()
            append(readText2)
        }
    }

    return readText
}

@Composable
fun ImageByUrl(modifier: Modifier = Modifier, imageUrl: String) {
    // Adds the clip and then aspectRatio to the caller's modifier, giving an image 1.5 times as
    // wide as it is tall with corners rounded by 10 percent.
    RemoteImage(
        imageUrl,
        modifier
            .clip(RoundedCornerShape(10))
            .aspectRatio(1.5f),
        ImagePlaceholders.loading,
        ImagePlaceholders.failure
    )
}

/**
 * Returns this unchanged when both the current and the new annotations are empty; otherwise it
 * unwraps the type and replaces its annotations with newAnnotations, dropping the old ones.
 */
fun KotlinType.withAnnotations(newAnnotations: Annotations): KotlinType {
    return if (this.annotations.isEmpty() && newAnnotations.isEmpty()) this
    else this.unwrap().replaceAnnotations(newAnnotations)
}

/**
 * Shows an icon, a number, an optional maker credit and a title of at most two lines, each text
 * sized through adjustedFontSize.
 */
@Composable
fun ItemHeader(
    modifier: Modifier = Modifier,
    index: Long,
    makerName: String,
    title: String
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row {
            Image(
                painter = painterResource(2131231609),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // shown 1-based
            val s2 = "${1L + index}."
            // Index 0 appears as "1.", and because index is a Long the sum stays a Long.
            Text(
                text = s2,
                color = appColors().accent,
                style = appTypography().label.copy(
                    fontSize = adjustedFontSize(appTypography().label.fontSize)
                )
            )
            // An empty makerName drops both the spacer and the credit, leaving the number alone at
            // the start of the row.
            if (makerName.isNotEmpty()) {
                // weight(1f) takes the remaining row width, which pushes the credit to the far
                // end.
                Spacer(modifier = Modifier.weight(1f))
                // appendWithHighlight gets the formatted localized string, and makerName is passed
                // again with the highlight style.
                val makerText = buildAnnotatedString {
                    appendWithHighlight(
                        SpanStyle(color = appColors().highlight),
                        stringResource(2132018461, makerName),
                        makerName
                    )
                }
                Text(
                    text = makerText,
                    color = appColors().tertiaryText,
                    style = appTypography().body.copy(
                        fontSize = adjustedFontSize(appTypography().body.fontSize)
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // A long title stops at two lines and ends with an ellipsis.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().title.copy(
                fontSize = adjustedFontSize(appTypography().title.fontSize)
            )
        )
    }
}
