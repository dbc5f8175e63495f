/*
 * Renders a goods detail page in Compose from one GoodsInfo value. The page shows an image pager,
 * the name, bonus and price rows, reward and delivery rows, an optional seller banner, a web view
 * of the detail content with an expand button, and two sections that open and close. All UI state
 * is created with remember inside RenderContent, so it belongs to the composition and not to the
 * class. The pager's measured height and the scroll position decide the top bar's look. The expand
 * button's measured position feeds a LaunchedEffect that scrolls the page.
 */
package app.ui.goods

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.DetailWebView
import components.GoodsImagePager
import header.TopBarBackground
import images.errorPainter
import images.loadingPainter
import kr.landebex.solroro.util.getKoreanCurrency
import app.goods.DefaultSaleState
import app.goods.GoodsInfo
import model.NormalSaleState
import app.goods.SaleState
import palette.BonusText
import palette.DividerGray
import palette.ExtraRewardText
import palette.RewardText
import palette.SaleRed
import palette.SectionGray
import palette.TextPrimary
import palette.TextSecondary
import theme.appTypography
import web.rememberDetailWebViewState
import widgets.GoodsDetailTopBar
import widgets.NetworkImage

/**
 * Holds the page's inputs as read-only constructor values. onConfirm and onCancel go to the top
 * bar's back and share handlers, and onItemClick goes to the image pager. onLinkClick receives the
 * whole item when the seller banner is tapped. onDismiss, showDivider and layoutState only feed
 * the bottom element placed under the scrolling area.
 */
class SettlementContent(
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val showDivider: Boolean,
    private val layoutState: PaddingValues,
    private val onDismiss: () -> Unit,
    private val item: GoodsInfo,
    private val onItemClick: (Int) -> Unit,
    private val showBonus: Boolean,
    private val bonusPoints: Long,
    private val onLinkClick: (GoodsInfo) -> Unit,
) {

    /**
     * Builds an outer Column whose first child scrolls and takes all leftover height through
     * weight(1f), so the optional bottom element below it is never scrolled away. The two top bar
     * calls come after the Column and read the same scrollState.
     */
    @Composable
    private fun RenderContent() {
        // One scroll state is shared by the scrolling Column, the top bar check, the expand-scroll
        // effect and both sections that open and close, so they all see the same position in
        // pixels.
        val scrollState = rememberScrollState()
        // Pager height in pixels, rewritten on every layout. It starts at 0, so on the first frame
        // the top bar check already counts the page as scrolled past the image.
        val imageHeight = remember { mutableIntStateOf(0) }

        Column {
            Column(modifier = Modifier.verticalScroll(scrollState).weight(1f)) {
                GoodsImagePager(
                    modifier = Modifier.onGloballyPositioned { imageHeight.intValue = it.size.height },
                    images = item.imageUrls,
                    onItemClick = onItemClick,
                )
                Spacer(modifier = Modifier.height(20.dp))

                Column(modifier = Modifier.padding(horizontal = 18.dp)) {
                    Text(text = item.name, color = TextPrimary, style = appTypography().body)
                    Spacer(modifier = Modifier.height(10.dp))
                    // Bonus text is limited to two lines and ends with an ellipsis when longer.
                    Text(
                        text = item.getSolroroBonus(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().caption,
                    )
                    Spacer(modifier = Modifier.height(10.dp))

                    // Built once and reused by both price branches below: the formatted price,
                    // then a space and a bold resource string.
                    val priceDetail = buildAnnotatedString {
                        append(com.bumptech.glide.e_2.n0(item.price))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" " + stringResource(2132017447))
                        }
                    }

                    // Branches are tried in order. A SaleState shows the struck-through amount,
                    // then the discount rate and the price. NormalSaleState or DefaultSaleState
                    // show only the price. Any other state shows no price text at all.
                    when (val saleDetail = item.saleState) {
                        is SaleState -> {
                            // The amount carried by the sale state is drawn with a line through
                            // it, above the row with the rate and the current price.
                            val priceText = getKoreanCurrency(saleDetail.amount)
                            Text(
                                text = priceText,
                                color = TextSecondary,
                                textDecoration = TextDecoration.LineThrough,
                                style = appTypography().body,
                            )

                            Spacer(modifier = Modifier.height(5.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    painter = painterResource(id = 2131231346),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp, 15.dp),
                                    tint = SaleRed,
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                                // The rate is printed as stored, followed by a percent sign; a
                                // discountRate of 15 gives "15%".
                                Text(
                                    text = "${saleDetail.discountRate}%",
                                    color = SaleRed,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    style = appTypography().caption,
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = priceDetail,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Medium,
                                    style = appTypography().caption,
                                )
                            }
                        }
                        is NormalSaleState, DefaultSaleState -> Text(
                            text = priceDetail,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            style = appTypography().caption,
                        )
                        else -> {}
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
                Divider(modifier = Modifier.padding(horizontal = 15.dp), color = DividerGray)
                Spacer(modifier = Modifier.height(20.dp))

                Column(modifier = Modifier.padding(horizontal = 18.dp)) {
                    // Shown only when showBonus is true. bonusPoints fills the format argument of
                    // the bold middle string, between a plain prefix and a plain suffix.
                    if (showBonus) {
                        Row {
                            Text(text = stringResource(2132017359), color = TextPrimary, style = appTypography().label)
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = buildAnnotatedString {
                                    append(stringResource(2132017361))
                                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                        append(stringResource(2132017360, bonusPoints))
                                    }
                                    append(stringResource(2132017362))
                                },
                                color = BonusText,
                                style = appTypography().body,
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    Row {
                        Text(text = stringResource(2132018826), color = TextPrimary, style = appTypography().label)
                        Spacer(modifier = Modifier.width(10.dp))
                        // The amount and its resource suffix are bold, and a plain resource string
                        // follows after a space.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(com.bumptech.glide.e_2.n0(item.rewardAmount) + stringResource(2132017228))
                                }
                                append(" " + stringResource(2132017186))
                            },
                            color = RewardText,
                            style = appTypography().body,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    // Hidden when the extra reward is zero or negative; at 0L both the row and its
                    // 10dp spacer are skipped.
                    if (item.extraRewardAmount > 0L) {
                        Row {
                            Text(text = stringResource(2132018355), color = TextPrimary, style = appTypography().label)
                            Spacer(modifier = Modifier.width(10.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(id = 2131231341),
                                    contentDescription = null,
                                    modifier = Modifier.size(34.dp, 14.dp),
                                )
                                Spacer(modifier = Modifier.width(2.dp))
                                Text(
                                    text = buildAnnotatedString {
                                        append(stringResource(2132018353))
                                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append(
                                                com.bumptech.glide.e_2.n0(item.extraRewardAmount) +
                                                    stringResource(2132017228)
                                            )
                                        }
                                        append(stringResource(2132018354))
                                    },
                                    color = ExtraRewardText,
                                    style = appTypography().body,
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    Row {
                        Text(text = stringResource(2132018863), color = TextPrimary, style = appTypography().label)
                        Spacer(modifier = Modifier.width(10.dp))

                        val deliveryFeeInfo = item.deliveryFeeInfo
                        Column {
                            // Example: with baseFee 3000 and hasCondition true, the line is a
                            // prefix, the formatted 3000, and a parenthesised string formatted
                            // with the condition amount. With baseFee 0 or less, one resource
                            // string replaces everything and hasCondition is not read.
                            val deliveryFeeText = if (deliveryFeeInfo.baseFee > 0L) {
                                stringResource(2132018374) + " " + getKoreanCurrency(deliveryFeeInfo.baseFee) +
                                    if (deliveryFeeInfo.hasCondition) {
                                        " (" + stringResource(
                                            2132017714,
                                            getKoreanCurrency(deliveryFeeInfo.conditionAmount),
                                        ) + ")"
                                    } else {
                                        ""
                                    }
                            } else {
                                stringResource(2132017713)
                            }
                            // Each delivery line starts with "- ", so the lines below it read as a
                            // list.
                            Text(text = "- $deliveryFeeText", style = appTypography().body)

                            // Switches on the enum's ordinal, so reordering the enum's constants
                            // changes what shows. Ordinal 0 adds nothing, 1 adds an extra-fee
                            // amount line, 2 adds a fixed text line, and any higher ordinal adds
                            // nothing.
                            when (deliveryFeeInfo.extraFeeType.ordinal) {
                                0 -> {}
                                1 -> {
                                    Spacer(modifier = Modifier.height(4.dp))
                                    // Equal bounds pick the single-amount string. For example, min
                                    // 3000 and max 3000 show one amount, while min 3000 and max
                                    // 5000 use the two-amount string.
                                    val extraFeeText = if (deliveryFeeInfo.extraFeeMin == deliveryFeeInfo.extraFeeMax) {
                                        stringResource(2132017882, getKoreanCurrency(deliveryFeeInfo.extraFeeMin))
                                    } else {
                                        stringResource(
                                            2132017881,
                                            getKoreanCurrency(deliveryFeeInfo.extraFeeMin),
                                            getKoreanCurrency(deliveryFeeInfo.extraFeeMax),
                                        )
                                    }
                                    Text(text = "- $extraFeeText", style = appTypography().body)
                                }
                                2 -> {
                                    Spacer(modifier = Modifier.height(4.dp))
                                    Text(text = "- " + stringResource(2132018772), style = appTypography().body)
                                }
                                else -> {}
                            }

                            // An empty guide adds neither the 6dp spacer nor the text.
                            if (deliveryFeeInfo.deliveryGuide.length > 0) {
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(
                                    text = deliveryFeeInfo.deliveryGuide,
                                    color = TextSecondary,
                                    style = appTypography().body,
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The banner appears only for a non-empty image URL. With aspectRatio 2.75, a
                // 330dp wide banner is 120dp tall, and its corners are clipped before the click
                // area is set.
                if (item.sellerInfo.imageUrl.length > 0) {
                    NetworkImage(
                        model = item.sellerInfo.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 15.dp)
                            .fillMaxWidth()
                            .aspectRatio(2.75f)
                            .clip(RoundedCornerShape(10.dp))
                            .clickable { onLinkClick(item) },
                        placeholder = loadingPainter(),
                        error = errorPainter(),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }

                // A 6dp grey band separates the summary above from the detail section below.
                Divider(thickness = 6.dp, color = SectionGray)
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 58.dp)
                        .padding(horizontal = 18.dp)
                        .padding(top = 20.dp, bottom = 15.dp),
                ) {
                    Text(text = stringResource(2132017734), style = appTypography().caption)
                }
                Divider(modifier = Modifier.padding(horizontal = 15.dp), color = DividerGray)

                // isExpanded and scrollRequested are passed as state holders, so
                // ExpandDetailButton can change them directly. buttonOffset holds the button's
                // last measured position.
                val isExpanded = remember { mutableStateOf(false) }
                val buttonOffset = remember { mutableFloatStateOf(0f) }
                val scrollRequested = remember { mutableStateOf(false) }
                val density = LocalDensity.current
                // Keyed on the flag's value, so the effect starts on first composition and starts
                // again whenever the flag changes. Each restart cancels the run still going from
                // the previous value.
                LaunchedEffect(scrollRequested.value) {
                    scrollToExpandButton(density, scrollState, scrollRequested, buttonOffset)
                }

                // The detail page stays cut at 400dp until it is expanded.
                DetailWebView(
                    modifier = if (!isExpanded.value) {
                        Modifier.fillMaxSize().height(400.dp)
                    } else {
                        Modifier.fillMaxSize()
                    },
                    state = rememberDetailWebViewState(item.detailContent),
                    captureBackPresses = false,
                )

                // Stores this Box's y position in pixels, relative to the scrolling Column's
                // content, on every layout. The position moves when the web view above grows on
                // expand, and the scroll effect reads it.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .padding(top = 14.dp, bottom = 25.dp)
                        .onGloballyPositioned { buttonOffset.floatValue = it.positionInParent().y },
                    contentAlignment = Alignment.Center,
                ) {
                    // Surface supplies TextPrimary as the content colour for the button.
                    Surface(contentColor = TextPrimary) {
                        ExpandDetailButton(scrollRequested = scrollRequested, isExpanded = isExpanded)
                    }
                }
                Divider(thickness = 6.dp, color = SectionGray)

                val isNoticeOpen = remember { mutableStateOf(false) }
                // clickable is applied before padding, so taps anywhere in the padded header
                // toggle the notice.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 58.dp)
                        .clickable { isNoticeOpen.value = !isNoticeOpen.value }
                        .padding(horizontal = 18.dp)
                        .padding(top = 20.dp, bottom = 15.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(2132017732), style = MaterialTheme.typography.bodyLarge)
                        Spacer(modifier = Modifier.weight(1f))
                        // The arrow animates to 180 degrees when open and back to 0 when closed.
                        val noticeArrowRotation by animateFloatAsState(
                            targetValue = if (isNoticeOpen.value) 180f else 0f,
                            label = "Rotation Angle",
                        )
                        Icon(
                            painter = painterResource(id = 2131231386),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp, 14.dp).rotate(noticeArrowRotation),
                            tint = TextPrimary,
                        )
                    }
                }
                Divider(modifier = Modifier.padding(horizontal = 15.dp), color = DividerGray)
                // The notice content is animated in and out, and it also receives the shared
                // scroll state and density.
                AnimatedVisibility(visible = isNoticeOpen.value) {
                    GoodsDetailNotice(scrollState, density, item)
                }

                val isPolicyOpen = remember { mutableStateOf(false) }
                // Same header pattern as the notice: a tap anywhere in the padded area toggles its
                // own open flag.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 58.dp)
                        .clickable { isPolicyOpen.value = !isPolicyOpen.value }
                        .padding(horizontal = 18.dp)
                        .padding(top = 20.dp, bottom = 15.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(2132018847), style = MaterialTheme.typography.bodyLarge)
                        Spacer(modifier = Modifier.weight(1f))
                        // This rotation is animated on its own, so the policy arrow turns without
                        // affecting the notice arrow.
                        val policyArrowRotation by animateFloatAsState(
                            targetValue = if (isPolicyOpen.value) 180f else 0f,
                            label = "Rotation Angle",
                        )
                        Icon(
                            painter = painterResource(id = 2131231386),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp, 14.dp).rotate(policyArrowRotation),
                            tint = TextPrimary,
                        )
                    }
                }
                // Policy content is animated in and out like the notice and gets the same scroll
                // state and density.
                AnimatedVisibility(visible = isPolicyOpen.value) {
                    GoodsDetailPolicy(scrollState, density, item)
                }
            }

            // Composed only when showDivider is false. It is padded by the bottom inset from
            // layoutState and receives onDismiss and whether the sale state is DefaultSaleState.
            if (!showDivider) {
                kotlin.jvm.internal.k_2.n(
                    Modifier.padding(bottom = layoutState.calculateBottomPadding()),
                    onDismiss,
                    item.saleState is DefaultSaleState,
                )
            }
        }

        // True while the top of the page still shows the image pager.
        val isOverImage = remember { derivedStateOf { scrollState.value < imageHeight.intValue } }
        // Example: with a 900px pager, a scroll of 300 keeps the page over the image, so no
        // background is drawn and the bar is transparent. A scroll of 950 adds the background.
        // Because derivedStateOf is used, readers update only when this boolean flips, not on
        // every scrolled pixel.
        if (!isOverImage.value) {
            TopBarBackground()
        }
        // The top bar's transparency follows the same boolean that decides whether the background
        // above is drawn, so the two always switch together.
        GoodsDetailTopBar(
            onBackClick = onConfirm,
            onShareClick = onCancel,
            isTransparent = isOverImage.value,
        )
    }

    /**
     * Allows a caller to render the page with instance(); it only calls RenderContent.
     */
    @Composable
    operator fun invoke() {
        RenderContent()
    }
}
