/*
 * Draws a store product card in Jetpack Compose from the values held by one ProductCardContent.
 * invoke lays out a padded Column from top to bottom: a 3:1 thumbnail, the title, a price row with
 * an optional info button, a divider, a row of price and sub-info, then either a note or the
 * purchase limit. The soldOut flag runs through every part. It dims the thumbnail, tints the icon,
 * sends its click to soldOutAction and replaces the badge with a sold-out image. A separate Box
 * holding the badge is emitted after the Column.
 */
package app.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.ThumbnailPainters
import app.model3.RalveNo
import app.model3.Badge
import app.model3.Description
import app.model3.DescriptionInfo
import app.model3.InAppStorePackageLimit
import app.store.ui.BadgeImage
import app.store.ui.CurrencyPriceInfo
import app.store.ui.DescriptionPriceInfo
import app.store.ui.PurchaseLimitInfo
import app.store.ui.SubInfoTexts
import app.theme3.ColorPalette as Palette
import app.theme3.Dimens
import app.theme.style.appColors
import app.theme.style.appTypography
import app.ui.button.InfoIconButton
import app.ui.divider.ContentDivider
import app.ui.modifier.textHighlight
import app.ui.shape.thumbnailBackground
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/**
 * All inputs are fixed constructor properties, so showing changed data needs a new instance. The
 * class holds no Compose state of its own.
 */
class ProductCardContent(
    val title: String,
    val brandName: String,
    val soldOut: Boolean,
    val price: String,
    val showInfoIcon: Boolean,
    val soldOutAction: () -> Unit,
    val clickAction: () -> Unit,
    val thumbnail: DescriptionInfo,
    val primaryText: String,
    val secondaryText: String,
    val note: String,
    val extraInfo: InAppStorePackageLimit,
    val badge: Badge,
) {
    /**
     * As an operator invoke, an instance is drawn by calling it like a function, for example
     * card(), from inside a composable.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Box {
                // aspectRatio(3f) makes the height a third of the width, so a 330dp wide card gets
                // a 110dp tall image. ContentScale.Fit keeps the whole image visible inside that
                // box.
                AsyncImage(
                    model = brandName,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(3f)
                        .thumbnailBackground(RoundedCornerShape(Dimens.EXTRA_SHORT_RADIUS)),
                    placeholder = ThumbnailPainters.Placeholder,
                    error = ThumbnailPainters.Error,
                    contentScale = ContentScale.Fit,
                )
                // The overlay uses the same size and shape modifiers as the image, so it covers
                // exactly the image area.
                if (soldOut) {
                    // Dimmed overlay over the thumbnail while the product is sold out
                    Box(
                        modifier = Modifier.fillMaxWidth().aspectRatio(3f)
                            .thumbnailBackground(RoundedCornerShape(Dimens.EXTRA_SHORT_RADIUS))
                            .background(Palette.SoldOutOverlay, RectangleShape)
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // maxLines is 1 with no overflow set, so a long title is cut off rather than ending in
            // an ellipsis, unlike the price below.
            Text(
                text = title,
                modifier = Modifier.textHighlight(),
                color = appColors().textPrimary,
                maxLines = 1,
                style = appTypography().titleS,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the price take the row width left after the info button, and it
                // ends in an ellipsis when it does not fit.
                Text(
                    text = price,
                    modifier = Modifier.weight(1f).textHighlight(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().labelL,
                )
                if (showInfoIcon) {
                    val tint = if (soldOut) Palette.SoldOutIcon else LocalContentColor.current
                    // remember keyed on tint keeps the same provider lambda across recompositions
                    // and builds a new one only when soldOut switches the tint.
                    val tintProvider = remember(tint) { { tint } }
                    // onClick follows soldOut, so clickAction is passed only while the product is
                    // available.
                    InfoIconButton(
                        iconRes = R.drawable.ic_info_large_normal,
                        tint = { tintProvider() },
                        enabled = true,
                        onClick = if (soldOut) soldOutAction else clickAction,
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            ContentDivider()
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.SpaceEvenly) {
                // Only RalveNo and Description fill the left slot. weight(1f) gives it the
                // width left after SubInfoTexts is measured.
                when (thumbnail) {
                    is RalveNo -> CurrencyPriceInfo(
                        Modifier.weight(1f),
                        thumbnail.amount,
                        thumbnail.unit,
                        thumbnail.symbol,
                        soldOut,
                    )
                    is Description -> DescriptionPriceInfo(Modifier.weight(1f), thumbnail.text, soldOut)
                }
                SubInfoTexts(primaryText = primaryText, secondaryText = secondaryText, soldOut = soldOut)
            }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                // An empty note shows the purchase limit. Any non-empty note, even a single space,
                // replaces it with the note text, aligned to the end edge.
                if (note.isEmpty()) {
                    PurchaseLimitInfo(limit = extraInfo)
                } else {
                    val noteStyle = appTypography().captionS
                    Text(
                        text = note,
                        color = appColors().textPrimary,
                        style = noteStyle.copy(fontSize = com.bumptech.glide.f_2.m(noteStyle.fontSize)),
                    )
                }
            }
        }
        // This Box is a sibling of the Column, not inside it, so where the badge ends up depends
        // on the layout that calls invoke. The padding offsets it 5dp from the start and 4dp from
        // the top.
        Box(modifier = Modifier.padding(start = 5.dp, top = 4.dp)) {
            // soldOut takes priority over badge: a NEW or HOT product that is sold out shows only
            // the sold-out image, and NONE draws nothing.
            if (soldOut) {
                BadgeImage(R.drawable.img_soldout)
            } else {
                when (badge) {
                    Badge.NONE -> Unit
                    Badge.NEW -> BadgeImage(R.drawable.img_new)
                    Badge.HOT -> BadgeImage(R.drawable.img_hot)
                }
            }
        }
    }
}
