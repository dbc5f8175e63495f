/*
 * Renders rows of a lazy list from one shared item list in one of two layouts chosen by mode, and
 * passes the tapped object to onItemClick. renderItem draws the element at an index either as a
 * month section (a header, then one row per certificate) or as a notice row with a divider below
 * it. renderPager draws the element at an index as a clickable full-size image when that element
 * is an EventBanner.
 */
package app.galnenor.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import iq.MonthlyGalnenorCertificates
import app.model.EventBanner
import app.galnenor.model.Notice
import app.ui.compose4.HeaderComposables
import app.weekly.DialogComposables
import app.checkout.ui.CheckoutUiKt
import app.collections.CollectionUtils
import app.image.ImageScaling
import app.text.TextWeights
import app.ui.theme.ColorTokens
import pipeline.CompositionUtils
import app.ui.image.ImageComposables

/**
 * In mode 0, every element of items must be a MonthlyGalnenorCertificates; in any other mode, every
 * element must be a Notice. A mismatched element throws ClassCastException in renderItem.
 */
class CertificateListItems(private val mode: Int, private val items: List<Any>, private val onItemClick: (Any) -> Unit) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        if (mode == 0) {
            // items[index] throws IndexOutOfBoundsException when index is outside the list, so
            // callers must pass indices from this list's own range.
            val b = items[index] as MonthlyGalnenorCertificates
            Spacer(Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 18.dp),
                contentAlignment = CompositionUtils.boxAlignment,
            ) {
                Text(
                    text = stringResource(R.string.galnenor_certificate_month_date, b.month),
                    fontWeight = TextWeights.heading,
                    style = MaterialTheme.typography.d,
                )
            }

            // Each certificate gets its own row, and a click on that row hands the certificate
            // itself, not the month group, to onItemClick.
            for (r in b.certificates) {
                CheckoutUiKt.showItemRow(r) { onItemClick(r) }
            }
        } else {
            val n = items[index] as Notice
            HeaderComposables.NoticeRow({ onItemClick(n) }, n)
            // The divider is inset 18 dp on each side, so it stops short of the list edges.
            DialogComposables.Divider(Modifier.padding(horizontal = 18.dp), color = ColorTokens.dividerColor)
        }
    }

    @Composable
    fun renderPager(index: Int) {
        // Because of the nullable cast, a null result from getOrNull skips drawing. A non-null
        // element that is not an EventBanner throws ClassCastException.
        val p = CollectionUtils.getOrNull(index, items) as EventBanner?
        if (p != null) {
            val b = p.imageUrl
            ImageComposables.showImage(
                url = b,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onItemClick(p) },
                ImageScaling.standard,
            )
        }
    }
}
