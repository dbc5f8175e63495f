/*
 * Builds the Compose UI for a community search screen, an artist filter sheet, a search field and
 * a status card, and holds a few non-UI helpers: mapping a record to an on or off term option,
 * building a composable lambda inside a replaceable group, registering a route with deep links,
 * and checking a frame header. communitySearchScreen collects HomeViewModel state and paging items
 * and passes them to searchResultContent, which wraps SearchCommunityContent in a refresh
 * container. artistFilterDialog wraps ArtistFilterList in a bottom sheet it hides itself after a
 * pick. parseFrame reads through one buffer in a fixed order: header, number, the extra bytes
 * resolveBlockSize and the rate check take, then the checksum, which covers all bytes read before
 * it.
 */
package b00

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import artist.ArtistFilterList
import collect.ResultHolder
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import app.pagestate.CommunityViewModel
import app.home.HomeViewModel
import communitysearch.SearchCommunityComposables
import app.home.SearchCommunityEvent
import communitystate.CommunityStateEffect
import component.CheckIcon
import deeplink.GiftsDeepLinks
import designsystem.DividerColor
import designsystem.HighlightColor
import designsystem.LocalAppColors
import designsystem.LocalAppTypography
import designsystem.SubTextColor
import format.formatAmount
import gifts.GiftsScreenRoute
import ui.layout.e_2
import icon.TintedIcon
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import limitpopup.CreateLimitPopup
import loading.LoadingIndicator
import app.model.RalveNoAmount
import app.model.AppTerms
import app.model.Artist
import app.model.ItemList
import app.model.EvneRen
import app.model.OffOption
import app.model.OnOption
import navigation.NavRouteProvider
import noticepopup.CreateNoticePopup
import number.formatCount
import org.koin.androidx.compose.koinViewModel
import popup.MessagePopup
import refresh.RefreshContainer
import route.addComposableRoute
import search.SearchFieldDecoration
import searchcontent.SearchCommunityContent
import sheet.FilterBottomSheet
import state.collectUiState
import systembar.SystemBarEffect
import tabs.TermsTabRow
import app.dispatch2.TermsAndPolicyViewModel
import terms.TermsComposables
import terms.TermsTabs
import theme.AppTheme
import web.WebContent

/** Compose screens and helper functions. */
object ComposeScreens {

    /** Shows the notice icon, the nickname, the current amount and the time since the entry. */
    @Composable
    fun currentSituationCard(
        modifier: Modifier = Modifier,
        nickname: String,
        amount: RalveNoAmount,
        time: Instant = Clock.System.now(),
        isJustNow: Boolean,
        textColor: Color = LocalAppColors.current.text,
    ) {
        // The row runs icon, nickname, amount text and elapsed time, with fixed 3, 6 and 6 dp
        // gaps, all centred vertically.
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            val iconTint = AppTheme.colors.iconTint
            // Wrapping the colour in a lambda remembered on iconTint keeps the same lambda
            // instance across recompositions until the theme tint changes, so TintedIcon gets a
            // stable argument.
            val tint = remember(iconTint) { { iconTint } }
            TintedIcon(resId = R.drawable.ic_notice_large_normal, tint = { tint() })
            Spacer(Modifier.width(3.dp))
            // The nickname switches to HighlightColor while isJustNow is set; otherwise it uses
            // textColor, the same colour as the elapsed label.
            Text(
                text = nickname,
                color = if (isJustNow) HighlightColor else textColor,
                fontSize = f_2.m(AppTheme.typography.body2.fontSize),
                style = AppTheme.typography.body2,
            )
            Spacer(Modifier.width(6.dp))
            // The amount goes through formatAmount and is inserted into the
            // adpass_current_situation_text resource, drawn in the theme's sub-text colour.
            Text(
                text = stringResource(R.string.adpass_current_situation_text, formatAmount(amount)),
                color = AppTheme.colors.subText,
                fontSize = f_2.m(AppTheme.typography.body2.fontSize),
                style = AppTheme.typography.body2,
            )
            Spacer(Modifier.width(6.dp))
            // When isJustNow is true the time argument is ignored; otherwise the label comes from
            // the gap between now and time.
            val elapsedText = if (isJustNow) {
                stringResource(R.string.just_now)
            } else {
                val context = LocalContext.current
                // Shown in whole days, hours or minutes; less than 11 minutes counts as just now
                val elapsed = Clock.System.now() - time
                // Checks run from the largest unit down: 30 hours gives inWholeDays 1 and the day
                // string; 90 minutes gives 0 days and 1 hour, the singular string; 3 hours gives
                // the plural string with "3"; 20 minutes gives the minutes string; 10 minutes
                // falls through to just now.
                val days = elapsed.inWholeDays
                if (days >= 1L) {
                    // Only the day count goes through formatCount; hours and minutes below are
                    // inserted with plain toString.
                    context.getString(R.string.adpass_current_situation_time_day, formatCount(days))
                } else {
                    val hours = elapsed.inWholeHours
                    if (hours >= 1L) {
                        // Exactly one hour uses a string with no argument; two to twenty-three
                        // hours pass the count to time_hours_ago.
                        if (hours == 1L) {
                            context.getString(R.string.time_hour_ago)
                        } else {
                            context.getString(R.string.time_hours_ago, hours.toString())
                        }
                    } else {
                        val minutes = elapsed.inWholeMinutes
                        // A time in the future gives a negative duration, so every unit is below
                        // its threshold and the label falls to just now; so does the default time,
                        // which is taken at the moment of the call.
                        if (minutes >= 11L) {
                            context.getString(R.string.time_minutes_ago, minutes.toString())
                        } else {
                            context.getString(R.string.just_now)
                        }
                    }
                }
            }
            // The elapsed label uses the caption style and always textColor, never the highlight.
            Text(
                text = elapsedText,
                color = textColor,
                fontSize = f_2.m(AppTheme.typography.caption.fontSize),
                style = AppTheme.typography.caption,
            )
        }
    }

    /** Shows a bottom sheet to pick the artist to filter by. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun artistFilterDialog(
        modifier: Modifier = Modifier,
        artists: EvneRen?,
        selectedArtist: Artist,
        onDismissRequest: () -> Unit,
        onTeldeVex: (Artist) -> Unit,
    ) {
        // This scope lives as long as the composable stays in the composition, so the hide
        // coroutine started from a click is not cancelled by the next recomposition.
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        // A pick reports the artist first, then animates the sheet closed, and calls
        // onDismissRequest from invokeOnCompletion, which runs whether hide finishes or its job is
        // cancelled. The lambda is remembered with no keys, so it holds the callbacks passed in
        // the first composition.
        val onSelect: (Artist) -> Unit = remember {
            { artist: Artist ->
                onTeldeVex(artist)
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
            }
        }
        // The sheet gets the same sheetState that onSelect hides, and its title comes from the
        // please_select_filter resource.
        FilterBottomSheet(modifier, sheetState, onDismissRequest, stringResource(R.string.please_select_filter), true) {
            ArtistFilterList(artists, selectedArtist, onSelect)
        }
    }

    /** Renders one artist row of the filter list. */
    @Composable
    fun artistRow(
        modifier: Modifier = Modifier,
        text: String,
        artist: Artist,
        enabled: Boolean,
        onClick: (Artist) -> Unit,
    ) {
        Row(
            // The selected artist shows a check mark and can't be clicked again
            modifier = modifier
                .clickable(enabled = !enabled, onClick = remember(artist) { { onClick(artist) } })
                .padding(horizontal = 16.dp, vertical = 15.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row reads as the given label followed by the artist's name in SubTextColor, 4 dp
            // apart.
            Text(text = text, style = LocalAppTypography.current.body)
            Spacer(Modifier.width(4.dp))
            Text(text = artist.name, color = SubTextColor, style = LocalAppTypography.current.body)
            // The weighted spacer takes all leftover width, pushing the check icon to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            if (enabled) {
                CheckIcon(Modifier.padding(end = 8.dp))
            }
        }
    }

    /** Renders the search bar composable. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun searchBar(
        modifier: Modifier,
        keyword: String,
        placeholder: String = stringResource(R.string.placeholder_search_keyword),
        enabled: Boolean = true,
        maxLength: Int = Int.MAX_VALUE,
        onKeywordChange: (String) -> Unit,
        onSearch: () -> Unit = {},
    ) {
        // The shadow and the background share this 14 dp rounded shape; the padding comes after
        // the background in the chain, so it lies inside the coloured area.
        val shape = RoundedCornerShape(14.dp)
        val paddingValues = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
        val textStyle = LocalAppTypography.current.body
        val focusManager = LocalFocusManager.current
        // isImeVisible is read during composition, so the keyboard opening or closing recomposes
        // and restarts the effect below with the new value.
        val isImeVisible = WindowInsets.isImeVisible
        // Drops the focus once the keyboard is closed
        LaunchedEffect(focusManager, isImeVisible) {
            if (!isImeVisible) {
                focusManager.clearFocus()
            }
        }
        // Focus is held with rememberSaveable, so it survives recreation such as a configuration
        // change, and it drives a shadow that animates between 0 dp and 3 dp.
        var isFocused by rememberSaveable { mutableStateOf(false) }
        val shadowElevation by animateDpAsState(
            targetValue = if (isFocused) 3.dp else 0.dp,
            label = "Focus Shadow Elevation",
        )
        // Every edit is cut with take(maxLength): with maxLength 10, pasting 15 characters reports
        // only the first 10. The callback is rebuilt only when maxLength or onKeywordChange
        // changes. The decoration box gets onKeywordChange directly, not the cutting wrapper. The
        // search key clears focus before onSearch runs.
        BasicTextField(
            value = keyword,
            onValueChange = remember(maxLength, onKeywordChange) {
                { value: String -> onKeywordChange(value.take(maxLength)) }
            },
            modifier = modifier
                .defaultMinSize(minHeight = 48.dp)
                .shadow(shadowElevation, shape)
                .background(LocalAppColors.current.searchField, shape)
                .padding(paddingValues)
                .onFocusChanged { isFocused = it.isFocused },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                onSearch()
            }),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                SearchFieldDecoration(keyword, onKeywordChange, placeholder, textStyle, innerTextField)
            },
        )
    }

    /** Shows the popup telling that the text contains a forbidden word. */
    @Composable
    fun forbiddenWordPopup(
        onDismissRequest: () -> Unit,
    ) {
        // The text is fixed to the popup_content_forbidden_word resource; the caller decides when
        // it goes away through onDismissRequest.
        MessagePopup(
            message = stringResource(R.string.popup_content_forbidden_word),
            onDismissRequest = onDismissRequest,
        )
    }

    /** Renders the community search screen composable. */
    @Composable
    fun communitySearchScreen(
        modifier: Modifier = Modifier,
        navigator: HomeViewModel = koinViewModel(),
        viewModel: CommunityViewModel = koinViewModel(),
        onNavigationClick: () -> Unit,
        navigateToCommunityMain: (String) -> Unit,
        navigateToCreateCommunitySearchArtist: () -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        SystemBarEffect()
        val uiState by collectUiState(navigator.uiState)
        // The paging items are collected once here, so the refresh lambda and the load-state
        // checks below work on the same LazyPagingItems instance.
        val communities = navigator.communities.collectAsLazyPagingItems()
        // A refresh only calls communities.refresh(); the lambda is remembered on navigator and
        // communities, so it keeps its identity while they do.
        val onRefresh: () -> Unit = remember(navigator, communities) { { communities.refresh() } }
        // The refreshing flag is true while the state reports refreshing or searching, or while
        // the paging refresh load is still running; the keyword, both community lists, the keyword
        // handler, the community check and the create-community click are mapped onto
        // searchResultContent's generic parameter names.
        searchResultContent(
            modifier = modifier,
            enabled = uiState.isRefreshing || uiState.isSearching || communities.loadState.refresh is LoadState.Loading,
            name = uiState.keyword,
            list = uiState.myArtistCommunities,
            list2 = uiState.popularCommunities,
            state = communities,
            onNavigationClick = onNavigationClick,
            onClick = onRefresh,
            onLongClick = navigator::onKeywordChange,
            onSelect = viewModel::checkCommunityState,
            onDismiss = navigator::onCreateCommunityClick,
        )
        // Keyed on Unit, this refresh runs once when the screen enters the composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            onRefresh()
        }
        // The loading indicator is emitted after the content while showLoading is set.
        if (uiState.showLoading) {
            LoadingIndicator(null)
        }
        // Every event is cleared through clearEvent: navigation clears it right after navigating
        // inside a one-shot effect, while the limit and notice popups stay up until their dismiss
        // callback clears it; an event left set would keep its popup showing.
        when (uiState.event) {
            SearchCommunityEvent.NavigateToCreateCommunity -> LaunchedEffect(Unit) {
                navigateToCreateCommunitySearchArtist()
                navigator.clearEvent()
            }
            SearchCommunityEvent.ShowLimitPopup -> CreateLimitPopup(navigator::clearEvent)
            SearchCommunityEvent.ShowNoticePopup -> CreateNoticePopup(navigator::clearEvent)
            SearchCommunityEvent.None -> Unit
        }
        CommunityStateEffect(viewModel, navigateToCommunityMain, handleError)
        // This re-runs on each loadState change and reports only an Error in the refresh state;
        // append and prepend errors are not passed on.
        LaunchedEffect(communities.loadState) {
            (communities.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
        }
        // Errors are handled one at a time: the first is passed to handleError and then consumed,
        // and once it leaves the list the next one becomes first and gets its own effect, because
        // the key changes.
        if (uiState.errors.isNotEmpty()) {
            val error = uiState.errors.first()
            LaunchedEffect(error) {
                handleError(error)
                navigator.consumeError(error)
            }
        }
    }

    /** Renders the search result content composable. */
    @Composable
    fun searchResultContent(
        modifier: Modifier = Modifier,
        enabled: Boolean,
        name: String,
        list: List<Any?>,
        list2: List<Any?>,
        state: LazyPagingItems<*>,
        onNavigationClick: () -> Unit,
        onClick: () -> Unit,
        onLongClick: (String) -> Unit,
        onSelect: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // The column fills all available space with the theme background and stacks the title bar
        // above the refreshable content.
        Column(modifier.fillMaxSize().background(LocalAppColors.current.background, RectangleShape)) {
            c_2.c(title = SearchCommunityComposables.title, onNavigationClick = onNavigationClick)
            // enabled acts as the refreshing flag and onClick as the refresh action, matching what
            // communitySearchScreen passes in.
            RefreshContainer(isRefreshing = enabled, onRefresh = onClick) {
                SearchCommunityContent(name, onLongClick, list, onDismiss, onSelect, list2, state)
            }
        }
    }

    /** Composable function that renders the section title UI. */
    @Composable
    fun sectionTitle(
        modifier: Modifier = Modifier,
        text: String,
    ) {
        // The title and the divider share 16 dp side padding, with 14 dp between the text and the
        // line.
        Column(modifier.padding(horizontal = 16.dp)) {
            Text(text = text, fontSize = 16.sp, style = LocalAppTypography.current.title)
            Spacer(Modifier.height(14.dp))
            HorizontalDivider(color = DividerColor)
        }
    }

    /** Builds the composable content shown after the countdown ends. */
    fun afterCountdownButtonContent(
        alignment: Alignment,
        padding: PaddingValues,
        width: Long,
        height: Long,
        radius: Long,
        afterCountdownButtonPart: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z_2,
        source: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c_2?,
        ortb: com.moloco.sdk.internal.ortb.model.o_2?,
        composer: Composer,
        changed: Int,
    ): ComposableLambda {
        // The group must be closed by endReplaceableGroup before returning; the lambda is created
        // inside it with tracking on and captures all the layout and content arguments plus
        // changed.
        composer.startReplaceableGroup(803707432)
        val content = composableLambda(
            composer,
            1575255135,
            true,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.k_2(
                alignment, padding, source, changed, afterCountdownButtonPart, width, height, radius, ortb,
            ),
        )
        composer.endReplaceableGroup()
        return content
    }

    /** Maps the record to an on or off option by its state. */
    fun createTermItem(record: ResultHolder): ItemList {
        // isOn picks the subtype; both carry only the category name.
        val categoryName = record.categoryName
        return if (record.isOn) OnOption(categoryName) else OffOption(categoryName)
    }

    /** Returns the block size for the given key, reading extra bytes where the key asks for it; -1 for an invalid key. */
    fun resolveBlockSize(size: Int, bytes: ia.b_2): Int {
        // Infix shl binds more loosely than minus, so 576 shl size - 2 shifts 576 by size - 2: key
        // 2 gives 576 and key 5 gives 4608. Keys 8 to 15 give 256 up to 256 shl 7 = 32768, and key
        // 1 gives 192. Keys 6 and 7 return one more than a value read from bytes, which moves its
        // position. Key 0 and anything above 15 give -1.
        return when (size) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl size - 2
            6 -> bytes.q() + 1
            7 -> bytes.v() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl size - 8
            else -> -1
        }
    }

    /** Registers the gifts screen with its deep links. */
    fun addDeepLinkRoutes(builder: NavGraphBuilder, provider: NavRouteProvider?, handleError: (Throwable) -> Unit) {
        // One deep link is built per URI pattern, into a list sized to the pattern count; with no
        // patterns the route is registered with no deep links.
        val segments = GiftsDeepLinks.uris
        val deepLinks = ArrayList<NavDeepLink>(segments.size)
        for (item in segments) {
            deepLinks.add(navDeepLink { uriPattern = item })
        }
        // The route is keyed by the GiftsRoute class, and its content passes on the provider,
        // which may be null, and the error handler.
        builder.addComposableRoute(GiftsRoute::class, deepLinks) {
            GiftsScreenRoute(provider, handleError)
        }
    }

    /** Checks the frame header at the current position against the stream info and its checksum. */
    fun parseFrame(buf: ia.b_2, ctx: lf.q_2, color: Int, point: lf.o_2): Boolean {
        // The start index is saved before the header is read, because the checksum at the end
        // covers everything from here.
        var position = buf.b
        val header = buf.r()
        // The bits from 16 up must equal color; bit 0 of that marker then marks variable block
        // size. The lower 16 bits hold four-bit keys at bits 12, 8 and 4, a three-bit key at bit 1
        // and one bit at bit 0: low bits 0xC918 give keys 12, 9, 1 and 4 with the bit clear.
        val marker = header ushr 16
        if (marker == color.toLong()) {
            val isBlockSizeVariable = (marker and 1L) == 1L
            val blockSizeKey = (header shr 12 and 0xFL).toInt()
            val sampleRateKey = (header shr 8 and 0xFL).toInt()
            val channelKey = (header shr 4 and 0xFL).toInt()
            val bitsPerSampleKey = (header shr 1 and 7L).toInt()
            val reservedBit = (header and 1L) == 1L
            // Channel keys 0 to 7 must equal ctx.g - 1, so key 1 matches ctx.g of 2; keys 8 to 10
            // pass only when ctx.g is 2; keys 11 to 15 fail.
            val channelsMatch = if (channelKey <= 7) channelKey == ctx.g - 1 else channelKey <= 10 && ctx.g == 2
            // A bits key of 0 passes for any ctx.i; any other key must equal ctx.i, and the low
            // bit must be clear.
            if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == ctx.i) && !reservedBit) {
                // A NumberFormatException from buf.w() rejects the frame instead of escaping to
                // the caller.
                val sampleNumber = try {
                    buf.w()
                } catch (e: NumberFormatException) {
                    return false
                }
                // With a fixed block size the number read is multiplied by ctx.b, otherwise it is
                // stored as read; point.a is written before the remaining checks, so it keeps this
                // value even when false is returned later.
                point.a = if (!isBlockSizeVariable) sampleNumber * ctx.b else sampleNumber
                val blockSize = resolveBlockSize(blockSizeKey, buf)
                // The block size must come from a valid key and be no more than ctx.b; key 12, for
                // example, needs ctx.b of at least 256 shl 4 = 4096.
                if (blockSize != -1 && blockSize <= ctx.b) {
                    // Rate key 0 skips the check; 1 to 11 must equal ctx.f; 12 compares buf.q()
                    // times 1000 with ctx.e; 13 compares buf.v() and 14 compares buf.v() times 10,
                    // so a value of 100 under key 14 matches ctx.e of 1000; 15 fails.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != ctx.f) {
                                return false
                            }
                        } else {
                            val sampleRate = ctx.e
                            if (sampleRateKey == 12) {
                                if (buf.q() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val value = buf.v()
                                if ((if (sampleRateKey == 14) value * 10 else value) != sampleRate) {
                                    return false
                                }
                            }
                        }
                    }
                    // The checksum is read last, so the extra bytes taken by resolveBlockSize and
                    // the rate check lie inside the summed range.
                    val checksum = buf.q()
                    // The loop stops one short of the position after the checksum read, so the
                    // last byte consumed is left out of the sum.
                    val end = buf.b - 1
                    val data = buf.a
                    var crc = 0
                    while (position < end) {
                        // Each step indexes wg.w_2.l_2 with the running value xor the byte;
                        // masking with 0xFF turns negative bytes into indexes from 0 to 255.
                        crc = wg.w_2.l_2[crc xor (data[position].toInt() and 0xFF)]
                        position++
                    }
                    // On a mismatch, as on any earlier rejection, false is returned without
                    // restoring buf.b, so the read position stays wherever the checks left it.
                    if (checksum == crc) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
