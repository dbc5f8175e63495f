/*
 * Builds the Compose screens for voting on an artist, plus a few unrelated helpers for exceptions,
 * IME text, closing resources and mapping a quiz report. showVoteScreen is the entry point: it
 * asks VoteViewModel to load once, collects its uiState and passes the values and view-model
 * callbacks down to showVoteSummary, which ends with showVoteButton. The field helpers layer on
 * each other: showInputField and showTextInputField wrap their input box in showLabeledField,
 * which puts an optional title above it and an animated message below. Vote amount changes flow
 * back only through the view-model callbacks, so the screen holds no amount state of its own.
 */
package app.vote.ui2

import android.view.inputmethod.ExtractedText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cache.PageCacheConfig
import app.cache.PageCacheModule
import app.cache.pageCacheModule
import app.cache.registerPageCache
import app.image.AppImageLoader
import app.model.CurrencyType as RalveNo
import app.model.Artist
import app.community2.ChannelRank as AttendanceRanking
import app.school.SchoolMelvoDexReport
import app.quiz.model.NetworkWeeklyQuizReport
import app.ui.component.AppIcon
import app.ui.component.AppIconButton
import app.ui.component.ImageShape
import app.ui.component.InputFieldTitle
import app.ui.component.RemoteImage
import app.ui.component.SectionTitle
import app.ui.component.SelectFieldBox
import app.ui.component.SelectFieldDirection
import app.ui.component.SelectFieldStyle
import app.ui.component.TextFieldDirection
import app.ui.component.TextFieldLines
import app.ui.component.TextFieldStyle
import app.ui.component.TextInputBox
import app.ui.theme.AppPalette
import app.ui.theme.AppTheme
import app.ui.vote.ArtistCard
import app.ui.vote.RankChart
import app.util.formatAmount
import numbers.formatCompactNumber as formatCompactCount
import app.ui.compose4.buildResizedUrl as resizedImageUrl
import app.vote.MelmeTiaArrowIcon
import app.ui.amount.InputAmountUnitButtonState as VoteOption
import app.vote.VoteOptionList
import app.vote.model.Input as VoteType
import app.vote.VoteViewModel
import app.vote.currencyAmountText
import app.vote.currencyName
import button.PrimaryButton
import divider.SectionDivider
import com.moloco.sdk.internal.publisher.CurrencyComposables
import io.ktor.utils.io.tryCopyException
import java.io.Closeable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kr.landebex.solroro.R
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * Holds no state; every member is a function. The extension functions declared here are member
 * extensions, so callers need VoteScreens in scope (for example through with(VoteScreens)) to call
 * them.
 */
object VoteScreens {
    @Composable
    fun showAnimatedMessage(
        modifier: Modifier,
        visible: Boolean,
        message: String
    ) {
        // Fades the message in and out with a default tween. Once the exit animation ends, the
        // text leaves composition entirely instead of staying as an invisible node.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = fadeIn(animationSpec = tween()),
            exit = fadeOut(animationSpec = tween())
        ) {
            Text(message)
        }
    }

    @Composable
    fun showWeeklyRanking(
        modifier: Modifier,
        ranks: List<AttendanceRanking>
    ) {
        // Stacks the section divider, the title with its guide text, the rank chart and a
        // right-aligned caption. All of them share the outer modifier, and only the chart block
        // gets the 16dp side padding.
        Column(modifier = modifier) {
            SectionDivider()
            SectionTitle(
                title = stringResource(R.string.weekly_ranking),
                description = stringResource(R.string.sub_guide_weekly_change)
            )

            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                RankChart(ranks = ranks)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.sub_guide_weekly_update),
                    modifier = Modifier.align(Alignment.End),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.caption1
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

    @Composable
    fun showVoteItemCard(
        modifier: Modifier,
        artist: Artist,
        keyword: String,
        onClick: (Artist) -> Unit
    ) {
        // The order of the modifiers matters. The first 8dp padding sits outside the clip, so the
        // rounded ripple area is inset from the row edges. The second 8dp padding sits inside the
        // click area, so the whole padded card responds to a tap and reports this artist.
        Row(
            modifier = modifier
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(14.dp))
                .clickable { onClick(artist) }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArtistCard(
                modifier = Modifier.size(64.dp),
                imageUrl = artist.imageUrl,
                shape = ImageShape.RoundedCorner14
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) lets the name and count column take all the space left after the 64dp
            // image. This pushes the optional birthday image to the far end of the row.
            Column(modifier = Modifier.weight(1f).padding(vertical = 10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Highlights the searched keyword inside the artist name
                    val name = if (keyword.isEmpty()) {
                        AnnotatedString(artist.name)
                    } else {
                        buildAnnotatedString {
                            // The builder, a primary-colored span style, the full name and the
                            // keyword are handed to appendHighlighted, which writes the name into
                            // this builder. An empty keyword skips the call and keeps the plain
                            // name.
                            CurrencyComposables.appendHighlighted(this, SpanStyle(color = AppTheme.colors.primary), artist.name, keyword)
                        }
                    }
                    Text(name, style = AppTheme.typography.subtitle2)
                    Spacer(modifier = Modifier.width(4.dp))
                    val groupName = artist.groupName
                    // A group name is shown only for an artist of a group; a solo artist shows
                    // nothing here.
                    if (!groupName.isNullOrEmpty()) {
                        Text(
                            text = groupName,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption1
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The tint producer is remembered, so each recomposition reuses the same
                    // ColorProducer instance instead of allocating a new lambda.
                    val likeTint = remember { ColorProducer { Color.Gray } }
                    AppIcon(iconRes = R.drawable.ic_heart_medium_normal, tint = likeTint)
                    Spacer(modifier = Modifier.width(5.dp))
                    // The like and vote totals both pass through formatCompactCount, so large
                    // counts show in the compact form that function returns.
                    Text(
                        text = formatCompactCount(artist.totalLikeCount),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption2
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    val voteTint = remember { ColorProducer { Color.Gray } }
                    AppIcon(iconRes = R.drawable.ic_solroro_medium_normal, tint = voteTint)
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = formatCompactCount(artist.totalGalnenorCount),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption2
                    )
                }
            }

            // The cake image is shown only when isBirthday is true. Otherwise nothing takes its
            // place at the row end.
            if (artist.isBirthday) {
                Image(
                    painter = painterResource(R.drawable.img_birthday_cake_xlarge),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
            }
        }
    }


    /**
     * Adapts a tap-to-select box to the shared labeled layout. enabled only affects the title,
     * while fieldEnabled controls the box itself. The message argument becomes the hint under the
     * field, and isError decides whether it is visible.
     */
    @Composable
    fun showInputField(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        label: String = "",
        value: String,
        hintText: String,
        fieldEnabled: Boolean = true,
        direction: SelectFieldDirection = SelectFieldDirection.LayoutDirection,
        style: SelectFieldStyle = SelectFieldStyle.Default,
        iconRes: Int = R.drawable.ic_arrow_down_large_normal,
        onClick: () -> Unit,
        message: String = "",
        isError: Boolean = false
    ) {
        showLabeledField(
            modifier = modifier,
            text = text,
            enabled = enabled,
            label = label,
            hint = message,
            isError = isError
        ) {
            SelectFieldBox(
                value = value,
                hintText = hintText,
                enabled = fieldEnabled,
                direction = direction,
                style = style,
                iconRes = iconRes,
                onClick = onClick
            )
        }
    }

    @Composable
    fun showLabeledField(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        label: String,
        hint: String,
        isError: Boolean,
        content: @Composable () -> Unit
    ) {
        // The title and its 16dp gap are skipped when text is empty, so the content starts at the
        // top. When hint is empty, no message node is created at all, and isError then changes
        // nothing below the field.
        Column(modifier = modifier) {
            if (text.isNotEmpty()) {
                InputFieldTitle(text = text, enabled = enabled, label = label)
                Spacer(modifier = Modifier.height(16.dp))
            }
            content()
            if (hint.isNotEmpty()) {
                showAnimatedMessage(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    visible = isError,
                    message = hint
                )
            }
        }
    }

    /**
     * Wraps TextInputBox in the shared labeled layout. isError goes straight to the box, while the
     * message under the field follows showMessage through a saved state.
     */
    @Composable
    fun showTextInputField(
        modifier: Modifier = Modifier,
        text: String = "",
        enabled: Boolean = true,
        label: String = "",
        value: String,
        hintText: String,
        fieldEnabled: Boolean = true,
        onTextChange: (String) -> Unit,
        maxLines: Int = Int.MAX_VALUE,
        trailingContent: (@Composable () -> Unit)? = null,
        leadingContent: (@Composable () -> Unit)? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        lines: TextFieldLines = TextFieldLines.SingleLine,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        direction: TextFieldDirection = TextFieldDirection.LayoutDirection,
        style: TextFieldStyle = TextFieldStyle.Default,
        readOnly: Boolean = false,
        isError: Boolean = false,
        autoFocus: Boolean = false,
        message: String = "",
        showMessage: Boolean = false
    ) {
        // Visibility of the message under the field, updated whenever the value changes
        val messageVisible = rememberSaveable { mutableStateOf(false) }
        // Keyed on value and showMessage, so the message visibility is re-copied after every edit
        // or flag change. It takes effect one frame after that composition. The state comes from
        // rememberSaveable, so the last visibility survives a configuration change.
        LaunchedEffect(value, showMessage) {
            messageVisible.value = showMessage
        }
        // The message uses messageVisible rather than isError. The field can therefore show an
        // error style without the text below it, or the reverse.
        showLabeledField(
            modifier = modifier,
            text = text,
            enabled = enabled,
            label = label,
            hint = message,
            isError = messageVisible.value
        ) {
            TextInputBox(
                value = value,
                hintText = hintText,
                enabled = fieldEnabled,
                onValueChange = onTextChange,
                maxLines = maxLines,
                readOnly = readOnly,
                autoFocus = autoFocus,
                isError = isError,
                trailingContent = trailingContent,
                leadingContent = leadingContent,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                lines = lines,
                visualTransformation = visualTransformation,
                direction = direction,
                style = style
            )
        }
    }

    @Composable
    fun showVoteButton(
        modifier: Modifier = Modifier, ralveNo: RalveNo, enabled: Boolean, onClick: () -> Unit
    ) {
        // windowInsetsPadding with the navigation bars keeps the button above the system
        // navigation bar at the bottom of the screen.
        PrimaryButton(
            modifier = modifier.windowInsetsPadding(WindowInsets.navigationBars),
            text = stringResource(R.string.vote_page_vote),
            enabled = enabled,
            // Only the second currency gets its own button color
            backgroundColor = if (ralveNo.ordinal == 1) AppPalette.SecondaryCurrency else Color.Unspecified,
            onClick = onClick
        )
    }

    @Composable
    fun showVoteSummary(
        ralveNo: RalveNo,
        type: VoteType,
        imageUrl: String,
        title: String,
        voteOptions: List<VoteOption>,
        voteAmount: Long,
        holdAmount: Long,
        enabled: Boolean,
        onClearClick: () -> Unit,
        onMelmeTiaClick: () -> Unit,
        onAddVoteAmount: (Long) -> Unit,
        onAllVoteClick: () -> Unit,
        onVoteClick: () -> Unit
    ) {
        // The outer column holds the scrolling content and then the vote button. The button stays
        // outside the scroll, so it remains at the bottom.
        Column {
            // weight(1f, fill = false) lets the scrolling part shrink to its content, yet never
            // grow past the space left above the button. When the content is taller, it scrolls
            // instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ArtistCard(modifier = Modifier.size(90.dp), imageUrl = imageUrl)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.heading3
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A zero amount shows the quantity placeholder. Any other value shows the
                // formatted amount, the currency name and a clear button. Both branches keep a
                // 50dp minimum height, so the layout below does not jump when the first amount is
                // added.
                if (voteAmount == 0L) {
                    Text(
                        text = stringResource(R.string.vote_page_quantity),
                        modifier = Modifier.heightIn(min = 50.dp),
                        color = AppPalette.PlaceholderText,
                        style = AppTheme.typography.body1
                    )
                } else {
                    Row(
                        modifier = Modifier.heightIn(min = 50.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f, fill = false) lets a long amount shrink within the row, so
                        // the currency name and the delete button stay visible.
                        Text(
                            text = formatAmount(voteAmount),
                            modifier = Modifier.weight(1f, fill = false),
                            style = AppTheme.typography.heading1
                        )
                        Spacer(modifier = Modifier.width(1.dp))
                        Text(text = currencyName(ralveNo), style = AppTheme.typography.subtitle3)
                        Spacer(modifier = Modifier.width(7.dp))
                        val deleteTint = remember { ColorProducer { Color.Gray } }
                        AppIconButton(
                            iconRes = R.drawable.ic_delete_fill_large_normal,
                            tint = deleteTint,
                            onClick = onClearClick
                        )
                    }
                }
                Spacer(modifier = Modifier.height(40.dp))
                // A max-amount option calls onAllVoteClick and ignores its amount. Every other
                // option adds its own amount, so tapping a 100 option twice asks for 200 through
                // two onAddVoteAmount(100) calls.
                VoteOptionList(
                    options = voteOptions,
                    onOptionClick = { option ->
                        if (option.isMaxAmount) onAllVoteClick() else onAddVoteAmount(option.amount)
                    }
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The background is painted with its own rounded shape before clip. The clip then
                // bounds the click ripple to the same 14dp corners. The whole card, text and arrow
                // alike, triggers onMelmeTiaClick.
                Column(
                    modifier = Modifier
                        .background(AppTheme.colors.backgroundSecondary, RoundedCornerShape(14.dp))
                        .clip(RoundedCornerShape(14.dp))
                        .clickable(onClick = onMelmeTiaClick)
                        .padding(vertical = 15.dp)
                        .padding(start = 15.dp, end = 10.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = stringResource(
                                    R.string.vote_page_hold,
                                    currencyAmountText(ralveNo, holdAmount)
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.body2
                            )
                            // The daily line appears only when the vote type carries a limit. It
                            // shows today's voted amount against the daily limit, both formatted
                            // for the current currency.
                            val dailyLimit = type.limit
                            if (dailyLimit != null) {
                                Text(
                                    text = stringResource(
                                        R.string.vote_page_today_quantity,
                                        currencyAmountText(ralveNo, dailyLimit.todayUserVotingAmount),
                                        currencyAmountText(ralveNo, dailyLimit.dailyVotingLimitAmount)
                                    ),
                                    color = AppTheme.colors.textTertiary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTheme.typography.caption2
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(14.dp))
                        CompositionLocalProvider(LocalContentColor provides AppTheme.colors.iconDefault) {
                            MelmeTiaArrowIcon()
                        }
                    }
                }
                Spacer(modifier = Modifier.height(50.dp))
            }
            showVoteButton(ralveNo = ralveNo, enabled = enabled, onClick = onVoteClick)
        }
    }

    @Composable
    fun showVoteScreen(
        viewModel: VoteViewModel,
        type: VoteType,
        ralveNo: RalveNo,
        imageUrl: String,
        title: String,
        voteEnabled: Boolean,
        onMelmeTiaClick: () -> Unit,
        onVotingClick: (Long) -> Unit
    ) {
        // Keyed on Unit, so loading runs once when this screen enters composition. A later change
        // to type or ralveNo does not reload.
        LaunchedEffect(Unit) {
            // Loading is driven only by the type and ralveNo passed in here. After that, the
            // summary reads ralveNo and type back from uiState, not from these parameters.
            viewModel.load(type, ralveNo)
        }
        val uiState by viewModel.uiState.collectAsState()
        showVoteSummary(
            ralveNo = uiState.ralveNo,
            type = uiState.type,
            imageUrl = imageUrl,
            title = title,
            voteOptions = uiState.voteOptions,
            voteAmount = uiState.currentVoteAmount,
            holdAmount = uiState.userRalveNoAmount,
            enabled = voteEnabled && uiState.currentVoteAmount > 0L,
            onClearClick = viewModel::clearVoteAmount,
            onMelmeTiaClick = onMelmeTiaClick,
            onAddVoteAmount = viewModel::addVoteAmount,
            onAllVoteClick = viewModel::allAllVoteAmount,
            onVoteClick = { onVotingClick(uiState.currentVoteAmount) }
        )
    }

    @Composable
    fun showZoomableImage(
        modifier: Modifier = Modifier,
        model: Any,
        enabled: Boolean = true,
        onClick: ((Offset) -> Unit)?
    ) {
        // The zoomable state is remembered, so zoom and pan persist across recompositions of the
        // same image until this composable leaves composition.
        val zoomableState = rememberZoomableState()
        // The loader comes from AppImageLoader for the current context. A spinner shows while
        // loading, and a failed load shows nothing. The tap callback receives the tapped Offset,
        // and enabled = false turns off gestures.
        RemoteImage(
            model = model,
            imageLoader = AppImageLoader.get(LocalContext.current),
            modifier = modifier
                .fillMaxSize()
                .zoomable(state = zoomableState, enabled = enabled, onClick = onClick),
            loading = { CircularProgressIndicator() },
            error = {}
        )
        // Keyed on the state instance, so resetZoom runs when this state is first composed, not on
        // every recomposition.
        LaunchedEffect(zoomableState) {
            zoomableState.resetZoom()
        }
    }

    /**
     * Returns Nothing, so callers can use it as an expression that always throws. When
     * tryCopyException returns null, the original throwable is thrown unchanged.
     */
    fun Throwable.rethrowSuppressed(): Nothing {
        // Prefer a copy of the exception; any failure while copying is ignored
        val copy = try {
            tryCopyException(this, this)
        } catch (ignored: Throwable) {
            null
        }
        throw copy ?: this
    }

    /**
     * Reports the whole field text as a full snapshot. partialStartOffset of -1 marks it as a full
     * report rather than a partial change. min and max normalize a reversed selection, so
     * TextRange(5, 2) yields selectionStart 2 and selectionEnd 5.
     */
    fun TextFieldValue.toExtractedText(): ExtractedText {
        return ExtractedText().apply {
            this.text = this@toExtractedText.text
            startOffset = 0
            partialEndOffset = this@toExtractedText.text.length
            partialStartOffset = -1
            selectionStart = this@toExtractedText.selection.min
            selectionEnd = this@toExtractedText.selection.max
            // Any newline clears the flags. For example, "ab\ncd" yields 0, while "abcd" yields
            // FLAG_SINGLE_LINE.
            flags = if (this@toExtractedText.text.contains('\n')) {
                0
            } else {
                ExtractedText.FLAG_SINGLE_LINE
            }
        }
    }

    /**
     * Closes a resource the way a use block does. A null closeable is skipped. Without a cause, an
     * exception from close propagates to the caller. With a cause, a close failure is attached to
     * it as suppressed, and nothing is thrown here, so the caller still has to rethrow cause.
     */
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (exception: Throwable) {
                cause.addSuppressed(exception)
            }
        }
    }

    /**
     * Copies the network report field by field into the UI model. elapsedMillis becomes a
     * Duration, so 90500 turns into 1m 30.5s. Each image URL passes through resizedImageUrl with
     * its own pair of numbers: 306 and 306 for the main card, 750 and 750 for the grade
     * background, 82 and 124 for the grade image, and 112 and 112 for the grade icon. The user
     * profile image is passed through as it is.
     */
    fun NetworkWeeklyQuizReport.toUiModel(): SchoolMelvoDexReport {
        return SchoolMelvoDexReport(
            title = quizWeeklyTitle,
            subTitle = quizWeeklySubTitle,
            isNewRecord = isNewRecord,
            totalScore = totalScore,
            elapsedTime = elapsedMillis.toDuration(DurationUnit.MILLISECONDS),
            rankPercentage = rankPercentage,
            reportCardMainImageUrl = resizedImageUrl(306, 306, reportCardMainImage),
            testDateTime = testDateTime,
            gradeTitle = gradeInfo.title,
            gradeSubTitle = gradeInfo.subTitle,
            nickname = gradeInfo.nickname,
            userProfileImageUrl = gradeInfo.userProfileImage,
            gradeBackgroundImageUrl = resizedImageUrl(750, 750, gradeInfo.backgroundImage),
            gradeImageUrl = resizedImageUrl(82, 124, gradeInfo.image),
            gradeIconImageUrl = resizedImageUrl(112, 112, gradeInfo.iconImage)
        )
    }

    /**
     * Builds the module with the pageCacheModule builder, registering the page cache inside it.
     * Each call produces its own module from that builder.
     */
    fun PageCacheConfig.buildPageCacheModule(): PageCacheModule = pageCacheModule {
        registerPageCache()
    }

}
