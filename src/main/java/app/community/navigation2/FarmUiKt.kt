/*
 * Holds Compose UI pieces and two small helpers: a row of three rank medals with counts, an artist
 * search field with theme chips, a coupon registration form, a phone number field with live
 * validation, a full-screen image pager with controls you can hide, an artist search panel with
 * two layouts, and an ad-completion dialog. The composables keep no business state. They render
 * what callers pass in and report every edit or click back through lambdas. In the sticky search
 * layout, ArtistSearchPanel calls ArtistSearchContent, which calls SearchResultLayout.
 * SearchResultLayout measures the sticky column and the header and passes those pixel heights up,
 * and ArtistSearchContent turns them into the header offset it passes back down. Separately, a
 * Koin module is built from farmModuleDeclaration, and a ByteArray is wrapped as a ktor
 * ByteReadChannel.
 */
@file:JvmName("FarmUiKt")

package app.community.navigation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import artist.ArtistGrid
import app.model.Artist as ArtistInfo
import artist.ArtistSearchLayout
import artist.ArtistThemeChip
import app.artist.TeldeVexState as IndexedItemFunction
import artist.artistItems
import barstyle.DarkSystemBars
import button.CloseButton
import button.PrimaryButton
import collapsing.CollapsingListBox
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import app.home.ui.MessageWithIcon as EmptyView
import common.collapsingContainer
import component.ImageButton
import component.NoticeSection
import config.ModuleConfig
import app.theme.appColors
import app.theme.appTypography
import di.farmModuleDeclaration
import dialog.ImageDialog
import divider.SectionDivider
import app.divider.ThinDivider
import app.ui.icon.DrawableIcon
import input.LabeledTextField
import io.ktor.utils.io.ByteReadChannel
import java.nio.ByteBuffer
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import listing.rememberTopScrollState
import app.model.RalveNoAmount
import app.model.ArtistTheme
import org.koin.androidx.compose.koinViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import phone.PhoneNumberTransformation
import popup.DialogType
import reward.AdCompleteMessage
import reward.AdCompleteTitle
import reward.RewardAmountText
import community.VoteRewardsCount
import scroll.ScrollToTopButton
import search.SearchTextField
import systembar.SystemBarsAppearance
import textfield.AppTextField
import app.theme.AppColors
import theme.LocalAppColors as LocalAppColorScheme
import theme.LocalAppTypography
import kr.landebex.solroro.extension.ui.formatCount
import util.rememberCollapsingScrollState
import app.search.artist.ArtistSearchLambdas
import viewer.ZoomableImage
import viewer.saveImage
import pager.PagerIndicator
import widget.SectionHeader
import androidx.compose.foundation.pager.HorizontalPager as ViewerPager
import androidx.compose.foundation.pager.rememberPagerState as rememberViewerPagerState

// ─── 순위 메달 포상 ───────────────────────────────────────────────────────────

/**
 * "순위 메달 포상" 섹션.
 * 1~3위 메달 이미지 위에 획득 수량을 표시합니다.
 */
@Composable
fun RewardAchievements(modifier: Modifier, rewards: VoteRewardsCount, onTitleClick: () -> Unit) {
    // The three medal boxes differ only in drawable, count and text color. Each count is formatted
    // with formatCount and drawn over the lower part of its 94dp medal.
    Column(modifier = modifier) {
        SectionDivider()
        SectionHeader(
            title = stringResource(R.string.reward_achievements),
            onClick = onTitleClick,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Box draws its children in declaration order, so the count Text placed after the
            // Image is painted on top of the medal.
            Box(modifier = Modifier.size(94.dp)) {
                Image(
                    painter = painterResource(R.drawable.img_medal_1),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                )
                // The bottom padding comes before align, so the text sits 10dp above the medal's
                // bottom edge instead of touching it.
                Text(
                    text = rewards.rank1.formatCount(),
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .align(Alignment.BottomCenter),
                    color = AppColors.gold,
                    style = LocalAppTypography.current.captionBold,
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            Box(modifier = Modifier.size(94.dp)) {
                Image(
                    painter = painterResource(R.drawable.img_medal_2),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                )
                Text(
                    text = rewards.rank2.formatCount(),
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .align(Alignment.BottomCenter),
                    color = AppColors.silver,
                    style = LocalAppTypography.current.captionBold,
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            Box(modifier = Modifier.size(94.dp)) {
                Image(
                    painter = painterResource(R.drawable.img_medal_3),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                )
                Text(
                    text = rewards.rank3.formatCount(),
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .align(Alignment.BottomCenter),
                    color = AppColors.bronze,
                    style = LocalAppTypography.current.captionBold,
                )
            }
        }
    }
}

@Composable
fun ArtistSearchField(
    modifier: Modifier,
    keyword: String,
    onKeywordChange: (String) -> Unit,
    enabled: Boolean,
    themes: List<ArtistTheme>,
    selectedTheme: ArtistTheme?,
    artistThemeSelect: (ArtistTheme) -> Unit,
    focusManager: FocusManager,
) {
    // The empty tap detector handles taps that land on this column, so they do nothing rather than
    // falling through. The opaque background hides list content when this field is pinned above a
    // scrolling list.
    Column(
        modifier = Modifier
            .pointerInput(Unit) { detectTapGestures { } }
            .background(LocalAppColorScheme.current.background),
    ) {
        SearchTextField(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            value = keyword,
            placeholder = stringResource(R.string.please_enter_artist),
            onValueChange = onKeywordChange,
        )
        // When enabled is false, only the search box and the divider are shown, with no theme
        // chips and no extra 16dp gap.
        if(enabled){
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A chip counts as selected by equality with selectedTheme, so a null selection
                // leaves every chip unselected.
                items(themes) {
                    // Focus is cleared before the selection is reported, which dismisses the
                    // keyboard while the theme change is handled.
                    ArtistThemeChip(
                        theme = it,
                        selected = it == selectedTheme,
                        onClick = {
                            focusManager.clearFocus()
                            artistThemeSelect(it)
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        ThinDivider()
    }
}
/**
 * ByteBuffer.wrap does not copy: the buffer is backed by content itself, so changes made to the
 * array before it is read show through. Offset 0 and length content.size cover the whole array,
 * and an empty array gives an empty buffer.
 */
fun toByteReadChannel(content: ByteArray): ByteReadChannel {
    val buffer = ByteBuffer.wrap(content, 0, content.size)
    return ByteReadChannel(buffer)
}

@Composable
fun CouponSection(
    modifier: Modifier,
    hasCoupon: Boolean,
    couponCode: String,
    isValid: Boolean,
    onCouponCodeChange: (String) -> Unit,
    onCouponBoxClick: () -> Unit,
    onCouponAddClick: (String) -> Unit,
) {
    // The scrolling form takes weight(1f), so the notice section below it stays at the bottom of
    // the screen while only the form scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            // The coupon box link is pushed to the end edge, and its whole icon-text-arrow row is
            // one click target.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Row(modifier = Modifier.clickable(onClick = onCouponBoxClick), verticalAlignment = Alignment.CenterVertically) {
                    DrawableIcon(iconRes = R.drawable.ic_coupon_medium_normal)
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(stringResource(R.string.farm_coupon_box), style = appTypography().subtitle)
                    DrawableIcon(iconRes = R.drawable.ic_arrow_right_small_normal)
                }
            }
            // When hasCoupon is true, the input, button and notices are shown. When it is false,
            // only the empty message appears and the notice section below is skipped as well.
            if (hasCoupon) {
                Text(stringResource(R.string.farm_coupon_register), style = appTypography().title)
                Spacer(modifier = Modifier.height(16.dp))
                val focusManager = LocalFocusManager.current
                // The keyboard's Done action submits only when isValid is true, the same flag that
                // enables the button, so both ways of submitting follow one rule. Focus is cleared
                // in either case.
                AppTextField(
                    value = couponCode,
                    placeholder = stringResource(R.string.farm_coupon_register_text1),
                    onValueChange = onCouponCodeChange,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        if (isValid) onCouponAddClick(couponCode)
                    }),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    stringResource(R.string.farm_coupon_register_text2),
                    color = appColors().secondaryText,
                    style = appTypography().caption,
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The button is disabled while isValid is false. When it is clicked, focus is
                // cleared first and the current couponCode is passed to the callback.
                PrimaryButton(
                    text = stringResource(R.string.farm_coupon_register_btn),
                    onClick = {
                        focusManager.clearFocus()
                        onCouponAddClick(couponCode)
                    },
                    enabled = isValid,
                )
            } else {
                EmptyView(
                    modifier = Modifier
                        .padding(top = 130.dp)
                        .fillMaxWidth(),
                    icon = R.drawable.img_empty_cs,
                    message = stringResource(R.string.farm_coupon_regist_empty_title),
                    description = stringResource(R.string.farm_coupon_regist_empty_text),
                )
            }
        }
        // The six notice strings are joined with one per line. trimIndent runs on the text after
        // interpolation, so the indent it removes is the smallest among all non-blank lines,
        // including any lines inside the notice texts.
        if (hasCoupon) {
            val notice1 = stringResource(R.string.farm_coupon_notice1)
            val notice2 = stringResource(R.string.farm_coupon_notice2)
            val notice3 = stringResource(R.string.farm_coupon_notice3)
            val notice4 = stringResource(R.string.farm_coupon_notice4)
            val notice5 = stringResource(R.string.farm_coupon_notice5)
            val notice6 = stringResource(R.string.farm_coupon_notice6)
            NoticeSection(
                text = """
                $notice1
                $notice2
                $notice3
                $notice4
                $notice5
                $notice6
            """.trimIndent()
            )
        }
    }
}
@Composable
fun PhoneNumberField(
    modifier: Modifier = Modifier,
    label: String = stringResource(R.string.payment_contact_information),
    countryCode: String,
    number: String,
    enabled : Boolean = true,
    placeholder: String = "",
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onNumberChange: (String, Boolean) -> Unit,
) {
    // The transformation is rebuilt only when countryCode changes. It is used both to check
    // validity and as the visual formatter.
    val phoneTransformation = remember(countryCode) { PhoneNumberTransformation(countryCode) }
    // Validity is recomputed whenever the number or the country code changes, and is saved
    // across configuration changes.
    var isValidNumber by rememberSaveable(countryCode, number) { mutableStateOf(phoneTransformation.isValid(number)) }
    val inputLabel = stringResource(R.string.regist_order_contact_input)
    val inputNotice = stringResource(R.string.regist_order_contact_input_notice)
    // 입력된 번호가 있고 형식이 맞지 않을 때만 오류로 표시
    val showError = number.isNotEmpty() && !isValidNumber
    // Each edit is checked against the raw text, the local flag is updated, and the value is
    // reported together with its validity. The VisualTransformation only changes what is
    // displayed, so number and the callback value stay unformatted.
    LabeledTextField(
        modifier = modifier,
        title = label,
        enabled = enabled,
        placeholder = placeholder,
        value = number,
        label = inputLabel,
        singleLine = singleLine,
        onValueChange = { value ->
            val valid = phoneTransformation.isValid(value)
            isValidNumber = valid
            onNumberChange(value, valid)
        },
        leadingContent = {
            Text(
                text = phoneTransformation.countryCode,
            )
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = phoneTransformation,
        supportingText = inputNotice,
        isError = showError,
    )
}
/**
 * Wraps farmModuleDeclaration in a Koin module. Each call returns a new Module instance built from
 * the same declaration.
 */
fun makeModule(data: ModuleConfig) : Module {
    return module(moduleDeclaration = farmModuleDeclaration)
}

/**
 * Takes its state holder from Koin by default, switches the system bars to the dark style, and
 * passes each uiState emission field by field to ArtistList. collectAsState recomposes the viewer
 * whenever a new state is emitted.
 */
@Composable
fun ArtistListScreen(
    modifier: Modifier = Modifier,
    state: ArtistSearchLambdas = koinViewModel(),
    onCloseClick: () -> Unit,
) {
    SystemBarsAppearance(DarkSystemBars, false)
    val uiState by state.uiState.collectAsState()
    ArtistList(
        modifier,
        uiState.artists,
        uiState.count,
        uiState.enabled,
        uiState.expanded,
        onCloseClick,
    )
}
@Composable
fun ArtistList(modifier: Modifier, artists: ArrayList<ArtistInfo>, count: Int, enabled: Boolean, expanded: Boolean,
                        onClick: () -> Unit ,
){
    // Shows the artists as a full-screen horizontal pager on the viewer background, with a top
    // bar, page indicator and bottom bar laid over it.
    Box(modifier = modifier.background(AppColors.viewerBackground).fillMaxSize()) {
        // 이미지를 탭하면 상단/하단 바를 숨기거나 다시 보여준다
        var showControls by remember { mutableStateOf(true) }
        // count is the starting page: for example, count 2 with five artists opens on the third
        // image. The page count lambda reads artists.size each time, so it follows the list it is
        // given.
        val pagerState = rememberViewerPagerState(initialPage = count, pageCount = { artists.size })
        // Any tap on an image flips the controls. Because the flag uses remember and not
        // rememberSaveable, the controls come back visible after a configuration change.
        val toggleControls: (Offset) -> Unit = { showControls = !showControls }
        // enabled only turns zooming on or off. Paging between images works either way.
        ViewerPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) { page ->
            ZoomableImage(image = artists[page], zoomEnabled = enabled, onTap = toggleControls)
        }
        // The overlay uses matchParentSize and is declared after the pager, so it is drawn above
        // the images and covers the same area.
        if (showControls) {
            Column(
                modifier = Modifier.matchParentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SolroroTopAppBar(
                    modifier = Modifier.background(AppColors.viewerBar),
                    title = {},
                    navigationIcon = { CloseButton(onClick = onClick) },
                    transparent = true,
                )
                // The weighted spacer pushes the indicator and the bottom bar to the bottom of the
                // screen.
                Spacer(modifier = Modifier.weight(1f))
                PagerIndicator(Modifier, pagerState = pagerState)
                Spacer(modifier = Modifier.height(16.dp))
                // The background is applied before navigationBarsPadding, so the bar color extends
                // behind the navigation bar, while the 56dp height applies to the area above it.
                Box(
                    modifier = Modifier
                        .background(AppColors.viewerBar)
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .height(56.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Without expanded, the bottom bar is still drawn but stays empty.
                    if (expanded) {
                        val scope = rememberCoroutineScope()
                        val context = LocalContext.current
                        val iconColor = LocalAppColorScheme.current.iconTint
                        ImageButton(
                            iconRes = R.drawable.ic_download_large_normal,
                            tint = { iconColor },
                            onClick = {
                                scope.launch {
                                    // The page is read when the tap happens, so the image saved is
                                    // the one currently shown. The coroutine belongs to the
                                    // composition scope and is cancelled if the viewer leaves
                                    // composition.
                                    saveImage(context, artists[pagerState.currentPage])
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
/**
 * Shows the search field, theme chips and results, choosing one of two layouts. Both layouts clear
 * focus before reporting a tapped artist through onTeldeVex, and both fall back to emptyContent
 * under the same condition.
 */
@Composable
fun ArtistSearchPanel(
    modifier: Modifier,
    title: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    emptyContent: @Composable () -> Unit,
    keyword: String,
    enabled: Boolean,
    themes: List<ArtistTheme>,
    selectedTheme: ArtistTheme?,
    artists: LazyPagingItems<ArtistInfo>,
    selectState: IndexedItemFunction,
    layout: ArtistSearchLayout,
    onKeywordChange: (String) -> Unit,
    onArtistThemeSelect: (ArtistTheme) -> Unit,
    onTeldeVex: (ArtistInfo) -> Unit,
) {
    // With an empty keyword, isEmptyResult is never true, so zero items shows the grid or list
    // path and not emptyContent. The empty view also waits until the refresh load has finished.
    val focusManager = LocalFocusManager.current
    // 검색어가 있는데 로딩이 끝난 뒤에도 결과가 하나도 없는 경우
    val isEmptyResult = artists.itemCount == 0 && keyword.isNotEmpty() &&
        artists.loadState.source.refresh is LoadState.NotLoading
    // Sticky pins the search field above a separately scrolling grid. Scroll puts the title,
    // field, results and footer into one LazyColumn, so they all scroll away together.
    when (layout) {
        ArtistSearchLayout.Sticky -> {
            // Only this layout passes selectState and footer into the grid. The title becomes the
            // collapsing header above the pinned search field.
            ArtistSearchContent(
                modifier = modifier,
                header = title,
                stickyContent = {
                    ArtistSearchField(
                        Modifier,
                        keyword,
                        onKeywordChange,
                        enabled,
                        themes,
                        selectedTheme,
                        onArtistThemeSelect,
                        focusManager,
                    )
                },
                content = {
                    if (isEmptyResult) {
                        emptyContent()
                    } else {
                        ArtistGrid(
                            artists = artists,
                            keyword = keyword,
                            selectState = selectState,
                            footer = footer,
                            onArtistClick = { artist ->
                                focusManager.clearFocus()
                                onTeldeVex(artist)
                            },
                        )
                    }
                },
            )
        }
        ArtistSearchLayout.Scroll -> {
            Box {
                // The same scroll state drives the list and the scroll-to-top button overlaid on
                // it.
                val scrollState = rememberTopScrollState()
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    state = scrollState.listState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                ) {
                    // The title and footer become list items only when they are non-null. Item
                    // order is title, search field, results or empty view, then footer.
                    title?.let { item { it() } }
                    item {
                        ArtistSearchField(
                            Modifier,
                            keyword,
                            onKeywordChange,
                            enabled,
                            themes,
                            selectedTheme,
                            onArtistThemeSelect,
                            focusManager,
                        )
                    }
                    if (isEmptyResult) {
                        item { emptyContent() }
                    } else {
                        // artistItems adds the paged results directly to this LazyColumn, so they
                        // scroll along with the header items above them.
                        artistItems(
                            artists = artists,
                            keyword = keyword,
                            onArtistClick = { artist ->
                                focusManager.clearFocus()
                                onTeldeVex(artist)
                            },
                        )
                    }
                    footer?.let { item { it() } }
                }
                // Declared after the list inside the Box, so the button is drawn on top of it.
                ScrollToTopButton(state = scrollState)
            }
        }
    }
}
@Composable
fun ArtistSearchContent(
    modifier: Modifier,
    header: (@Composable () -> Unit)?,
    stickyContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // The list state is shared by the offset calculation below and by CollapsingListBox, so both
    // follow the same scroll position.
    val scrollState = rememberCollapsingScrollState()
    val listState = scrollState.listState
    // Both heights are pixels reported by onSizeChanged and stay 0 until the first measure.
    var topBarHeight by remember { mutableIntStateOf(0) }
    var headerHeight by remember { mutableIntStateOf(0) }
    // 목록 스크롤에 따라 헤더를 위로 밀어 올리는 거리
    val headerOffset by remember(listState) {
        derivedStateOf {
            if (header == null) {
                0
            } else if (listState.firstVisibleItemIndex > 0) {
                headerHeight
            } else {
                minOf(listState.firstVisibleItemScrollOffset, headerHeight)
            }
        }
    }
    // The sticky height is measured with the header included and is passed to CollapsingListBox as
    // topPadding.
    SearchResultLayout(
        modifier = modifier,
        onStickySizeChanged = { topBarHeight = it },
        header = header,
        onHeaderSizeChanged = { headerHeight = it },
        headerOffset = headerOffset,
        stickyContent = stickyContent,
        content = {
            CollapsingListBox(
                listState = listState,
                scrollState = scrollState,
                topPadding = topBarHeight,
                content = content,
            )
        },
    )
}
@Composable
fun SearchResultLayout(
    modifier: Modifier,
    onStickySizeChanged: (Int) -> Unit,
    header: (@Composable () -> Unit)?,
    onHeaderSizeChanged: (Int) -> Unit,
    headerOffset: Int,
    stickyContent: @Composable ColumnScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier.collapsingContainer()){
        // zIndex 1 keeps the sticky column drawn above content even though content is declared
        // later in the same Box.
        var stickyModifier = Modifier
            .zIndex(1f)
            .fillMaxWidth()
            .onSizeChanged { onStickySizeChanged(it.height) }
        // graphicsLayer moves only the drawing, not the layout, so the measured sticky height does
        // not change as the header slides. With headerOffset 50, the whole column, header and
        // search field, is drawn 50px higher.
        if (header != null) {
            stickyModifier = stickyModifier.graphicsLayer { translationY = -headerOffset.toFloat() }
        }
        Column(
            modifier = stickyModifier.background(AppColors.headerBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (header != null) {
                // The header is measured on its own so that ArtistSearchContent can cap the offset
                // at exactly its height.
                Column(modifier = Modifier.onSizeChanged { onHeaderSizeChanged(it.height) }) {
                    // Any text in the header without its own style uses bodyMedium from the app
                    // typography by default.
                    CompositionLocalProvider(LocalTextStyle provides LocalAppTypography.current.bodyMedium) {
                        header()
                    }
                }
            }
            stickyContent()
        }
        // The content fills the Box behind the sticky column. Its top padding comes from the
        // measured sticky height.
        content()
    }
}
/**
 * Fills the ImageDialog slots with a fixed image and the Normal dialog type. expanded only affects
 * the title, and data only reaches the reward amount text.
 */
@Composable
fun AdCompleteDialog(data: RalveNoAmount, expanded: Boolean, onDismissRequest : () -> Unit) {
    ImageDialog(
        title = { AdCompleteTitle(expanded) },
        message = { AdCompleteMessage() },
        type = DialogType.Normal,
        imageRes = R.drawable.img_ad_complete,
        content = { RewardAmountText(data) },
        onDismissRequest = onDismissRequest,
    )
}
