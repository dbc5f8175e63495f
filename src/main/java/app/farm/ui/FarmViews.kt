@file:JvmName("FarmViews")

package app.farm.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A swipeable row of images (its compiled restart lambda is app.alrolio.ui.ListItemLambda); a tap hands on the page. */
@Composable
fun ImageCarousel(modifier: Modifier = Modifier, images: List<String>, aspectRatio: Float, onClick: (Int) -> Unit) {
    val pagerState = rememberPagerState { images.size }
    HorizontalPager(pagerState, modifier.fillMaxWidth()) { page ->
        AsyncImage(
            model = images[page],
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio).clickable { onClick(page) },
        )
    }
}
