/*
 * Renders one item of a shared list in one of four layouts chosen by an integer kind: a schedule's
 * HTML in a web view, a one-line comment with author and time, a promotion coupon, or an image
 * from a string model passed to Coil. The instance is invoked as a composable with the enclosing
 * scope as receiver and an item index. Each branch casts the receiver to the scope type it
 * expects.
 */
package app.vote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.checkout.ui.PromotionCouponItem
import app.community.ui3.SwitchFunction
import app.model3.PromotionCoupon
import app.pager.PagerStateHolder
import app.theme.AppTheme
import app.ui.image.ImagePainters
import app.ui.util3.formatTimestamp
import app.vote.model.VoteSchedule
import app.vote.model.VoteSimpleComment
import app.webview.WebViewComposables
import coil.compose.AsyncImage

class SchedulePagerContent(
    private val items: List<Any?>,
    private val kind: Int,
) {
    /**
     * Kind is fixed at construction, so every call on one instance takes the same branch. A
     * receiver of another type makes the cast throw ClassCastException.
     */
    @Composable
    operator fun invoke(receiver: Any?, index: Int): Unit = when (kind) {
        0 -> {
            val pagerScope = receiver as PagerScope
            val page = index

            // With getOrNull and a nullable cast, an out-of-range index or a null entry renders
            // nothing. A non-null entry of another type still makes the cast throw.
            val schedule = items.getOrNull(page) as VoteSchedule?
            if (schedule != null) {
                val modifier = Modifier.fillMaxSize()
                val htmlData = schedule.htmlData

                // remember keeps one SwitchFunction(3) across recompositions of this page, so the
                // web view keeps receiving the same poster instance.
                WebViewComposables.loadHtmlContent(
                    modifier = modifier,
                    htmlContent = htmlData,
                    fallbackScrollable = false,
                    messagePoster = remember { SwitchFunction(3) },
                )
            }
            Unit
        }
        1 -> {
            val pagerState = receiver as PagerStateHolder
            val page = index

            val comment = items.getOrNull(page) as VoteSimpleComment?
            if (comment != null) {
                // Fills the page, centers the two lines vertically and keeps them 13dp from the
                // side edges.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 13.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = comment.author,
                            color = AppTheme.colors.primaryText,
                            style = AppTheme.typography.label,
                        )
                        // The weighted spacer takes the leftover width, which pushes the timestamp
                        // to the right edge of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = formatTimestamp(comment.createdAt),
                            color = AppTheme.colors.secondaryText,
                            style = AppTheme.typography.label,
                        )
                    }
                    // Long content is cut to one line and ends with an ellipsis.
                    Text(
                        text = comment.content,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body,
                    )
                }
            }
            Unit
        }
        2 -> {
            val lazyItemScope = receiver as LazyItemScope

            // Unlike the other kinds, this indexes the list directly, so an out-of-range index
            // throws IndexOutOfBoundsException. The coupon item always receives null as its first
            // argument.
            PromotionCouponItem(null, items[index] as PromotionCoupon)
            Unit
        }
        else -> {
            val pagerState = receiver as PagerStateHolder
            val page = index

            val pageTitle = items.getOrNull(page) as String?
            if (pageTitle != null) {
                Box {
                    // Shows the placeholder painter while loading and the error painter on
                    // failure. Fit scales the image inside the page and keeps its aspect ratio.
                    AsyncImage(
                        model = pageTitle,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = ImagePainters.placeholder,
                        error = ImagePainters.error,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            Unit
        }
    }
}
