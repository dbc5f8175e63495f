/*
 * Draws a fixed 375 by 375 dp result card. A background image fills the box, a centred column
 * stacks the title line, the grade texts and the artist picture, and the remaining children are
 * pinned at absolute offsets. Every image goes through the local image() helper, so all Coil
 * requests share its settings. Children of the Box are drawn in declaration order, so each later
 * child sits on top of the earlier ones.
 */
@file:JvmName("CommentUiKt")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui5.formatDateTime
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * The fan test's report card (ResultReportView). A 375 x 375 box over the background image: the title with its
 * subtitle highlighted, the grade, the artist's picture with the user's name; placed over them the elapsed time, the
 * score, the grade icon, the test day, the rank percentage and the grade image.
 */
@Composable
fun melvoDexCard(melvoDexTitle: String, melvoDexSubTitle: String, gradeTitle: String, gradeSubTitle: String, artistImageUrl: String,
    testDateTime: Instant, userName: String, value: Long, number: Int, formattedElapsedTime: String, backgroundImageUrl: String,
    gradeImageUrl: String, gradeIconImageUrl: String) {
    val colors = AppTheme.colors
    val typography = AppTheme.typography
    val context = LocalContext.current
    // Software bitmaps, so the card can be drawn onto a bitmap (its PDF).
    fun image(url: String) = ImageRequest.Builder(context).data(url).allowHardware(false).build()
    // The offsets below are measured in dp from this box's top-left corner and do not scale with
    // it, so changing the 375 dp size leaves them where they are.
    Box(Modifier.size(375.dp).background(colors.cardBackground)) {
        AsyncImage(image(backgroundImageUrl), null, Modifier.matchParentSize())
        // This text is declared before the column, so where the two overlap the column draws over
        // this elapsed-time text.
        Text(formattedElapsedTime, Modifier.offset(262.dp, 226.dp))
        Column(Modifier.align(Alignment.TopCenter), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(19.dp))
            // The title and subtitle share one Text: the title and a space in the default colour,
            // then the subtitle in the highlight colour. For example, "A" and "B" render as "A B"
            // with only "B" tinted.
            Text(buildAnnotatedString {
                append("$melvoDexTitle ")
                withStyle(SpanStyle(color = colors.highlight)) { append(melvoDexSubTitle) }
            }, color = colors.textPrimary, style = typography.title)
            Spacer(Modifier.height(17.dp))
            Text(gradeTitle, color = colors.textPrimary, style = typography.headline)
            Spacer(Modifier.height(3.dp))
            Text(gradeSubTitle, color = colors.textSecondary, style = typography.body)
            Spacer(Modifier.height(22.dp))
            // The picture is cropped to fill the 169 x 202 card, and the user name is laid over
            // its bottom edge.
            Surface(Modifier.size(169.dp, 202.dp), RoundedCornerShape(8.dp), colors.surface, shadowElevation = 6.dp) {
                Box {
                    AsyncImage(image(artistImageUrl), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                    Text(userName, Modifier.align(Alignment.BottomCenter))
                }
            }
        }
        Text("$value", Modifier.offset(51.dp, 152.dp))
        AsyncImage(image(gradeIconImageUrl), null, Modifier.offset(21.dp, 222.dp).size(56.dp))
        // The test time is shown as year, month and day in the device's current zone, so the same
        // instant can show a different day on devices in other zones.
        Text(formatDateTime(testDateTime, "yyyy. MM. dd", TimeZone.currentSystemDefault()), Modifier.offset(84.dp, 248.dp))
        // The number is printed as a percentage, so 12 renders as "12%".
        Text("$number%", Modifier.offset(256.dp, 157.dp))
        AsyncImage(image(gradeImageUrl), null, Modifier.offset(248.dp, 286.dp).size(41.dp, 62.dp))
    }
}
