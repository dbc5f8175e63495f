/*
 * Two Compose views: ArtistCard loads an image URL with Coil's AsyncImage and crops it inside a
 * shape. RankChart embeds an MPAndroidChart LineChart through AndroidView; the factory creates the
 * view once, and the update block replaces its single data set from the current ranks and redraws.
 */
package app.ui.vote

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import app.community2.ChannelRank
import app.ui.component.ImageShape
import app.ui.theme.ColorTokens
import coil.compose.AsyncImage
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/** An artist's (or a vote's) image, clipped to [shape]. */
@Composable
fun ArtistCard(modifier: Modifier = Modifier, imageUrl: String, shape: ImageShape = ImageShape.Circle) {
    // ContentScale.Crop scales the image to cover the clipped bounds and trims the overflow, so a
    // non-square image still fills a circle.
    AsyncImage(model = imageUrl, contentDescription = null, modifier = modifier.clip(shape.shape), contentScale = ContentScale.Crop)
}

/**
 * The weekly ranks as a line, oldest first, each week's rank a point (as the channel header's chart plots them).
 */
@Composable
fun RankChart(modifier: Modifier = Modifier, ranks: List<ChannelRank>) {
    // The input is read newest first: ranks [a, b, c] become points at x 0, 1, 2 for c, b, a, each
    // with y = rank and the ChannelRank kept as the entry's data.
    AndroidView(
        factory = { context ->
            LineChart(context)
        },
        modifier = modifier.fillMaxWidth().aspectRatio(1.7434555f),
        update = { chart ->
            val entries = ranks.reversed().mapIndexed { index, rank -> Entry(index.toFloat(), rank.rank.toFloat(), rank) }
            val color = ColorTokens.chartColor.toArgb()
            chart.setData(LineData(LineDataSet(entries, "ranks").apply {
                // MPAndroidChart takes ARGB ints, hence the toArgb conversion of the Compose color
                // token.
                setColor(color)
                setCircleColor(color)
            }))
            chart.invalidate()
        },
    )
}
