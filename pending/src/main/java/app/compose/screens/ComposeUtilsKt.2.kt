/*
 * Draws several screen pieces and holds a few non-UI helpers. On the invite screen, InviteScreen
 * collects the ViewModel state and the paged users, passes both to InviteNicknameBar, and uses
 * effects to hand events and errors back to the ViewModel. AttendanceCheckItem stacks the blurred
 * ring from RenderColumnIndices under a bordered circle when the day is attended. toFilterModel
 * maps network quiz type enums to domain types. markBytesWritten either commits bytes already
 * locked in the channel's write session or falls back to writeChunk. requestBufferChunk tops up
 * that lock before asking for a chunk.
 */
package app.compose.screens

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import buffer.Buffer
import buffer.BufferPool
import channel.ChannelWriteSession
import chunk.ChunkBuffer
import com.bumptech.glide.c
import com.moloco.sdk.internal.publisher.n
import contentdetail.ContentDetailViewModel
import invite.InviteUser
import invite.InviteUserItem
import invite.InviteUserViewModel
import io.ktor.utils.io.f0_2
import io.ktor.utils.io.q_2
import io.ktor.utils.io.y_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.landebex.solroro.R
import model.attendance.AttendanceType
import model.content.NewsState
import app.model3.News
import app.school.AnswerType
import app.school.ImageAnswerSet2
import app.school.ImageAnswerSet4
import app.school.ImageContent
import app.school.MultipleChoice
import app.school.QuizTypeInfo
import app.school.TextAnswers
import app.school.TextContent
import app.network.model.NetworkNewsItem
import network.quiz.NetworkQuizChoiceType
import network.quiz.NetworkQuizQuestionType
import app.quiz.model.NetworkQuizTypeInfo
import org.koin.androidx.compose.koinViewModel
import resources.AttributeResolver
import ui.button.DualButtons
import ui.design.AppTheme
import ui.icon.AppIcon
import ui.image.NetworkImage
import ui.loading.LoadingIndicator
import ui.model.ButtonPairType
import ui.model.ImageShape
import ui.search.SearchBar
import ui.system.SystemBarsEffect
import ui.text.AppText
import ui.theme.LocalAppStyles
import ui.theme.LocalColors
import ui.theme.Palette
import util.date.formatDate
import util.format.DateFormatType
import util.number.formatNumber
import util.time.DateTime

/**
 * Fills a circle with a sweep gradient of the theme's gradient colors, blurred so that it glows
 * past its edge. The radius is half the smaller side, so an 82dp by 90dp canvas gets a 41dp circle
 * at its centre.
 */
@Composable
fun RenderColumnIndices(
    modifier: Modifier,
) {
    val colors = LocalColors.current.gradientColors
    // remember has no key here, so the ARGB array is built once and kept while this call stays in
    // composition; later changes to gradientColors are not read again.
    val colorArgbs = remember { colors.map { it.toArgb() }.toIntArray() }
    val density = LocalDensity.current
    Canvas(modifier = modifier) {
        drawIntoCanvas { canvas ->
            val paint = Paint().apply {
                isAntiAlias = true
                // With null positions, SweepGradient spreads the colors evenly around the centre,
                // starting along the positive x axis.
                shader = SweepGradient(center.x, center.y, colorArgbs, null)
                // The blur radius is converted from dp, so at density 3 it is 18px. NORMAL blurs
                // both inside and outside the edge, which produces the halo.
                maskFilter = BlurMaskFilter(with(density) { 6.dp.toPx() }, BlurMaskFilter.Blur.NORMAL)
            }
            // The Paint carries an Android mask filter, so it is drawn through the native canvas
            // rather than Compose draw calls.
            canvas.nativeCanvas.drawCircle(center.x, center.y, size.minDimension / 2f, paint)
        }
    }
}

@Composable
fun AttendanceCheckItem(
    modifier: Modifier,
    checkType: AttendanceType,
    isAttended: Boolean,
    enabled: Boolean,
    onCheckClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onCheckClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The width is capped at 82dp, and the children below use aspectRatio(1f), so this box is
        // a square of at most 82dp.
        Box(
            modifier = Modifier.widthIn(max = 82.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (isAttended) {
                // The rotation turns the glow and the gradient border together, so both gradients
                // start 225 degrees from their default direction.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .rotate(225f)
                ) {
                    // The glow is drawn first. The bordered circle on top is filled with the
                    // background color, so mainly the blur that spills outside the ring shows.
                    RenderColumnIndices(Modifier.size(82.dp))
                    Box(
                        modifier = Modifier
                            .size(82.dp)
                            .border(3.dp, Brush.horizontalGradient(LocalColors.current.gradientColors), CircleShape)
                            .background(LocalColors.current.background, CircleShape)
                    )
                }
            } else {
                // An empty square of the same size keeps the layout identical whether or not the
                // day is attended.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                )
            }
            // matchParentSize takes the outer box's size without affecting its measurement. The
            // 7dp padding insets the emoji inside the ring, so an 82dp box gives a 68dp image.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(7.dp)
            ) {
                // The drawable depends on both the attended flag and checkType. Each when covers
                // every AttendanceType entry, so adding an entry breaks compilation here and in
                // the label lookup below.
                val imageResId = if (isAttended) {
                    when (checkType) {
                        AttendanceType.Ordinary -> R.drawable.img_ordinary_on
                        AttendanceType.Good -> R.drawable.img_good_on
                        AttendanceType.Bored -> R.drawable.img_bored_on
                    }
                } else {
                    when (checkType) {
                        AttendanceType.Ordinary -> R.drawable.img_ordinary_off
                        AttendanceType.Good -> R.drawable.img_good_off
                        AttendanceType.Bored -> R.drawable.img_bored_off
                    }
                }
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize()
                )
            }
        }
        Spacer(modifier = Modifier.height(9.dp))
        val textResId = when (checkType) {
            AttendanceType.Ordinary -> R.string.attendance_check_emoji_soso
            AttendanceType.Good -> R.string.attendance_check_emoji_good
            AttendanceType.Bored -> R.string.attendance_check_emoji_bored
        }
        AppText(
            text = stringResource(textResId),
            style = LocalAppStyles.current.emojiLabel,
            color = LocalAppStyles.current.palette.text.primary,
        )
    }
}

@Composable
fun InviteScreen(
    modifier: Modifier = Modifier,
    viewModel: InviteUserViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarsEffect()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val users = viewModel.users.collectAsLazyPagingItems()
    // Selection, search, clear and invite actions go straight to the ViewModel. Opening a profile
    // pairs the tapped user id with the state's communityId.
    InviteNicknameBar(
        modifier = modifier,
        keyword = state.keyword,
        users = users,
        selectedUserIds = state.selectedUserIds,
        onNavigationClick = onNavigationClick,
        onKeywordChange = viewModel::onKeywordChange,
        onUserInfoClick = { userId -> navigateToUserInfo(userId, state.communityId) },
        onUserClick = viewModel::onUserClick,
        onUnSelectAllClick = viewModel::onUnSelectAllClick,
        onInviteClick = viewModel::onInviteClick,
    )

    // The effect is keyed on the events list, so it runs once for each distinct list. After the
    // ViewModel consumes the events, the paged user list is reloaded.
    if (state.events.isNotEmpty()) {
        val context = LocalContext.current
        val events = state.events
        LaunchedEffect(events) {
            viewModel.consumeEvents(context, events)
            users.refresh()
        }
    }

    // The spinner covers only a full refresh or a pending invite request; loading further pages
    // does not show it.
    if (users.loadState.refresh is LoadState.Loading || state.isInviteRequesting) {
        LoadingIndicator()
    }

    val loadState = users.loadState
    // The effect reruns whenever the combined load state changes. Only a refresh error is passed
    // to handleError; append and prepend errors are ignored here.
    LaunchedEffect(loadState) {
        (loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    // Errors are handled one at a time, starting with the first in the list. Because the effect is
    // keyed on that error, it runs again only when a different error comes first.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}

@Composable
fun ArticleItem(
    modifier: Modifier = Modifier,
    categoryName: String,
    createDateTime: DateTime,
    title: String,
    imageUrl: String,
    state: NewsState,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text column all width left after the optional 16dp spacer and 64dp
        // image.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = categoryName,
                    color = Palette.Gray600,
                    style = AppTheme.typography.caption1
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = formatDate(createDateTime, DateFormatType.Date3),
                    color = AppTheme.colors.textTertiary,
                    fontSize = 11.sp,
                    style = AppTheme.typography.caption1
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(10.dp))
            NewsStateLabel(state = state)
        }
        // With an empty URL, both the spacer and the image are skipped, so the text takes the full
        // row.
        if (imageUrl.isNotEmpty()) {
            Spacer(modifier = Modifier.width(16.dp))
            NetworkImage(
                Modifier.size(64.dp),
                imageUrl,
                ImageShape.RoundedCorner14,
            )
        }
    }
}

@Composable
fun ContentDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: ContentDetailViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleUrl: (String) -> Unit,
    navigateToLightBox: (List<String>, Int) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarsEffect()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val content = uiState.detail.content
    val reply = uiState.detail.reply
    ContentDetailLayout(
        modifier,
        uiState.isLoading,
        content.createDateTime,
        content.state,
        content.categoryName,
        content.title,
        content.body,
        content.imageUrls,
        reply.createDateTime,
        reply.content,
        reply.imageUrls,
        onNavigationClick,
        handleUrl,
        { index: Int -> navigateToLightBox(uiState.detail.content.imageUrls, index) },
        { index: Int -> navigateToLightBox(uiState.detail.reply.imageUrls, index) },
    )

    // Same one-error-at-a-time handling as in InviteScreen: the first error goes to handleError
    // and is then consumed.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}

// Invite Nickname Bar Composable
@Composable
fun InviteNicknameBar(
    modifier: Modifier = Modifier,
    keyword: String,
    users: LazyPagingItems<InviteUser>,
    selectedUserIds: Set<String>,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onUserInfoClick: (String) -> Unit,
    onUserClick: (String, Boolean) -> Unit,
    onUnSelectAllClick: () -> Unit,
    onInviteClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
    ) {
        c(
            title = { Text(text = stringResource(id = R.string.invite_page_title)) },
            onNavigationClick = onNavigationClick,
        )
        Column {
            SearchBar(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                query = keyword,
                hint = stringResource(id = R.string.search_nickname),
                onQueryChange = onKeywordChange,
            )
            // weight(1f) lets the list take the height left after the search bar and the buttons,
            // so the buttons stay at the bottom.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Reading users[index] also lets paging load pages near that index. A null
                // placeholder renders nothing for its slot.
                items(count = users.itemCount) { index ->
                    val user = users[index] ?: return@items
                    InviteUserItem(
                        user = user,
                        keyword = keyword,
                        isSelected = user.id in selectedUserIds,
                        onProfileClick = { onUserInfoClick(user.id) },
                        onSelectChange = { selected -> onUserClick(user.id, selected) },
                    )
                }
            }
            // With nothing selected, both buttons are disabled and the right one shows a different
            // label. With 3 selected, the right label is the invite string filled with
            // formatNumber(3).
            val isSelectedEmpty = selectedUserIds.isEmpty()

            DualButtons(
                leftText = stringResource(id = R.string.invite_page_clear_btn),
                rightText = if (!isSelectedEmpty) {
                    stringResource(id = R.string.invite_page_invite_btn, formatNumber(selectedUserIds.size.toLong()))
                } else {
                    stringResource(id = R.string.invite_community_menage_inviting)
                },
                leftEnabled = !isSelectedEmpty,
                rightEnabled = !isSelectedEmpty,
                type = ButtonPairType.Asymmetry,
                onLeftClick = onUnSelectAllClick,
                onRightClick = onInviteClick,
            )
        }
    }
}

@Composable
fun RemainingOpportunityText(
    modifier: Modifier,
    count: Long,
) {
    Row(
        modifier = modifier
            .border(1.dp, Palette.Gray200, CircleShape)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconTint = AppTheme.colors.iconSecondary
        AppIcon(
            iconResId = R.drawable.ic_hourglass_medium_normal,
            tint = { iconTint }
        )

        // The same formatted count is used both inside the sentence and as the text to style, so
        // the two strings match.
        val countText = formatNumber(count)
        val text = stringResource(R.string.quatelin_remaining_opportunity, countText)
        val annotatedText = buildAnnotatedString {
            // highlights the count inside the full sentence
            n(
                AppTheme.typography.body1Bold.copy(color = Palette.Primary500).toSpanStyle(),
                text,
                countText,
            )
        }
        Text(
            text = annotatedText,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body1
        )
    }
}

@Composable
fun LikeReplyBar(
    modifier: Modifier = Modifier,
    liked: Boolean,
    likeCount: Long,
    replyCount: Long,
    onLikeClick: () -> Unit,
    onReplyClick: () -> Unit
) {
    val colors = LocalColors.current
    // Children that read LocalContentColor default to the theme's primary color.
    CompositionLocalProvider(LocalContentColor provides colors.primary) {
        Box(modifier = modifier) {
            ReplyBarContent(
                liked, likeCount, replyCount, onLikeClick, onReplyClick
            )
        }
    }
}

/**
 * Maps only the kinds of question and answer. The result carries no quiz content: the lists are
 * empty, the image content gets an empty string, and the numeric id becomes a string.
 */
fun NetworkQuizTypeInfo.toFilterModel(): QuizTypeInfo {
    val questionTypeModel = when (questionType) {
        NetworkQuizQuestionType.Text -> TextContent()
        NetworkQuizQuestionType.Image -> ImageContent("")
    }

    val answerTypeModel = when (choiceType) {
        NetworkQuizChoiceType.Options2 -> MultipleChoice(emptyList())
        NetworkQuizChoiceType.Options2OX -> ImageAnswerSet2()
        NetworkQuizChoiceType.Options4 -> ImageAnswerSet4(emptyList())
        NetworkQuizChoiceType.TenKey -> TextAnswers(emptyList())
        NetworkQuizChoiceType.None -> AnswerType.None
    }

    return QuizTypeInfo(
        id = id.toString(),
        name = name,
        questionType = questionTypeModel,
        answerType = answerTypeModel
    )
}

/**
 * For an f0_2 receiver, the call commits count bytes from the write session g, where count must
 * lie in 0..locked. For example, with locked 10 and count 4: locked drops to 6, the channel's h
 * gets the byte buffer, capacity and 4, and the leftover 6 go to capacity.a before locked is reset
 * to 0. Then F and L are called on the channel.
 */
suspend fun y_2.markBytesWritten(buffer: Buffer, count: Int) {
    if (this is f0_2) {
        val session = (this as q_2).g
        if (count >= 0 && count <= session.locked) {
            session.locked -= count
            session.channel.h(session.byteBuffer, session.capacity, count)
            if (session.locked > 0) {
                session.capacity.a(session.locked)
                session.locked = 0
            }
            session.channel.F()
            session.channel.L()
            return
        }
        // The range check failed. A negative count is an argument error; a count above the locked
        // amount is a state error.
        if (count < 0) {
            throw IllegalArgumentException("Written bytes count shouldn't be negative: $count")
        }
        throw IllegalStateException("Unable to mark $count bytes as written: only ${session.locked} were pre-locked.")
    }
    // Receivers that are not f0_2 write the whole buffer instead.
    writeChunk(buffer)
}

/**
 * Accepts only a ChunkBuffer and casts the receiver to q_2, so any other receiver type fails with
 * a ClassCastException. Q always gets the buffer, T gets it only when c exceeds b, and the buffer
 * is finally passed to k with the default pool.
 */
suspend fun y_2.writeChunk(buffer: Buffer) {
    if (buffer !is ChunkBuffer) {
        throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
    }
    val channel = this as q_2
    channel.Q(buffer)
    if (buffer.c > buffer.b) {
        channel.T(buffer)
    }
    buffer.k(BufferPool.Default)
}

fun getThemeColor(attr: Int, view: View): Int {
    // The view's canonical class name goes with the lookup; for anonymous or local classes, Java
    // returns null for it.
    return AttributeResolver.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
}

/**
 * Returns the resolved value's data, or defaultValue when resolve gives null.
 */
fun getThemeColorOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
    val value = AttributeResolver.resolve(context, attr)
    if (value != null) {
        return value.data
    }
    return defaultValue
}

/**
 * Waits until at least [min] bytes can be written, then requests a chunk of that size,
 * falling back to a single byte.
 */
suspend fun ChannelWriteSession.requestBufferChunk(min: Int): ChunkBuffer? {
    // If fewer than min bytes are locked, any partial lock is handed back and reset before N(min)
    // is called. For example, with locked 3 and min 8, the 3 go to capacity.a, locked becomes 0
    // and N(8) follows. The result can still be null if both requests fail.
    if (locked < min) {
        if (locked > 0) {
            capacity.a(locked)
            locked = 0
        }
        channel.N(min)
    }
    return request(min) ?: request(1)
}
