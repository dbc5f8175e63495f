/*
 * Compose building blocks for the vote, favorite-artist, inquiry and promotion screens, plus a few
 * model mappers and platform helpers. PromotionScreen reads the promotion view model's state,
 * passes it to PromotionContent, and turns its flags and error list into dialogs and callbacks.
 * FavoriteArtistList hosts a fixed three-page pager. ArtistCard takes the same PagerState and
 * applies scroll-driven graphics layers to each part of a card. VoteSummary combines
 * CertificateBackground and LiveBadge into one clickable pill. The extension functions at the end
 * map response and item types into schedule and card models, and adjust typeface weight from the
 * system configuration.
 */
package app.ui.vote

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import app.community.ui.RankChartUpdater
import app.dispatch3.RankChartFactory
import app.dispatch3.ScrollToCouponHandler
import app.serialization.FavoritePagerContent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.CouponBoxAction
import app.community.PromotionTitle
import app.serialization.holders.UserRewardsDialog
import ui.contextmenu.InitialValue
import ui.contextmenu.StateHolder
import app.model.RalveNo
import app.model.CurrencyAmount
import app.model.MyArtistOrder
import app.model.EvneRen
import app.state2.InquiryList
import network.punch.model.PageCountProvider
import app.artist.PagerCardLayer
import app.artist.PagerFadeLayer
import app.model2.PromotionProductItem
import app.model3.PromotionInfo
import app.model3.PromotionProduct
import io.ktor.utils.io.q_2
import io.ktor.utils.io.y_2
import app.quiz.model.QuizEntryResponse
import app.webview.HtmlContent
import app.ui.screens2.PodoDialog
import app.projects.LiveBadgeDrawer
import news.ui.InquiryListContent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kr.landebex.solroro.R
import app.school.ScheduleModel
import writepost.themeColors
import writepost.themeTypography
import le.gradientBrush
import le.linearGradientBrush
import app.punch2.CardModel
import app.pages.ColorSupplier
import app.ui7.ImageCorner
import app.ui7.ScrollIndicator
import org.koin.androidx.compose.koinViewModel
import app.ui.community.formatRatio
import app.ads4.IconTintAdapter
import app.theme3.BonusText
import app.theme3.CardDim
import app.theme3.CertificateShadow
import app.theme3.CouponBoxBackground
import app.theme3.DefaultCurrency
import app.theme3.EmptyBackground
import app.theme3.InquiryTime
import app.theme3.LabelGradientEnd
import app.theme3.LabelGradientStart
import app.theme3.LiveBadgeBackground
import app.theme3.PenIconBackground
import app.theme3.PodoTheme
import app.theme3.SecondaryCurrency
import app.theme3.TextShadow
import s00.ScreenSetup
import app.ui.common2.formatCurrency
import popup.HeightRecorder
import app.game.ui.PrimaryButton
import app.profile2.CardItem
import app.flows.ProductClickHandler
import app.flows.PromotionViewModel
import app.ui.compose4.SectionDivider
import app.ui.rewards.PodoIcon
import app.payment.mapping.PodoAsyncImage
import app.event.editor.TitleContent
import app.ui.util2.screenWidth

/**
 * Lays out one pager page: heart header, square image card and, when subtitle is empty, an "add
 * artist" caption. Every graphicsLayer gets the same pagerState and index, so all of them follow
 * this page's position in the pager. The Column carries two stacked card layers and the image box
 * a third; only the last argument differs between them.
 */
@Composable
fun ArtistCard(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    index: Int,
    name: String,
    subtitle: String,
    imageUrl: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .graphicsLayer(PagerCardLayer(pagerState, index, 0))
            .graphicsLayer(PagerCardLayer(pagerState, index, 2)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heart header gets the same fade layer arguments as the subtitle label, the pen badge
        // and the caption, so those parts fade together.
        FavoriteHeartIcon(index, Modifier.graphicsLayer(PagerFadeLayer(pagerState, index, -0.3f, 1.0f)))
        Spacer(Modifier.height(16.dp))
        // A single shape object is shared by the image box clip and the dim overlay clip, so their
        // corners line up exactly.
        val cardShape = RoundedCornerShape(14.dp)
        // clip runs before graphicsLayer and clickable, so the layer transform and the touch
        // ripple both stay inside the 14dp rounded corners.
        Box(
            Modifier
                .aspectRatio(1f)
                .clip(cardShape)
                .graphicsLayer(PagerCardLayer(pagerState, index, 1))
                .clickable(onClick = onClick)
        ) {
            PodoAsyncImage(Modifier.fillMaxSize(), name, ImageCorner.RoundedCorner14)
            // An empty subtitle marks a card with no label. In that case the gradient label is
            // left out and the caption below the card is shown instead.
            if (subtitle.isNotEmpty()) {
                // fillMaxHeight(0.5f) with BottomCenter covers the lower half of the square. Only
                // the bottom corners are rounded, so they match the card's 14dp corners while the
                // top edge stays straight.
                LabeledText(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp))
                        .graphicsLayer(PagerFadeLayer(pagerState, index, -0.3f, 1.0f)),
                    subtitle,
                    imageUrl
                )
            }
            // The dim overlay uses the reversed fade arguments (1.0f, 0.0f) compared with the
            // badge and labels (-0.3f, 1.0f).
            Divider(
                Modifier
                    .fillMaxSize()
                    .clip(cardShape)
                    .graphicsLayer(PagerFadeLayer(pagerState, index, 1.0f, 0.0f))
            )
            // Badge sizing: 8dp outer padding, a 32dp rounded square, then 7dp inner padding. That
            // leaves an 18dp area for the pen icon at the top-end corner.
            Box(
                Modifier
                    .graphicsLayer(PagerFadeLayer(pagerState, index, -0.3f, 1.0f))
                    .padding(8.dp)
                    .size(32.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(PenIconBackground)
                    .padding(7.dp)
                    .align(Alignment.TopEnd)
            ) {
                PodoIcon(Modifier, R.drawable.ic_pen_medium_normal)
            }
        }
        // The 16dp spacer exists only with the caption, so labeled cards end right at the image
        // edge.
        if (subtitle.isEmpty()) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.add_artist),
                modifier = Modifier.graphicsLayer(PagerFadeLayer(pagerState, index, -0.3f, 1.0f)),
                color = PodoTheme.colors.textSecondary,
                style = PodoTheme.typography.caption1,
            )
        }
    }
}

@Composable
fun LabeledText(modifier: Modifier, text: String, label: String) {
    // Draws the two text lines centred over a gradient from LabelGradientStart to
    // LabelGradientEnd. The caller's modifier sets the size and clipping, so this composable only
    // fills whatever area it is given.
    Column(
        modifier.background(gradientBrush(listOf(LabelGradientStart, LabelGradientEnd))),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = text, color = themeColors().textPrimary, fontSize = 16.sp, style = themeTypography().body1)
        Text(text = label, color = themeColors().textPrimary, style = themeTypography().caption3)
    }
}

/**
 * The title, button text and time text defaults are read from string resources at the call site,
 * so callers can override any of them. listState is hoisted so the caller can keep or control the
 * scroll position.
 */
@Composable
fun InquiryScreen(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.inquiries),
    sendButtonText: String = stringResource(R.string.inquiry_write),
    timeText: String = stringResource(R.string.inquiry_time),
    listState: LazyListState = rememberLazyListState(),
    inquiries: InquiryList,
    onNavigationClick: () -> Unit,
    onInquirySendClick: () -> Unit,
    onInquiryClick: (Nothing) -> Unit,
) {
    // fillMaxSize on the outer Column gives it a bounded height. The LazyColumn's weight(1f) below
    // depends on that to take only the space left under the header and button block.
    Column(modifier.fillMaxSize().background(PodoTheme.colors.background)) {
        com.bumptech.glide.c(
            title = { TitleContent(title, 3).invoke(currentComposer, 0) },
            onNavigationClick = onNavigationClick,
        )
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrimaryButton(Modifier, sendButtonText, onInquirySendClick)
            Spacer(Modifier.height(10.dp))
            Text(text = timeText, color = InquiryTime, style = PodoTheme.typography.body4)
            Text(
                text = stringResource(R.string.inquiry_time_detail),
                color = InquiryTime,
                style = PodoTheme.typography.caption2,
            )
        }
        SectionDivider()
        // The navigation bar insets are applied as content padding, not as a modifier, so the last
        // inquiry can scroll above the system navigation bar while the list still draws behind it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = listState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            content = remember(inquiries, onInquiryClick) { InquiryListContent(inquiries, onInquiryClick, 3) },
        )
    }
}

@Composable
fun CertificateBackground(modifier: Modifier) {
    // A three-slice background: fixed end caps with a stretchable middle, under a 3dp circular
    // shadow tinted with CertificateShadow for both ambient and spot color.
    Row(
        modifier.shadow(3.dp, CircleShape, ambientColor = CertificateShadow, spotColor = CertificateShadow)
    ) {
        // aspectRatio(0.5f) after fillMaxHeight makes each cap half as wide as it is tall. In the
        // 60dp-high box VoteSummary uses, each cap is 30dp wide and the centre takes the rest.
        Image(
            painter = painterResource(R.drawable.img_certificate_background_left),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().aspectRatio(0.5f).offset(x = 0.6.dp),
            contentScale = ContentScale.FillBounds,
        )
        Image(
            painter = painterResource(R.drawable.img_certificate_background_center),
            contentDescription = null,
            modifier = Modifier.weight(1f).fillMaxHeight().offset(x = 0.3.dp),
            contentScale = ContentScale.FillBounds,
        )
        Image(
            painter = painterResource(R.drawable.img_certificate_background_right),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().aspectRatio(0.5f),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Composable
fun LiveBadge(modifier: Modifier) {
    // The padded, sized and rounded modifier is combined with a LiveBadgeDrawer created once by
    // remember. It is not recreated when the badge recomposes.
    Box(
        androidx.compose.ui.draw.a_2.a(
            modifier
                .padding(bottom = 5.dp)
                .size(41.dp, 24.dp)
                .background(LiveBadgeBackground, RoundedCornerShape(14.dp)),
            remember { LiveBadgeDrawer(22) }
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The "LIVE" text is a literal, not a string resource, so it does not change with the
        // locale.
        Text(
            text = "LIVE",
            color = PodoTheme.colors.textPrimary,
            fontSize = com.bumptech.glide.m(PodoTheme.typography.label2.fontSize),
            style = PodoTheme.typography.label2,
        )
    }
}

@Composable
fun FavoriteArtistList(
    modifier: Modifier,
    evneRen: EvneRen,
    onEditFavoriteClick: () -> Unit,
    onEditSecondFavoriteClick: () -> Unit,
    onEditThirdFavoriteClick: () -> Unit,
) {
    // The page count provider is remembered with a fixed value of 3. The pager therefore always
    // has exactly three pages, whatever evneRen holds.
    val pagerState = rememberPagerState(pageCount = remember { PageCountProvider(3) })
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        // side pages stay partly visible around the centered card
        contentPadding = PaddingValues(horizontal = screenWidth() / 2.25f / 2),
        pageSpacing = 20.dp,
        verticalAlignment = Alignment.Top,
    ) { page ->
        FavoritePagerContent(evneRen, onEditFavoriteClick, onEditSecondFavoriteClick, onEditThirdFavoriteClick, 10)
            .invoke(this, page, currentComposer, 0)
    }
}

@Composable
fun FavoriteHeartIcon(index:Int, modifier:Modifier){
    Box(modifier) {
        val id = when (index) {
            0 -> R.drawable.img_favorite_heart
            1 -> R.drawable.img_2nd_favorite_heart
            else -> R.drawable.img_3rd_favorite_heart
        }
        Image(
            painter = painterResource(id),
            contentDescription = null,
            modifier = Modifier.size(66.dp, 52.dp).align(Alignment.TopCenter),
        )
        val titleId = when (index) {
            0 -> R.string.favorite_artist
            1 -> R.string.favorite_artist_2nd
            2 -> R.string.favorite_artist_3rd
            else -> R.string.empty
        }
        // The text is bottom-aligned with a 39dp top padding, and the heart image is 52dp tall. So
        // the title's top edge overlaps the lower 13dp of the heart, and the Box grows taller
        // whenever 39dp plus the text height is more than 52dp.
        Text(
            text = stringResource(titleId),
            modifier = Modifier.padding(top = 39.dp).align(Alignment.BottomCenter),
            fontSize = 15.sp,
            style = PodoTheme.typography.label1,
        )
    }
}

/**
 * Wires PromotionViewModel to the UI. State is collected with collectAsStateWithLifecycle, so
 * collection pauses while the lifecycle is below STARTED. Each dialog's confirm action reports
 * back to the view model, which owns the flags that show it.
 */
@Composable
fun PromotionScreen(
    modifier: Modifier = Modifier,
    viewModel: PromotionViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToPromotionCouponBox: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ScreenSetup()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val activity = LocalActivity.current
    PromotionContent(
        modifier,
        uiState.isLoaded,
        uiState.promotionInfo,
        onCloseClick,
        navigateToPromotionCouponBox,
        remember(activity, viewModel) { ProductClickHandler(0, activity, viewModel) },
    )
    // The billing-success dialog and the rewards dialog are an if/else-if pair: the rewards dialog
    // appears only while showBillingSuccessDialog is false. The error and exceeded-limit dialogs
    // below are independent checks, so they can show at the same time as either.
    if (uiState.showBillingSuccessDialog) {
        PodoDialog(
            title = stringResource(R.string.promotion_payment_confirm),
            message = stringResource(R.string.promotion_coupon_payment_confirm),
            onConfirm = viewModel::billingSuccessDialogShown,
        )
    } else if (uiState.userRewards.isNotEmpty()) {
        UserRewardsDialog(uiState.userRewards, viewModel::userRewardsDialogShown)
    }
    if (uiState.showBillingErrorDialog) {
        PodoDialog(
            title = stringResource(R.string.popup_payment_fail_title),
            message = stringResource(R.string.popup_payment_fail_body),
            onConfirm = viewModel::billingErrorDialogShown,
        )
    }
    if (uiState.showExceededLimitDialog) {
        PodoDialog(
            title = stringResource(R.string.popup_promotion_coupon_empty),
            onConfirm = viewModel::exceededLimitDialogShown,
        )
    }
    // Errors are taken one at a time from the head of the list. LaunchedEffect is keyed on that
    // error, so recomposing with the same head error does not call handleError again. A new head
    // error starts a new effect.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorHandled(error)
        }
    }
}

/**
 * The top bar is always shown. The scrollable body is composed only while isItemClicked is true,
 * and PromotionScreen passes uiState.isLoaded into that parameter.
 */
@Composable
fun PromotionContent(
    modifier: Modifier = Modifier,
    isItemClicked: Boolean,
    promotionInfo: PromotionInfo,
    onCloseClick: () -> Unit,
    onPromotionCouponBoxClick: () -> Unit,
    onProductClick: (PromotionProduct) -> Unit,
) {
    Column {
        com.bumptech.glide.c(
            title = { PromotionTitle(promotionInfo, 18).invoke(currentComposer, 0) },
            onNavigationClick = onCloseClick,
            actions = { CouponBoxAction(22, onPromotionCouponBoxClick).invoke(this, currentComposer, 0) },
        )
        if (isItemClicked) {
            Box {
                val scrollState = rememberScrollState()
                val scope = rememberCoroutineScope()
                // The scroll state created above is shared by this Column, the HTML link handler
                // and the ScrollIndicator drawn on top in the same Box.
                Column(modifier.fillMaxSize().verticalScroll(scrollState)) {
                    // The only state shared between the HTML link handling and the coupon row: the
                    // same contentHeight float state is given to ScrollToCouponHandler and to the
                    // row's HeightRecorder.
                    val contentHeight = remember { mutableFloatStateOf(0f) }
                    HtmlContent(
                        modifier = Modifier,
                        html = promotionInfo.contentHtml,
                        onLinkClick = remember(scope, scrollState) {
                            ScrollToCouponHandler(scope, scrollState, contentHeight, 27)
                        },
                    )
                    Row(
                        androidx.compose.ui.layout.a_2.d(Modifier, remember { HeightRecorder(contentHeight, 1) })
                            .height(74.dp)
                            .fillMaxWidth()
                            .background(CouponBoxBackground)
                            .clickable(onClick = onPromotionCouponBoxClick),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.promotion_my_coupon_check),
                            color = themeColors().textPrimary,
                            style = themeTypography().body2,
                        )
                        Spacer(Modifier.width(6.dp))
                        val tintColor = themeColors().iconTint
                        // The tint supplier is remembered with the theme's iconTint as the key, so
                        // it is rebuilt only when the theme color changes.
                        val tint = remember(tintColor) { ColorSupplier(tintColor, 28) }
                        PodoIcon(Modifier, R.drawable.ic_vote_large_normal, IconTintAdapter(16, tint))
                    }
                    if (promotionInfo.isCouponAvailable) {
                        Box(Modifier.fillMaxWidth()) {
                            // matchParentSize stretches the background image to the Column's
                            // measured size without affecting how that size is measured, so the
                            // product list alone sets the height.
                            Image(
                                painter = painterResource(R.drawable.img_vote_coupon_background),
                                contentDescription = null,
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.FillBounds,
                            )
                            Column(
                                Modifier.padding(horizontal = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Spacer(Modifier.height(54.dp))
                                Text(
                                    text = stringResource(R.string.promotion_coupon),
                                    color = themeColors().textPrimary,
                                    style = themeTypography().headline2,
                                )
                                Spacer(Modifier.height(32.dp))
                                // Each product is followed by a 14dp spacer. With an empty product
                                // list, the 32dp spacer is followed directly by the 40dp spacer.
                                promotionInfo.products.forEach { product ->
                                    PromotionProductItem(Modifier, product, onProductClick)
                                    Spacer(Modifier.height(14.dp))
                                }
                                Spacer(Modifier.height(40.dp))
                                Text(
                                    text = stringResource(R.string.promotion_bonus_text),
                                    color = BonusText,
                                    style = PodoTheme.typography.caption1,
                                )
                                // The final spacer adds navigation bar padding, so the bonus text
                                // and the coupon background end above the system bar.
                                Spacer(Modifier.navigationBarsPadding())
                            }
                        }
                    } else {
                        // With no coupon available, this box still applies the navigation bar
                        // padding, so the area behind the system bar is filled with
                        // EmptyBackground.
                        Box(Modifier.background(EmptyBackground).fillMaxWidth().navigationBarsPadding())
                    }
                }
                ScrollIndicator(Modifier, scrollState)
            }
        }
    }
}

@Composable
fun RankChart(modifier: Modifier = Modifier, ranks: List<*>) {
    // The chart view is built once by a remembered factory. The update callback is rebuilt only
    // when ranks changes, and AndroidView then runs it against the existing view. aspectRatio
    // fixes the height from the width: a 360dp width gives about 206.5dp.
    AndroidView(
        factory = remember { RankChartFactory(15) },
        modifier = modifier.fillMaxWidth().aspectRatio(1.7434555f),
        update = remember(ranks) { RankChartUpdater(ranks, 2) },
    )
}

@Composable
fun Divider(modifier: Modifier) {
    // Has no size of its own; it fills whatever size the caller's modifier sets, with the CardDim
    // color.
    Box(modifier.background(CardDim))
}

@Composable
fun VoteSummary(modifier: Modifier, myArtistOrder: MyArtistOrder, ralveNo: RalveNo, ratio: Double, amount: Long, onLiveCertificateClick: () -> Unit) {
    val shape = RoundedCornerShape(50.dp)
    val gradientColors = when (myArtistOrder) {
        MyArtistOrder.Favorite, MyArtistOrder.Second, MyArtistOrder.Third -> PodoTheme.colors.favoriteGradient
        // Depends on the declaration order of RalveNo. Reordering that enum changes which
        // currency gets SecondaryCurrency.
        MyArtistOrder.Others -> if (ralveNo.ordinal == 1) {
            listOf(SecondaryCurrency, SecondaryCurrency)
        } else {
            listOf(DefaultCurrency, DefaultCurrency)
        }
    }
    val gradient = linearGradientBrush(gradientColors)
    Row(
        modifier
            .clickable(onClick = onLiveCertificateClick)
            .background(gradient, shape)
            .padding(2.dp)
            .background(themeColors().background, shape)
            .padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets this text column shrink when space is short, so the
        // certificate box on the right keeps its room. The single-line ellipsized texts then
        // truncate instead of wrapping.
        Column(Modifier.padding(start = 31.dp).weight(1f, fill = false)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val ratioTitle = when (myArtistOrder) {
                    MyArtistOrder.Favorite -> R.string.vote_page_favorite_1st_ratio
                    MyArtistOrder.Second -> R.string.vote_page_favorite_2nd_ratio
                    MyArtistOrder.Third -> R.string.vote_page_favorite_3rd_ratio
                    MyArtistOrder.Others -> R.string.vote_page_my_ratio
                }
                Text(
                    text = stringResource(ratioTitle),
                    modifier = Modifier.weight(1f, fill = false),
                    fontSize = com.bumptech.glide.m(themeTypography().body3.fontSize),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = themeTypography().body3,
                )
                Spacer(Modifier.width(5.dp))
                // The fire-heart image and its 3dp gap appear for the three favorite orders only.
                // For Others the ratio follows the title after just the 5dp spacer.
                if (myArtistOrder != MyArtistOrder.Others) {
                    Image(
                        painter = painterResource(R.drawable.img_fireheart),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp, 20.dp),
                    )
                    Spacer(Modifier.width(3.dp))
                }
                Text(
                    text = formatRatio(ratio),
                    fontSize = com.bumptech.glide.m(themeTypography().body1.fontSize),
                    style = themeTypography().body1,
                )
            }
            // The amount is wrapped with ralveNo into a CurrencyAmount before formatting. The same
            // amount is therefore displayed according to which currency ralveNo is.
            Text(
                text = stringResource(
                    R.string.vote_page_vote_quantity_complete,
                    formatCurrency(CurrencyAmount(ralveNo, amount)),
                ),
                fontSize = com.bumptech.glide.m(themeTypography().caption4.fontSize),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = themeTypography().caption4.copy(brush = gradient),
            )
        }
        Spacer(Modifier.width(13.dp))
        // widthIn(min = 62.dp) lets the box widen for longer certification text. The three-slice
        // background then stretches only its middle slice to follow.
        Box(
            Modifier.widthIn(min = 62.dp).height(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            CertificateBackground(Modifier.matchParentSize())
            Box(Modifier.padding(horizontal = 8.dp)) {
                Text(
                    text = stringResource(R.string.certification_community),
                    color = themeColors().textPrimary,
                    fontSize = com.bumptech.glide.m(themeTypography().label3.fontSize),
                    style = themeTypography().label3.copy(
                        shadow = Shadow(TextShadow, Offset(0f, 3f), 3f)
                    ),
                )
            }
            // The negative y offset lifts the badge 15dp above the box's top edge. Offset does not
            // change layout size, so the row height stays at the box's 60dp.
            LiveBadge(Modifier.align(Alignment.TopCenter).offset(y = (-15).dp))
        }
        Spacer(Modifier.width(5.dp))
    }
}

/**
 * Ordered items copy every image, URL and payment field into the model. Unordered items pass only
 * isFastOrder, so all other CardModel fields keep their constructor defaults.
 */
fun CardItem.toCardModel(): CardModel {
    return if (isOrdered) {
        CardModel(
            isOrdered = true,
            imageUrl = imageUrl,
            liveImageUrl = liveImageUrl,
            dAppFormUrl = dAppFormUrl,
            isFastOrder = isFastOrder,
            paymentOption = paymentOption,
            paymentAmount = paymentAmount,
        )
    } else {
        CardModel(
            isFastOrder = isFastOrder,
        )
    }
}

/**
 * Expands each combo setting's inclusive start..end range into one score entry per step, in list
 * order, then appends a trailing 0. Example: settings (1..3, score 10) and (4..4, score 20) give
 * [10, 10, 10, 20, 0]. A setting with start greater than end adds nothing, and overlapping ranges
 * add duplicate entries.
 */
fun QuizEntryResponse.toScheduleModel(): ScheduleModel {
    val quizScores = mutableListOf<Long>()
    quiz.video.comboSettings.forEach { comboSetting ->
        for(i in comboSetting.start .. comboSetting.end) {
            quizScores.add(comboSetting.score)
        }
    }
    return ScheduleModel(
        entryId = id.toString(),
        quizScore = quiz.score,
        comboScores = quizScores + listOf(0L),
        quizDuration = quiz.durationSeconds.toDuration(DurationUnit.SECONDS),
        videoDuration = quiz.video.durationSeconds.toDuration(DurationUnit.SECONDS)
    )
}

/**
 * Writes InitialValue directly into the holder's state, which replaces any current value.
 */
fun resetValue(holder: StateHolder) {
    holder.state.value = InitialValue
}

fun y_2.closeWriter() {a(null)}


/**
 * Returns null when no adjustment applies: API levels below 31, where Configuration has no
 * fontWeightAdjustment, and an adjustment of 0 or Int.MAX_VALUE, the platform's undefined marker.
 * Otherwise it adds the adjustment to the typeface weight and clamps the result to 1..1000.
 * Example: weight 400 plus 300 gives 700, weight 900 plus 300 clamps to 1000, and weight 100 minus
 * 300 clamps to 1. Italic style is kept.
 */
fun Configuration.adjustFontWeight(typeFace: Typeface): Typeface? {
    if (android.os.Build.VERSION.SDK_INT < 31) return null
    val configurationWeightAdjustment = fontWeightAdjustment
    if (configurationWeightAdjustment == Int.MAX_VALUE || configurationWeightAdjustment == 0) {
        return null
    }
    val newFontWeight = (typeFace.getWeight() + configurationWeightAdjustment)
        .coerceAtLeast(1)
        .coerceAtMost(1000)

    return Typeface.create(typeFace, newFontWeight, typeFace.isItalic)
}

/**
 * The cast throws ClassCastException if the receiver is any type other than q_2. The whole array
 * is always passed, using its full length.
 */
suspend fun y_2.writeBytes(bytes: ByteArray) {
    (this as q_2).S(bytes, bytes.size)
}
