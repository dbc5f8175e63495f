/*
 * Builds the offerwall screens in Compose and carries a few unrelated helpers on one companion
 * object. OfferwallRoute reads the view model's UI state and four paged project streams. It passes
 * them to OfferwallSection, which lays them out in a tabbed four-page pager. OfferwallRoute also
 * shows a loading overlay or forwards refresh and queued errors to the caller. offerwallScreen
 * adds the offerwall and notification-setting destinations to a navigation graph, and
 * navigateToOfferwall opens the first one. The other helpers work on bundles, data migrations,
 * clipboard entries, marquee text and image URLs, and none of them depend on the composables.
 */
package app.offerwall.ui

import action.NavAction
import android.content.ClipData
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.model.Artist
import app.model.DigitalTurbine
import app.model.TNK
import app.model.Tapjoy
import app.model3.OfferwallItem
import app.punch.ProjectListViewModel
import app.punch.PunchProjectPage
import app.punch.PunchProjectTitle
import com.bumptech.glide.c_2
import com.moloco.sdk.internal.publisher.CurrencyComposables
import component.PagerTabRow
import component.RewardButton
import datastore.DataMigration
import datastore.InitializerApi
import deeplink.offerwallDeepLinkUris
import event.UsageEvent
import format.formatCount
import kr.landebex.solroro.R
import loading.LoadingIndicator
import local.LocalKey
import notificationsetting.NotificationSettingRoute
import notificationsetting.NotificationSettingScreen
import notificationsetting.navigateToNotificationSetting
import org.koin.androidx.compose.koinViewModel
import systembar.StatusBarEffect
import theme.LocalAppColors
import theme.LocalAppTypography
import timer.CountdownTimer
import url.UrlBuilder
import url.takeFrom
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

abstract class OfferwallComposables {

    abstract fun contains(key: LocalKey): Boolean

    abstract fun get(key: LocalKey): Any?

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface)

    companion object {

        // Draws one tappable card, 16:9, at most 343dp wide with 14dp rounded corners, and a tap
        // anywhere on it passes the item to onClick. The provider type picks the background art
        // and message. When hasEvent is true, an event badge and a countdown button replace the
        // reward button, and onEventFinish is handed to the countdown's onFinish.
        @JvmStatic
        @Composable
        fun OfferwallCard(
            modifier: Modifier = Modifier,
            item: OfferwallItem,
            onClick: (OfferwallItem) -> Unit,
            onEventFinish: () -> Unit,
        ) {
            // clip comes before clickable, so the press indication is drawn inside the rounded
            // corners instead of the square bounds.
            Box(
                modifier = modifier
                    .widthIn(max = 343.dp)
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(14.dp))
                    .clickable { onClick(item) },
            ) {
                // matchParentSize sizes the image to the Box that the card modifiers already
                // fixed, instead of to the drawable's own size, and Crop fills the 16:9 area and
                // cuts off any overflow.
                Image(
                    painter = painterResource(
                        when (item.type) {
                            Tapjoy -> R.drawable.img_tapjoy
                            TNK -> R.drawable.img_tnk
                            DigitalTurbine -> R.drawable.img_dt
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop,
                )

                // The badge has no alignment of its own, so it sits at the Box's default top-start
                // corner, inset by 8dp.
                if (item.hasEvent) {
                    Image(
                        painter = painterResource(R.drawable.img_event_x2),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .size(61.dp, 56.dp),
                    )
                }

                // The text and button column is pinned to the card's center-end and capped at
                // 220dp, so it stays clear of the art on the left side.
                Column(
                    modifier = Modifier
                        .padding(end = 18.dp)
                        .padding(vertical = 16.dp)
                        .widthIn(max = 220.dp)
                        .align(Alignment.CenterEnd),
                    horizontalAlignment = Alignment.End,
                ) {
                    // weight(1f, fill = false) lets the message take only the height it needs, up
                    // to what is left after the spacer and button, so a long message does not push
                    // the button out of the column.
                    Text(
                        text = buildAnnotatedString {
                            // timeText is computed once and used twice: as the format argument of
                            // the provider string and as the substring to highlight, so the
                            // highlighted span always matches the text that was inserted.
                            val timeText = stringResource(
                                R.string.farm_free_offerwall_times,
                                formatCount(item.userCount),
                            )
                            // Highlights the times text inside the provider message
                            CurrencyComposables.appendHighlighted(
                                this,
                                SpanStyle(color = LocalAppColors.current.highlightText),
                                stringResource(
                                    when (item.type) {
                                        Tapjoy -> R.string.farm_free_offerwall_tapjoy
                                        TNK -> R.string.farm_free_offerwall_tnk
                                        DigitalTurbine -> R.string.farm_free_offerwall_dt
                                        else -> R.string.empty
                                    },
                                    timeText,
                                ),
                                timeText,
                                24,
                            )
                        },
                        modifier = Modifier.weight(1f, fill = false),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Visible,
                        style = LocalAppTypography.current.body2,
                    )

                    Spacer(Modifier.height(16.dp))

                    if (item.hasEvent) {
                        // The countdown runs until eventLimitDateTime and renders the event button
                        // for each remaining value it emits.
                        CountdownTimer(
                            endTime = item.eventLimitDateTime,
                            onFinish = onEventFinish,
                        ) { remaining ->
                            OfferwallEventButton(item = item, remaining = remaining)
                        }
                    } else {
                        // The reward button is always enabled and never loading, and it gets no
                        // click callback here.
                        val acquisitionText = stringResource(R.string.farm_free_acquisition)
                        RewardButton(
                            point = item.rewardPoint,
                            text = acquisitionText,
                            enabled = true,
                            isLoading = false,
                        )
                    }
                }
            }
        }

        // Shows the pass notice as caption text in the subText color with 16dp padding, and the
        // explicit 11sp fontSize overrides the size in caption2.
        @JvmStatic
        @Composable
        fun PassNotice(
            modifier: Modifier,
        ) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.pass_notice),
                    color = LocalAppColors.current.subText,
                    fontSize = 11.sp,
                    style = LocalAppTypography.current.caption2,
                )
            }
        }

        // Connects the Koin-provided view model to OfferwallSection and adds a loading overlay and
        // error reporting around it. It keeps no state of its own beyond what it collects.
        @JvmStatic
        @Composable
        fun OfferwallRoute(
            modifier: Modifier = Modifier,
            viewModel: ProjectListViewModel = koinViewModel(),
            onNavigationClick: () -> Unit,
            navigateToSelectArtist: () -> Unit,
            navigateToPunchProjectDetail: (String) -> Unit,
            handleError: (Throwable) -> Unit,
        ) {
            StatusBarEffect()

            // Each paging stream is collected once, here, and the same LazyPagingItems instance
            // goes down to every pager page, so switching pages does not start a new collection.
            val viewState by viewModel.uiState.collectAsStateWithLifecycle()
            val loadStates = viewModel.projects.collectAsLazyPagingItems()
            val appChannelLoadStates = viewModel.appChannelProjects.collectAsLazyPagingItems()
            val coupangLoadStates = viewModel.coupangProjects.collectAsLazyPagingItems()
            val npayLoadStates = viewModel.npayProjects.collectAsLazyPagingItems()

            OfferwallSection(
                modifier,
                viewState.selectedArtist,
                loadStates,
                appChannelLoadStates,
                coupangLoadStates,
                npayLoadStates,
                onNavigationClick,
                navigateToSelectArtist,
                navigateToPunchProjectDetail,
                viewModel::onNotificationToggleClick,
            )

            // The overlay shows while a notification setting change is in progress, or while any
            // stream's refresh is Loading. Append and prepend loads never trigger it, so scrolling
            // to the next page shows no overlay.
            if (
                viewState.isNotificationSetting ||
                loadStates.loadState.refresh is LoadState.Loading ||
                appChannelLoadStates.loadState.refresh is LoadState.Loading ||
                coupangLoadStates.loadState.refresh is LoadState.Loading ||
                npayLoadStates.loadState.refresh is LoadState.Loading
            ) {
                LoadingIndicator()
            }

            // Each stream has its own effect keyed on its loadState, so an Error refresh is
            // reported once per change of that stream's load states, not on every recomposition.
            LaunchedEffect(loadStates.loadState) {
                val refresh = loadStates.loadState.refresh
                if (refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }

            LaunchedEffect(appChannelLoadStates.loadState) {
                val refresh = appChannelLoadStates.loadState.refresh
                if (refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }

            LaunchedEffect(coupangLoadStates.loadState) {
                val refresh = coupangLoadStates.loadState.refresh
                if (refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }

            LaunchedEffect(npayLoadStates.loadState) {
                val refresh = npayLoadStates.loadState.refresh
                if (refresh is LoadState.Error) {
                    handleError(refresh.error)
                }
            }

            // Only the head of the error list is handled per pass. The effect is keyed on that
            // error, so handleError runs once for it, then onErrorHandled is called. When a
            // different error becomes first, the key changes and a new effect reports it.
            if (viewState.errors.isNotEmpty()) {
                val error = viewState.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.onErrorHandled(error)
                }
            }
        }

        // Stateless layout: a title bar, then a tab row and a horizontal pager that fills the
        // remaining height. Every page receives all four streams and all callbacks unchanged.
        @JvmStatic
        @Composable
        fun OfferwallSection(
            modifier: Modifier = Modifier,
            selectedArtist: Artist?,
            loadStates: LazyPagingItems<*>,
            appChannelLoadStates: LazyPagingItems<*>,
            coupangLoadStates: LazyPagingItems<*>,
            npayLoadStates: LazyPagingItems<*>,
            onNavigationClick: () -> Unit,
            navigateToSelectArtist: () -> Unit,
            navigateToPunchProjectDetail: (String) -> Unit,
            onNotificationToggleClick: (String, Boolean) -> Unit,
        ) {
            Column(modifier = modifier.fillMaxSize()) {
                c_2.c(
                    title = { PunchProjectTitle() },
                    onNavigationClick = onNavigationClick,
                )

                // The tab row and the pager share one remembered pager state, so tapping a tab and
                // swiping stay in sync. Each page gets an index from 0 to 3.
                val pagerState = rememberPagerState(pageCount = { 4 })
                PagerTabRow(pagerState = pagerState)

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    PunchProjectPage(
                        page = page,
                        selectedArtist = selectedArtist,
                        loadStates = loadStates,
                        appChannelLoadStates = appChannelLoadStates,
                        coupangLoadStates = coupangLoadStates,
                        npayLoadStates = npayLoadStates,
                        navigateToSelectArtist = navigateToSelectArtist,
                        navigateToPunchProjectDetail = navigateToPunchProjectDetail,
                        onNotificationToggleClick = onNotificationToggleClick,
                    )
                }
            }
        }

        // Copies each event into its own Bundle under event_type (Int) and event_timestamp (Long),
        // keeping list order. Two events give two bundles, and an empty list gives an empty list.
        @JvmStatic
        fun toBundleList(list: ArrayList<UsageEvent>): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()
            for (event in list) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.eventType)
                bundle.putLong("event_timestamp", event.timestamp)
                bundles.add(bundle)
            }
            return bundles
        }

        // All migrations run inside one updateData call, folded in list order, so each one sees
        // the previous one's output. For A, B, C where only B's shouldMigrate is false, the data
        // flows through A.migrate, then C.migrate, and the queued clean-ups are A then C. The
        // clean-ups run only after updateData returns, so none run if it throws.
        @JvmStatic
        suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
            val cleanUps = mutableListOf<suspend () -> Unit>()

            api.updateData { startingData ->
                migrations.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        // The clean-up is only queued here, not run, so no migration's clean-up
                        // starts before the whole fold has finished.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }

            // Runs every clean-up, keeping the first failure and suppressing the rest
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }

            // Every clean-up has already run at this point. If A's and C's both threw, A's
            // exception is thrown here with C's attached as suppressed.
            cleanUpFailure?.let { throw it }
        }

        // Wraps the string in ClipData with the label "plain_text" and returns it as a Compose
        // ClipEntry for the clipboard APIs.
        @JvmStatic
        fun plainTextClipEntry(string: String): ClipEntry {
            val data = ClipData.newPlainText("plain_text", string)
            return ClipEntry(data)
        }

        @JvmStatic
        fun Modifier.marquee(delay: Duration = 1200.milliseconds): Modifier {
            // Marquee is not applied on API 28
            if (Build.VERSION.SDK_INT == 28) {
                return this
            }
            // The delay is passed in whole milliseconds, so the default of 1200 milliseconds
            // becomes initialDelayMillis = 1200.
            return this.basicMarquee(initialDelayMillis = delay.toInt(DurationUnit.MILLISECONDS))
        }

        @JvmStatic
        fun NavController.navigateToOfferwall() {
            // Navigates by the type-safe OfferwallDestination route, with no arguments.
            navigate(OfferwallDestination)
        }

        // Adds two destinations to the graph. The offerwall screen can be opened by each URI
        // pattern in offerwallDeepLinkUris. The notification setting screen is registered with no
        // deep links. Both screens' back actions pop the back stack.
        @JvmStatic
        fun NavGraphBuilder.offerwallScreen(
            navController: NavController,
            handleAppLink: (String) -> Unit,
            primaryAction: NavAction?,
            secondaryAction: NavAction?,
            handleError: (Throwable) -> Unit,
        ) {
            // These callbacks are bound once, when the graph is built, so each composition of the
            // destination receives the same lambda instances.
            val onNavigationClick: () -> Unit = navController::popBackStack
            val navigateToNotificationSetting: () -> Unit = navController::navigateToNotificationSetting
            val deepLinks = offerwallDeepLinkUris.map { uri ->
                navDeepLink { uriPattern = uri }
            }

            composable<OfferwallDestination>(deepLinks = deepLinks) {
                OfferwallScreen(
                    onNavigationClick = onNavigationClick,
                    navigateToNotificationSetting = navigateToNotificationSetting,
                    handleAppLink = handleAppLink,
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                    handleError = handleError,
                )
            }

            val onSettingNavigationClick: () -> Unit = navController::popBackStack
            composable<NotificationSettingRoute>(deepLinks = emptyList()) {
                NotificationSettingScreen(
                    onNavigationClick = onSettingNavigationClick,
                    handleError = handleError,
                )
            }
        }

        @JvmStatic
        fun String.toResizedImageUrl(width: Int, height: Int): String {
            // Empty input returns at once, without going through the URL parser.
            if (isEmpty()) {
                return ""
            }
            return runCatching {
                val builder = UrlBuilder()
                builder.takeFrom(this)
                val fileName = builder.pathSegments.lastOrNull()
                if (fileName != null) {
                    builder.parameters.set("w", width.toString())
                    builder.parameters.set("h", height.toString())
                    builder.parameters.set("f", fileName.substringAfterLast("."))
                }
                builder.build()
            }.getOrDefault("").toString()
        }
    }
}
