/*
 * Defines an abstract kotlinx.serialization decoder and, in its companion, Compose screen pieces
 * and navigation helpers. Every primitive read in the decoder, including enum indices, goes
 * through one overridable hook that throws unless a subclass supplies values. Element reads drop
 * the descriptor and index and fall back to those primitive reads, and structures and inline
 * values are decoded by this same object. The companion's composables take state and callbacks
 * from their callers or view models and draw cards, pagers, dialogs and overlays. Its navigation
 * helpers register destinations on a NavGraphBuilder and wrap NavController calls.
 */
package ralveno.log.nav

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.myactivity.CommunityAccessHandler
import app.community.myactivity.CommunityAccessViewModel
import app.community.myactivity.CommunityMyActivityPage
import app.community.myactivity.CommunityMyActivityTab
import app.community.myactivity.CommunityMyActivityTabRow
import app.community.myactivity.CommunityMyActivityTitle
import app.community5.CommunityMyActivityViewModel
import app.community.myactivity.CommunityMyPost
import app.community.myactivity.DeleteCommentDialog
import app.community.myactivity.DeleteCommentDialogState
import app.community.myactivity.DeletePostDialog
import app.community.myactivity.DeletePostDialogState
import app.community.myactivity.ReportedPostDialog
import app.designsystem.ActionButton
import app.designsystem.AppIcon
import app.designsystem.AppOutlinedButton
import app.designsystem.CarouselPageIndicator
import app.designsystem.CarouselPager
import app.designsystem.ClickableSurface
import app.designsystem.HorizontalPagerLayout
import app.designsystem.ImageBanner
import app.designsystem.ImageCornerShape
import app.designsystem.NetworkImage
import app.designsystem.NoticeDialog
import app.designsystem.PagerContent
import app.pager.PagerLayoutState
import app.designsystem.ProgressOverlay
import systembar.ApplySystemBarStyle as SystemBarsEffect
import app.designsystem.outlineBorder
import app.designsystem.rememberCarouselPagerState
import app.designsystem.rememberPagerLayoutState
import app.model.RalveNoLogType
import app.model.DateTime
import app.model.DateTimeFormat
import app.model.EntryItem
import app.model3.EventRewardState
import app.model.OrderItem
import app.model3.RaffleTicketBoxEvent
import app.model.formatTime
import app.navigation.RalveNoExchangeRoute
import app.navigation.RalveNoExchangeScreen
import app.navigation.RalveNoLogNavigator
import app.navigation.RalveNoLogScreen
import app.navigation.AppDeepLinks
import app.navigation.BackStackResolver
import app.navigation.SearchUserRoute
import app.navigation.SearchUserScreen
import app.navigation.navigateToRalveNoExchange
import app.navigation.navigateToSearchUser
import app.navigation.navigateToTransfer
import app.theme.AppTheme
import app.theme3.Dimens
import app.theme3.ScreenColors
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.community.CommunityMyComment
import org.koin.androidx.compose.koinViewModel

/**
 * Acts as both the Decoder and the CompositeDecoder, so a serializer's calls for a value and for
 * its fields all land on one instance. Each primitive comes from unsupportedValue(), so a subclass
 * only has to override that hook to feed values.
 */
abstract class ScreenComponents : Decoder, CompositeDecoder {
    /**
     * The cast only matters when a subclass overrides unsupportedValue(). By default the hook
     * throws SerializationException before the cast runs, and a returned value of another type
     * fails here with ClassCastException.
     */
    override fun decodeBoolean(): Boolean = unsupportedValue() as Boolean
    override fun decodeByte(): Byte = unsupportedValue() as Byte
    override fun decodeShort(): Short = unsupportedValue() as Short
    override fun decodeInt(): Int = unsupportedValue() as Int
    override fun decodeLong(): Long = unsupportedValue() as Long
    override fun decodeFloat(): Float = unsupportedValue() as Float
    override fun decodeDouble(): Double = unsupportedValue() as Double
    override fun decodeChar(): Char = unsupportedValue() as Char
    override fun decodeString(): String = unsupportedValue() as String
    /**
     * The enum index is read through the same untyped hook as the primitives, and the descriptor
     * is ignored, so the hook must return an Int index for an enum.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = unsupportedValue() as Int

    /**
     * Each *Element variant ignores the descriptor and the index and just reads the next
     * primitive. Values are therefore taken in whatever order the serializer asks for fields, from
     * the one source behind unsupportedValue().
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte =
        decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short =
        decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        decodeLong()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char =
        decodeChar()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    /**
     * previousValue is dropped, so a field is always decoded fresh instead of being merged with a
     * value it already had.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * Looks up the element's own descriptor and passes it to decodeInline, which returns this
     * decoder, so the inline value is read through the same primitive hook.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))
    /**
     * Reports every value as present. Subclasses that can see a null have to override this for
     * decodeNullableSerializableElement to return null.
     */
    @ExperimentalSerializationApi
    override fun decodeNotNullMark(): Boolean = true

    /**
     * previousValue is ignored here as well, just as in decodeSerializableElement.
     */
    @ExperimentalSerializationApi
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // Returns null only when the target descriptor is not nullable and decodeNotNullMark()
        // returns false. With this class's decodeNotNullMark() that never happens, so the
        // deserializer always runs unless a subclass changes the mark.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            null
        } else {
            decodeSerializableValue(deserializer)
        }
    }

    // Source of every primitive value; subclasses that can supply values override it.
    open fun unsupportedValue(): Any =
        throw SerializationException("${this::class} can't retrieve untyped values")

    /**
     * Nested classes, lists and maps don't get a child decoder. They are read through this same
     * instance, which keeps one shared source for all depths.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    /**
     * Nothing is opened in beginStructure, so there is nothing to close here.
     */
    override fun endStructure(descriptor: SerialDescriptor) { }
    /**
     * Hands this decoder to the deserializer, so nested serializable values go back through the
     * same primitive methods.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
            deserializer.deserialize(this)
    /**
     * An inline value is read through this decoder's primitive methods.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    companion object {
        /**
         * Draws one entry inside a tappable rounded surface. The tap hands the entry back to
         * onClick, so one callback can serve a whole list of cards.
         */
        @JvmStatic
        @Composable
        fun ClickableItemCard(
            modifier: Modifier = Modifier,
            item: EntryItem,
            onClick: (EntryItem) -> Unit,
        ) {
            ClickableSurface(
                modifier = modifier,
                onClick = { onClick(item) },
                shape = RoundedCornerShape(14),
                color = ScreenColors.cardBackground,
            ) {
                EntryItemContent(item = item)
            }
        }

        /**
         * Draws a centered caption over a custom-drawn header background and overlays caller
         * content at its bottom edge.
         */
        @JvmStatic
        @Composable
        fun LabeledSection(modifier: Modifier = Modifier, text: String, content: @Composable () -> Unit) {
            // The horizontal padding is applied to the caller's modifier, so both the header and
            // the overlaid content are inset by 16dp from the section's edges.
            Box(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // drawBehind paints the header background under the padding, so the drawing covers
                // the text and the padding around it. The extra 16dp at the bottom makes the
                // header taller than its text by 32dp in total.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind { drawSectionHeaderBackground() }
                        .padding(16.dp)
                        .padding(bottom = 16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = text,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body2,
                    )
                }
                // Both children share one Box, so this content is aligned to the bottom of the
                // Box, which the header usually sizes. The content is drawn over the header's
                // lower part, not below it, and is kept 24dp from the bottom by the vertical
                // padding.
                Box(modifier = Modifier.align(Alignment.BottomCenter).padding(vertical = 24.dp)) {
                    content()
                }
            }
        }

        /**
         * Shows the entries as pager tabs whose selection follows pagerState.currentPage.
         */
        @JvmStatic
        @Composable
        fun PagedList(
            modifier: Modifier = Modifier,
            items: List<EntryItem>,
            enabled: Boolean,
            pagerState: PagerLayoutState
        ) {
            // A composition-scoped coroutine scope is handed to PagerTabs so it can run pager work
            // such as animated page changes. That work is cancelled when this composable leaves
            // the composition.
            val scope = rememberCoroutineScope()
            // selectedIndex is read from pagerState, so the highlighted tab changes during
            // recomposition whenever the pager's current page changes.
            PagerContent(
                selectedIndex = pagerState.currentPage,
                modifier = modifier,
            ) {
                PagerTabs(
                    items = items,
                    pagerState = pagerState,
                    enabled = enabled,
                    scope = scope,
                )
            }
        }

        /**
         * Connects the "my activity" view model and the access-check view model to
         * PostDetailContent. It shows the progress overlay, dialogs and error reporting from the
         * single uiState, and turns one-shot events into navigation and error callbacks.
         */
        @JvmStatic
        @Composable
        fun CommunityPostDetailScreen(
            modifier: Modifier = Modifier,
            viewModel: CommunityMyActivityViewModel = koinViewModel(),
            accessViewModel: CommunityAccessViewModel = koinViewModel(),
            onNavigationClick: () -> Unit,
            navigateToCommunityPostDetail: (String, String?) -> Unit,
            handleUrl: (String) -> Unit,
            onBanned: () -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            // Applies the system bar style while this screen is in the composition.
            SystemBarsEffect()
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so uiState stops updating when the screen is in the background.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // Posts and comments are separate paged streams. Each keeps its own load state, which
            // the effects near the end of this function watch on their own.
            val posts = viewModel.posts.collectAsLazyPagingItems()
            val comments = viewModel.comments.collectAsLazyPagingItems()
            PostDetailContent(
                modifier = modifier,
                posts = posts,
                comments = comments,
                onNavigationClick = onNavigationClick,
                onPostClick = { postId ->
                    if (!uiState.value.isPostCommentAccessChecking) {
                        // Clicks are ignored while an access check is already running, which stops
                        // repeated taps from starting several checks. Navigation happens only in
                        // the success callback, with null as the second argument.
                        accessViewModel.checkPostAccess(postId) { navigateToCommunityPostDetail(postId, null) }
                    }
                },
                onPostDeleteClick = viewModel::onPostDeleteClick,
                onCommentClick = viewModel::onCommentClick,
                handleUrl = handleUrl,
                onCommentDeleteClick = viewModel::onCommentDeleteClick,
            )
            // The overlay is shown for either the access check or a general load, so both block
            // input in the same way.
            if (uiState.value.isPostCommentAccessChecking || uiState.value.isLoading) {
                ProgressOverlay()
            }
            // The effect is keyed on the event list. A new list restarts it, and an unchanged list
            // doesn't send the same events again on recomposition.
            if (uiState.value.navigationEvents.isNotEmpty()) {
                val context = LocalContext.current
                val navigationEvents = uiState.value.navigationEvents
                LaunchedEffect(navigationEvents) {
                    // Reads uiState.value again inside the coroutine, so it passes the latest
                    // events at the time the effect runs, not the captured navigationEvents value.
                    viewModel.handleNavigationEvents(context, uiState.value.navigationEvents, navigateToCommunityPostDetail)
                }
            }
            // Reacts to the access view model's results, including the banned case and errors,
            // through the same onBanned and handleError callbacks the screen receives.
            CommunityAccessHandler(
                viewModel = accessViewModel,
                onBanned = onBanned,
                handleError = handleError,
            )
            // Confirming calls the view model's "shown" method, which is expected to clear the
            // flag and remove the dialog.
            if (uiState.value.isDeletedPostDialogVisible) {
                NoticeDialog(onConfirm = viewModel::deletedPostDialogShown)
            }
            // The view model is told the dialog was seen before onBanned runs, so the flag is
            // cleared even if onBanned navigates away.
            if (uiState.value.isBannedDialogVisible) {
                NoticeDialog(
                    onConfirm = {
                        viewModel.bannedDialogShown()
                        onBanned()
                    }
                )
            }
            // The reported-post notice follows the same pattern: visible while the flag is set,
            // and acknowledged through reportedPostDialogShown.
            if (uiState.value.isReportedPostDialogVisible) {
                ReportedPostDialog(onConfirm = viewModel::reportedPostDialogShown)
            }
            // Shown carries the post to delete, and that state object is passed back to
            // deletePost, so the confirmation acts on the post captured when the dialog opened.
            when (val dialogState = uiState.value.deletePostDialogState) {
                DeletePostDialogState.Hidden -> Unit
                is DeletePostDialogState.Shown -> DeletePostDialog(
                    onDismiss = viewModel::deletePostDialogShown,
                    onConfirm = { viewModel.deletePost(dialogState) },
                )
            }
            // Mirrors the post dialog. Dismissing calls deleteCommentDialogShown, and confirming
            // hands the Shown state to deleteComment.
            when (val dialogState = uiState.value.deleteCommentDialogState) {
                DeleteCommentDialogState.Hidden -> Unit
                is DeleteCommentDialogState.Shown -> DeleteCommentDialog(
                    onDismiss = viewModel::deleteCommentDialogShown,
                    onConfirm = { viewModel.deleteComment(dialogState) },
                )
            }
            // Only refresh failures are sent to handleError. Append and prepend errors of the post
            // list are not reported here. The effect reruns whenever loadState changes.
            LaunchedEffect(posts.loadState) {
                (posts.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
            }
            // The same refresh-only error reporting, for the comment stream.
            LaunchedEffect(comments.loadState) {
                (comments.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
            }
            // Errors are handled one at a time in queue order, the first one first.
            if (uiState.value.errors.isNotEmpty()) {
                // Only the head of the list is taken. The next error comes up after errorHandled
                // removes this one and the state changes.
                val error = uiState.value.errors.first()
                // Keyed on the error itself, so the same error is not reported twice across
                // recompositions, while a different error at the head starts a new effect.
                LaunchedEffect(error) {
                    // handleError runs before errorHandled. The error is reported before it is
                    // removed from the state.
                    handleError(error)
                    viewModel.errorHandled(error)
                }
            }
        }

        /**
         * Stateless layout for the screen: a top bar, then a tab row and a horizontal pager that
         * share one pager state. Every callback is passed straight down to the page content.
         */
        @JvmStatic
        @Composable
        fun PostDetailContent(
            modifier: Modifier = Modifier,
            posts: LazyPagingItems<CommunityMyPost>,
            comments: LazyPagingItems<CommunityMyComment>,
            onNavigationClick: () -> Unit,
            onPostClick: (String) -> Unit,
            onPostDeleteClick: (String) -> Unit,
            onCommentClick: (CommunityMyComment) -> Unit,
            handleUrl: (String) -> Unit,
            onCommentDeleteClick: (String, String) -> Unit,
        ) {
            // The Column fills the screen with the surface color so the pager below can take the
            // leftover height with weight.
            Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.surface)) {
                com.bumptech.glide.c_2.c(
                    title = { CommunityMyActivityTitle() },
                    onNavigationClick = onNavigationClick,
                )
                // The page count equals the number of CommunityMyActivityTab entries, so adding a
                // tab entry adds a pager page without other changes here.
                val pagerState = rememberPagerLayoutState(pageCount = { CommunityMyActivityTab.entries.size })
                // The tab row and the pager read and change the same pagerState, so tapping a tab
                // and swiping stay in step.
                CommunityMyActivityTabRow(pagerState = pagerState)
                // weight(1f) gives the pager whatever height is left below the top bar and tab
                // row. Each page gets both paged lists and chooses what to show by its page index.
                HorizontalPagerLayout(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                ) { page ->
                    CommunityMyActivityPage(
                        page = page,
                        posts = posts,
                        onPostClick = onPostClick,
                        onPostDeleteClick = onPostDeleteClick,
                        comments = comments,
                        onCommentClick = onCommentClick,
                        handleUrl = handleUrl,
                        onCommentDeleteClick = onCommentDeleteClick,
                    )
                }
            }
        }

        /**
         * An ActionButton with a fixed "GET" title and the screen's button colors. The amount is
         * shown next to the title.
         */
        @JvmStatic
        @Composable
        fun GetRequestButton(
            modifier: Modifier,
            amount: Long,
            onClick: () -> Unit
        ) {
            // Only the disabled content color is set here; the disabled container color is left at
            // ActionButton's default.
            ActionButton(
                modifier = modifier,
                amount = amount,
                title = "GET",
                containerColor = ScreenColors.buttonContainer,
                contentColor = ScreenColors.buttonContent,
                disabledContentColor = ScreenColors.buttonDisabledContent,
                onClick = onClick
            )
        }

        /**
         * Header with an image, a title and a time range. Both DateTime values use the
         * month-day-hour-minute format and are placed into the lanratro_exam_time string resource.
         */
        @JvmStatic
        @Composable
        fun ExamTimeHeader(
            modifier: Modifier = Modifier,
            title: String,
            startDateTime: DateTime,
            endDateTime: DateTime
        ) {
            // Spacing is fixed: 15dp between the image and the title, and 9dp between the title
            // and the time row.
            Column(modifier = modifier) {
                Image(
                    painter = painterResource(id = R.drawable.img_graduation_cap_small),
                    contentDescription = null,
                    modifier = Modifier.size(95.dp, 39.dp),
                )
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title3,
                )
                Spacer(modifier = Modifier.height(9.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val timeIconColor = AppTheme.colors.iconSecondary
                    AppIcon(
                        iconRes = R.drawable.ic_time_medium_normal,
                        tint = { timeIconColor },
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The 2dp bottom padding lifts the text slightly so it lines up visually with
                    // the clock icon in the vertically centered row.
                    Text(
                        text = stringResource(
                            R.string.lanratro_exam_time,
                            startDateTime.formatTime(DateTimeFormat.MonthDayHourMinute),
                            endDateTime.formatTime(DateTimeFormat.MonthDayHourMinute),
                        ),
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body2,
                    )
                }
            }
        }

        /**
         * Shows order items in a carousel with one card per item. Tapping a card hands that item
         * to onOrderItemClick.
         */
        @JvmStatic
        @Composable
        fun OrderItemsPager(
            modifier: Modifier = Modifier,
            orderItems: List<OrderItem>,
            onOrderItemClick: (OrderItem) -> Unit,
        ) {
            Column(
                modifier = modifier.padding(top = 16.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The page count lambda reads orderItems.size, so the pager tracks the list's
                // size. An empty list gives a pager with no pages.
                val pagerState = rememberCarouselPagerState(pageCount = { orderItems.size })
                CarouselPager(
                    state = pagerState,
                    modifier = Modifier,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    pageSpacing = 16.dp,
                ) { page ->
                    OrderItemCard(orderItem = orderItems[page], onClick = onOrderItemClick)
                }
                // The page indicator is drawn only for two or more items; one item shows a single
                // card with no dots.
                if (orderItems.size > 1) {
                    CarouselPageIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }
            }
        }

        /**
         * Full-screen dimmed overlay with a centered image.
         */
        @JvmStatic
        @Composable
        fun IncorrectAnswerContent(modifier: Modifier = Modifier) {
            // The overlay ignores the caller's modifier and always fills the available space.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    // Swallows touches so nothing behind the overlay reacts.
                    .pointerInput(Unit) { detectTapGestures { } }
                    .background(AppTheme.colors.dimmedBackground),
                contentAlignment = Alignment.Center,
            ) {
                // The caller's modifier goes on the image, which is then fixed at 198 by 315 dp.
                Image(
                    painter = painterResource(id = R.drawable.img_incorrect_answer),
                    contentDescription = null,
                    modifier = modifier.size(198.dp, 315.dp),
                )
            }
        }

        /**
         * Card for one raffle event. It shows the header, a description with an entry progress
         * bar, a GET button whose amount comes from the reward state, the reward images and an
         * outlined vote-group button.
         */
        @JvmStatic
        @Composable
        fun EventCard(
            modifier: Modifier = Modifier,
            event: RaffleTicketBoxEvent,
            onGetClick: (RaffleTicketBoxEvent) -> Unit,
            onVoteGroupClick: (RaffleTicketBoxEvent) -> Unit
        ) {
            // The card is at most 375dp wide. The background is drawn before the padding, so the
            // 28 percent rounded fill covers the padded area.
            Column(
                modifier = modifier
                    .widthIn(max = 375.dp)
                    .background(AppTheme.colors.surface, RoundedCornerShape(28))
                    .padding(16.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NetworkImage(
                        imageUrl = event.imageUrl,
                        modifier = Modifier.size(64.dp).clip(CircleShape),
                    )
                    Text(
                        text = event.title,
                        style = AppTheme.typography.subtitle1,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(Dimens.cornerRadius))
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = event.description,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.body1,
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Box(
                            modifier = Modifier
                                .background(ScreenColors.progressTrack, CircleShape)
                                .fillMaxWidth()
                                .height(8.dp)
                        ) {
                            // The fill fraction is entryCount divided by maxEntryCount, kept
                            // between 0 and 1. For example, 30 of 120 entries fills 0.25 of the
                            // track. 0 of 0 gives NaN, which becomes 0f, a positive count over 0
                            // gives infinity, which is clamped to a full bar, and negative ratios
                            // become 0.
                            Box(
                                modifier = Modifier
                                    .background(ScreenColors.progressIndicator, CircleShape)
                                    .fillMaxWidth(
                                        (event.entryCount.value.toFloat() / event.maxEntryCount.value)
                                            .takeUnless { it.isNaN() }
                                            ?.coerceIn(0f..1f) ?: 0f
                                    )
                                    .height(8.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        ProvideTextStyle(value = AppTheme.typography.caption1) {
                            EventEntryCountText(event = event)
                        }
                    }

                    // CanGet shows its own count on the button, and EventRewardNone shows 0. The
                    // when has no else branch, so a new reward state must be added here before
                    // this compiles.
                    val count = when (val state = event.state) {
                        is EventRewardState.CanGet -> state.count
                        EventRewardState.EventRewardNone -> 0L
                    }
                    // The button gets the whole event back through onGetClick, whatever amount is
                    // shown.
                    GetRequestButton(
                        modifier = Modifier.padding(vertical = 2.dp),
                        amount = count,
                        onClick = { onGetClick(event) }
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.entry_rewards),
                    style = AppTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Height follows width at 2.75:1, so a 330dp-wide banner is 120dp tall.
                ImageBanner(
                    modifier = Modifier.fillMaxWidth().aspectRatio(2.75f),
                    images = event.rewardImages,
                    cornerShape = ImageCornerShape.RoundedCorner14,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = event.rewardDescription,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = AppTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption2,
                )
                Spacer(modifier = Modifier.height(40.dp))
                // contentColor takes the surrounding LocalContentColor, so the label matches the
                // card's text color. The border uses the same surfaceVariant color as the progress
                // panel.
                AppOutlinedButton(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    onClick = { onVoteGroupClick(event) },
                    shape = RoundedCornerShape(50),
                    contentColor = LocalContentColor.current,
                    border = outlineBorder(AppTheme.colors.surfaceVariant),
                ) {
                    VoteGroupButtonLabel()
                }
            }
        }

        /**
         * Registers the log destination, the user search and the exchange screens on this builder.
         * All of them go back with popBackStack and report errors through the shared handleError.
         */
        @JvmStatic
        fun NavGraphBuilder.buildNavGraph(
            navController: NavController,
            navigator: RalveNoLogNavigator,
            handleError: (Throwable) -> Unit,
            createRoute: NavGraphBuilder.() -> Unit
        ) {
            // Each URI pattern in AppDeepLinks becomes a deep link on the log destination, so
            // matching links open that screen.
            val deepLinks = AppDeepLinks.uriPatterns.map { navDeepLink { uriPattern = it } }
            // The destination is typed by RalveNoLogRoute and receives its arguments through that
            // route class.
            composable<RalveNoLogRoute>(deepLinks = deepLinks) {
                RalveNoLogScreen(
                    onNavigationClick = navController::popBackStack,
                    navigator = navigator,
                    navigateToSearchUser = navController::navigateToSearchUser,
                    navigateToRalveNoExchange = navController::navigateToRalveNoExchange,
                    handleError = handleError,
                )
            }
            composable<SearchUserRoute> {
                SearchUserScreen(
                    onNavigationClick = navController::popBackStack,
                    navigateToTransfer = navController::navigateToTransfer,
                    handleError = handleError,
                )
            }

            // createRoute is called between the search and exchange destinations, which lets the
            // caller add more destinations to this same graph builder at that point.
            createRoute()
            // After a completed exchange, one entry is popped, which returns to the screen that
            // opened the exchange.
            composable<RalveNoExchangeRoute> {
                RalveNoExchangeScreen(
                    onNavigationClick = navController::popBackStack,
                    onExchangeComplete = { navController.popBackStack() },
                    handleError = handleError,
                )
            }
        }

        /**
         * True only in RESUMED. An entry that is only STARTED, or is moving away, returns false.
         */
        @JvmStatic
        fun NavBackStackEntry.isResumed(): Boolean {
            // Compares the entry's own lifecycle, not the host's, so each back stack entry answers
            // for itself.
            return lifecycle.currentState == Lifecycle.State.RESUMED
        }

        /**
         * The route carries the enum constant's name as a string. With the default, that is "Get".
         */
        @JvmStatic
        fun NavController.navigateToRalveNoLog(type: RalveNoLogType = RalveNoLogType.Get) {
            // navigate adds a new RalveNoLogRoute entry on top of the current back stack.
            navigate(RalveNoLogRoute(type.name))
        }

        /**
         * Gives one BackStackResolver per NavHostController across recompositions.
         */
        @JvmStatic
        @Composable
        fun remember(
            navController: NavHostController
        ): BackStackResolver {
            // The key1 argument makes this call resolve to Compose's keyed remember, not to this
            // function. A new resolver is built only when a different navController instance is
            // passed.
            return remember(
                key1 = navController
            ) {
                BackStackResolver(navController = navController)
            }
        }
    }
}
