/*
 * Compose building blocks for community screens, plus two helpers that draw nothing. Certificate
 * filter chips sit in a scrollable row. Comment rows, a participant list, an exam score line, a
 * themed dialog, an error popup and layered vote images all render state that callers pass in.
 * CommunityInviteScreen is the one stateful entry point: it collects SubManagerViewModel state,
 * feeds it to ParticipantList and hands errors back to the view model. copyChannelWithLimit
 * streams bytes from a ktor ByteReadChannel into a FileChannel up to a byte cap.
 * obtainCachedTextLayout reuses a CachedTextLayout from the caller or from the shared
 * CachedTextLayout.last before it builds a new one.
 */
package app.community.ui6

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.bumptech.glide.c
import comment.CommentContent
import component.AppSurface
import datetime.DateTime
import app.designsystem.themeColors as designColors
import app.designsystem.themeTypography as designTypography
import dialog.BasePopup
import app.vote.model.CertificateFilter
import app.vote.model.CertificateType
import app.vote.model.VoteType
import app.school.EntryState
import app.school.Retry
import format.formatNumber
import icon.ResourceIcon
import io.ktor.utils.io.ByteReadChannel
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kr.landebex.solroro.R
import loading.LoadingIndicator
import measure.MeasureSource
import community.Grade
import app.model.ProfileBadge
import app.model.RewardMarker
import app.model.VoteEnd
import app.model.VoteInProgress
import app.model.VoteWaiting
import org.koin.androidx.compose.koinViewModel
import placeholder.ImagePlaceholders
import popup.BlockAllPopup
import app.punch2.DateRangeFilter
import stroke.strokeOf
import app.community3.SubManagerViewModel
import system.StatusBarEffect
import textlayout.CachedTextLayout
import app.theme3.ColorPalette
import theme.LocalScreenColors
import theme.LocalThemeColors

/** Filter chip for certificate filters; a selected chip is not clickable. */
@Composable
fun FilterChip(
    modifier: Modifier = Modifier,
    filter: CertificateFilter,
    selected: Boolean,
    onSelect: (CertificateFilter) -> Unit,
) {
    // Selection drives three things at once: the selected palette color, a 1-unit border that only
    // the selected chip gets, and a null onClick so tapping the current filter does nothing.
    // Unselected chips report their own filter through onSelect.
    AppSurface(
        modifier = modifier,
        shape = RoundedCornerShape(14),
        color = if (selected) ColorPalette.selectedChip else LocalThemeColors.current.chipBackground,
        border = if (selected) strokeOf(LocalThemeColors.current.chipBorder, 1) else null,
        onClick = if (selected) null else ({ onSelect(filter) }),
        content = { FilterChipLabel(filter = filter, selected = selected) },
    )
}

/** Row of filter types. */
@Composable
fun FilterTypeRow(
    modifier: Modifier = Modifier,
    list: List<CertificateFilter>,
    selectedFilterType: CertificateType,
    measureSource: MeasureSource,
    onFilterTypeSelect: (CertificateFilter) -> Unit,
) {
    // The Box lets the loading indicator overlay the bottom of the chip row instead of pushing the
    // row down.
    Box(modifier = modifier.fillMaxWidth()) {
        // Chips scroll sideways when they overflow the width. The padding sits inside the scroll,
        // so it scrolls with them.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A chip counts as selected when its filter's type equals selectedFilterType, so
            // filters that share a type all show as selected together. onFilterTypeSelect is
            // passed straight through and receives the whole filter, not just its type.
            list.forEach { filter ->
                FilterChip(
                    filter = filter,
                    selected = filter.type == selectedFilterType,
                    onSelect = onFilterTypeSelect,
                )
            }
        }
        // The indicator shows only while measureSource reports loading, and the chips stay visible
        // and usable underneath it.
        if (measureSource.isLoading) {
            LoadingIndicator(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

/** Clock icon followed by the given content. */
@Composable
fun TimeIconBox(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Vertical centering keeps the clock icon level with whatever the caller puts in content.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ResourceIcon(iconRes = R.drawable.ic_clock_fill_medium_normal)
        Spacer(Modifier.width(2.dp))
        content()
    }
}

/** Comment row with writer info and actions. */
@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    writerImageUrl: String,
    writerNickname: String,
    writerLevelImageUrl: String,
    writerProfileBadge: ProfileBadge,
    createDateTime: DateTime,
    isBest: Boolean,
    content: String,
    isMine: Boolean,
    likeCount: Long,
    replyCount: Long,
    canDelete: Boolean,
    canReply: Boolean,
    canReport: Boolean,
    onWriterClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onReplyClick: () -> Unit,
    onReportClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The arguments are positional, so their order must match CommentContent's parameter list
    // exactly; reordering or inserting one shifts every later value. The body slot wraps
    // CommentBody with isBest, the text and the link callback. The two literal true values are the
    // same for every comment shown through this function.
    CommentContent(
        modifier.fillMaxWidth().padding(16.dp),
        writerImageUrl,
        writerNickname,
        writerLevelImageUrl,
        writerProfileBadge,
        createDateTime,
        canDelete,
        canReply,
        { CommentBody(isBest = isBest, content = content, onLinkClick = onLinkClick) },
        true,
        isMine,
        likeCount,
        true,
        replyCount,
        canReport,
        onWriterClick,
        onLikeClick,
        onDeleteClick,
        onReplyClick,
        onReportClick,
    )
}

/** Screen that loads its state from the view model and shows the participant list. */
@Composable
fun CommunityInviteScreen(
    modifier: Modifier = Modifier,
    viewModel: SubManagerViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    navigateToCommunityInviteUser: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    // collectAsStateWithLifecycle takes state updates only while the lifecycle is at least
    // started, and each update recomposes the list below.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // isHost is true only for Grade.Manager; every other grade is passed as not host.
    ParticipantList(
        modifier = modifier,
        isInfoInit = uiState.isInfoInit,
        tabs = uiState.tabs,
        isHost = uiState.myGrade == Grade.Manager,
        hasJoinBadge = uiState.hasJoinBadge,
        shareLink = uiState.shareLink,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        navigateToUserInfo = navigateToUserInfo,
        navigateToCommunityInviteUser = navigateToCommunityInviteUser,
        handleError = handleError,
    )
    // While info is loading, a blocking popup is composed after the list, so it covers it.
    if (uiState.isInfoLoading) BlockAllPopup(null)
    if (uiState.errors.isNotEmpty()) {
        // Only the newest error is handled in a composition; older entries stay in the list until
        // this one is consumed.
        val lastError = uiState.errors.last()
        // The effect is keyed on the error value, so it starts once per distinct last error and
        // unrelated recompositions do not restart it. It reports the error to handleError first
        // and then passes it to consumeError. If the same error stayed last, it would not be
        // reported again.
        LaunchedEffect(lastError) {
            handleError(lastError)
            viewModel.consumeError(lastError)
        }
    }
}

/** List of participants with their controls, faded in once the info is loaded. */
@Composable
fun ParticipantList(
    modifier: Modifier,
    isInfoInit: Boolean,
    tabs: List<String>,
    isHost: Boolean,
    hasJoinBadge: Boolean,
    shareLink: String,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    navigateToUserInfo: (String, String) -> Unit,
    navigateToCommunityInviteUser: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // The Column fills the screen with the theme background. The title bar comes first, and the
    // content below takes the remaining height through weight(1f).
    Column(modifier = modifier.fillMaxSize().background(LocalThemeColors.current.background)) {
        c(title = { ParticipantListTitle() }, onNavigationClick = onNavigationClick)
        // The content fades in once isInfoInit becomes true. Because of ExitTransition.None, it
        // vanishes at once if the flag turns false again.
        androidx.compose.animation.AnimatedVisibility(
            visible = isInfoInit,
            modifier = Modifier.fillMaxWidth().weight(1f),
            enter = fadeIn(),
            exit = ExitTransition.None,
        ) {
            // All flags and callbacks pass through unchanged; this function adds no logic of its
            // own to them.
            ParticipantListContent(
                tabs = tabs,
                hasJoinBadge = hasJoinBadge,
                isHost = isHost,
                navigateToUserInfo = navigateToUserInfo,
                onNavigationClick = onNavigationClick,
                handleError = handleError,
                shareLink = shareLink,
                onRefresh = onRefresh,
                navigateToCommunityInviteUser = navigateToCommunityInviteUser,
            )
        }
    }
}

/** Exam score section with a label, the score and the ranking. */
@Composable
fun ExamScoreSection(modifier: Modifier = Modifier, state: EntryState) {
    // The label is on the left, and the weighted spacer pushes the score group to the right edge.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.lanratro_exam_my_score),
            style = designTypography().body,
            color = designColors().textPrimary,
        )
        Spacer(Modifier.weight(1f))
        // An inner Row is needed so the large score and the smaller ranking caption can align by
        // baseline.
        Row {
            // The score shows only for a Retry state with a positive score; any other state, or a
            // score of 0, shows "-". For example, Retry with score 1234 shows formatNumber(1234),
            // while score 0 shows "-".
            Text(
                text = if (state is Retry && state.score > 0L) formatNumber(state.score) else "-",
                modifier = Modifier.alignByBaseline(),
                style = designTypography().title,
                color = designColors().textPrimary,
            )
            // The ranking suffix needs both a Retry state and a ranking above 0. Ranking 5 renders
            // "/ " followed by the ranking string formatted with "5". Ranking 0 hides both the
            // suffix and its 3.dp spacer.
            if (state is Retry) {
                val ranking = state.ranking
                if (ranking > 0) {
                    Spacer(Modifier.width(3.dp))
                    Text(
                        text = "/ " + stringResource(R.string.lanratro_exam_ranking, ranking.toString()),
                        modifier = Modifier.alignByBaseline(),
                        style = designTypography().caption,
                        color = designColors().textSecondary,
                    )
                }
            }
        }
    }
}

/** Project state content rendered with the screen text style. */
@Composable
fun ProjectStateDialog(projectState: DateRangeFilter, onFinish: () -> Unit) {
    // Text inside ProjectStateContent that reads LocalTextStyle gets the screen text style instead
    // of the default.
    CompositionLocalProvider(LocalTextStyle provides LocalScreenColors.current.textStyle) {
        ProjectStateContent(projectState = projectState, onFinish = onFinish)
    }
}

/** Temporary error popup. */
@Composable
fun TemporaryErrorPopup(onDismissRequest: () -> Unit) {
    // The close label comes from a string resource, and closing calls onDismissRequest; the popup
    // offers no other action.
    BasePopup(fillClose = stringResource(R.string.popup_temporary_error_close), onClose = onDismissRequest)
}

/** Comment item on a colored background. */
@Composable
fun CommentItemContainer(
    modifier: Modifier = Modifier,
    writerImageUrl: String,
    writerNickname: String,
    writerLevelImageUrl: String,
    writerProfileBadge: ProfileBadge,
    createDateTime: DateTime,
    isBest: Boolean,
    content: String,
    isMine: Boolean,
    likeCount: Long,
    replyCount: Long,
    canDelete: Boolean,
    canReply: Boolean,
    canReport: Boolean,
    onWriterClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onReplyClick: () -> Unit,
    onReportClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The background is drawn by this Box, and modifier applies only to it. CommentItem gets its
    // default modifier, so its full width and 16.dp padding sit inside the colored area.
    Box(modifier = modifier.background(ColorPalette.commentBackground)) {
        CommentItem(
            writerImageUrl = writerImageUrl,
            writerNickname = writerNickname,
            writerLevelImageUrl = writerLevelImageUrl,
            writerProfileBadge = writerProfileBadge,
            createDateTime = createDateTime,
            isBest = isBest,
            content = content,
            isMine = isMine,
            likeCount = likeCount,
            replyCount = replyCount,
            canDelete = canDelete,
            canReply = canReply,
            canReport = canReport,
            onWriterClick = onWriterClick,
            onLikeClick = onLikeClick,
            onDeleteClick = onDeleteClick,
            onReplyClick = onReplyClick,
            onReportClick = onReportClick,
            onLinkClick = onLinkClick,
        )
    }
}

/** Vote images for the given vote type and state; official votes layer several images. */
@Composable
fun VoteStatusText(modifier: Modifier = Modifier, voteType: VoteType, voteState: RewardMarker) {
    // An aspect ratio of 2 makes the height half the width. Every image is sized from this box, so
    // all vote states take the same space.
    Box(modifier = modifier.fillMaxWidth().aspectRatio(2f)) {
        // Only official votes layer several images; every other vote type shows a single imageUrl
        // whatever the state.
        if (voteType == VoteType.Official) {
            when (voteState) {
                is VoteWaiting -> {
                    AsyncImage(
                        model = voteState.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        placeholder = ImagePlaceholders.loading,
                        error = ImagePlaceholders.error,
                        contentScale = ContentScale.Fit,
                    )
                }

                is VoteInProgress -> {
                    // The end time is compared with the current time when this composes. Once it
                    // has passed, only the ended image is drawn, so a vote still marked in
                    // progress after its end looks finished.
                    if (voteState.endDateTime < DateTime.now()) {
                        AsyncImage(
                            model = voteState.endedImageUrl,
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            placeholder = ImagePlaceholders.loading,
                            error = ImagePlaceholders.error,
                            contentScale = ContentScale.Fit,
                        )
                    } else {
                        // The candidate images split the box into two equal halves side by side.
                        // They are composed first, so the main image that follows lies on top of
                        // them.
                        if (voteState.showsCandidates) {
                            Row(modifier = Modifier.matchParentSize()) {
                                AsyncImage(
                                    model = voteState.leftImageUrl,
                                    contentDescription = null,
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                    placeholder = ImagePlaceholders.loading,
                                    error = ImagePlaceholders.error,
                                    contentScale = ContentScale.Fit,
                                )
                                AsyncImage(
                                    model = voteState.rightImageUrl,
                                    contentDescription = null,
                                    modifier = Modifier.weight(1f).fillMaxHeight(),
                                    placeholder = ImagePlaceholders.loading,
                                    error = ImagePlaceholders.error,
                                    contentScale = ContentScale.Fit,
                                )
                            }
                        }
                        // This image is composed last in the Box, so it sits above the candidate
                        // pair, which shows only when showsCandidates is true.
                        AsyncImage(
                            model = voteState.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            placeholder = ImagePlaceholders.loading,
                            error = ImagePlaceholders.error,
                            contentScale = ContentScale.Fit,
                        )
                    }
                }

                is VoteEnd -> {
                    // The result image fills the right half of the box: half the width, full
                    // height, aligned to the center end. The main image composed next lies over
                    // it.
                    AsyncImage(
                        model = voteState.resultImageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .fillMaxHeight()
                            .align(Alignment.CenterEnd),
                        placeholder = ImagePlaceholders.loading,
                        error = ImagePlaceholders.error,
                        contentScale = ContentScale.Fit,
                    )
                    AsyncImage(
                        model = voteState.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        placeholder = ImagePlaceholders.loading,
                        error = ImagePlaceholders.error,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        } else {
            val imageModifier = Modifier.matchParentSize()
            // The when covers all three states and each one yields imageUrl, so for votes that are
            // not official the state does not change the picture.
            val imageUrl = when (voteState) {
                is VoteWaiting -> voteState.imageUrl
                is VoteInProgress -> voteState.imageUrl
                is VoteEnd -> voteState.imageUrl
            }
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = imageModifier,
                placeholder = ImagePlaceholders.loading,
                error = ImagePlaceholders.error,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/** Copies up to a limit of bytes from a channel to a file channel. */
suspend fun copyChannelWithLimit(readChannel: ByteReadChannel, channel: FileChannel, limit: Long): Long {
    // A negative limit fails with IllegalArgumentException before anything is read.
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
    // If the source is already closed, its close cause is rethrown when there is one; otherwise
    // nothing is copied and 0 is returned.
    if (readChannel.isClosedForRead) {
        val cause = readChannel.closedCause
        if (cause != null) throw cause
        return 0L
    }
    // This running count is shared with the copy lambda and never goes above limit.
    var totalCopied = 0L
    // Writes at most the bytes still allowed by the limit from each buffer.
    val copy: (ByteBuffer) -> Unit = { buffer ->
        val remaining = limit - totalCopied
        if (remaining < buffer.remaining()) {
            // When the buffer holds more than the limit allows, its limit is narrowed for a while
            // so only the allowed bytes are written. Example: limit 10, totalCopied 6, buffer
            // holds 8 bytes. Then remaining is 4, the buffer limit becomes position+4, 4 bytes are
            // written, the old limit is restored and totalCopied becomes 10. toInt is exact here
            // because remaining is below buffer.remaining(), which is an Int.
            val oldLimit = buffer.limit()
            buffer.limit(buffer.position() + remaining.toInt())
            // FileChannel.write may write fewer bytes than are available, so the loop runs until
            // the narrowed window is empty.
            while (buffer.hasRemaining()) channel.write(buffer)
            // Restoring the limit leaves the unwritten tail in the buffer past the new position,
            // so those bytes are not counted as copied.
            buffer.limit(oldLimit)
            totalCopied += remaining
        } else {
            var written = 0L
            // Adding what each write reports makes totalCopied grow by exactly the bytes that
            // reached the file.
            while (buffer.hasRemaining()) written += channel.write(buffer)
            totalCopied += written
        }
    }
    // With limit 0 the loop never runs and 0 is returned. Each pass hands one read to copy, and
    // the loop stops once the limit is reached or the source closes.
    while (totalCopied < limit) {
        readChannel.read(consumer = copy)
        if (readChannel.isClosedForRead) break
    }
    // A source closed with an error rethrows it even after some bytes were written; a normal close
    // returns the count copied.
    val cause = readChannel.closedCause
    if (cause != null) throw cause
    return totalCopied
}

/** Returns a cached text layout when inputs are unchanged, otherwise builds a new one. */
fun obtainCachedTextLayout(
    cachedTextLayout: CachedTextLayout?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): CachedTextLayout {
    // Reuses the caller's layout only if the direction, the resolved style, density.density,
    // fontScale and the same resolver instance all match. The resolver is compared by identity.
    if (cachedTextLayout != null &&
        layoutDirection == cachedTextLayout.layoutDirection &&
        resolveDefaults(style, layoutDirection) == cachedTextLayout.inputTextStyle &&
        density.density == cachedTextLayout.density.density &&
        density.fontScale == cachedTextLayout.density.fontScale &&
        fontFamilyResolver === cachedTextLayout.fontFamilyResolver
    ) {
        // This is the cheapest path: the caller's own layout is returned and nothing is allocated.
        return cachedTextLayout
    }
    // The second check uses the shared last layout built by any caller, so different callers with
    // equal inputs share one instance.
    val lastTextLayout = CachedTextLayout.last
    if (lastTextLayout != null &&
        layoutDirection == lastTextLayout.layoutDirection &&
        resolveDefaults(style, layoutDirection) == lastTextLayout.inputTextStyle &&
        density.density == lastTextLayout.density.density &&
        density.fontScale == lastTextLayout.density.fontScale &&
        fontFamilyResolver === lastTextLayout.fontFamilyResolver
    ) {
        return lastTextLayout
    }
    // The resolved style is stored as inputTextStyle, which is the value both checks above compare
    // against.
    val resolvedStyle = resolveDefaults(style, layoutDirection)
    // The fresh Density copies only density and fontScale, the two values the checks compare.
    val layoutDensity = Density(density.density, density.fontScale)
    // The new layout replaces CachedTextLayout.last, so the next call with equal inputs from any
    // caller gets it back through the second check.
    return CachedTextLayout(layoutDirection, resolvedStyle, layoutDensity, fontFamilyResolver).also {
        CachedTextLayout.last = it
    }
}
