/*
 * Groups text-layout search helpers, a failure wrapper, a network-to-domain mapper and several
 * Compose pieces on a companion object. The search helpers binary-search sorted TextRange lists by
 * character offset, line index or vertical position. forEachLineInRange builds on
 * findParagraphIndex to visit the non-empty ranges that a packed Long covers. The composables set
 * colors, text styles, resources or state before delegating to shared components such as
 * BannerButton, AppDialog and WebView.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.date.YearMonthDay

import app.draw.DrawTarget

import app.punch2.PunchProjectCheckoutResult

import app.punch2.PunchProjectErrorReward

import app.punch2.PunchProjectErrorRewardOption

import network.punch.model.NetworkPunchProjectCheckoutResult

import app.text.ranges.TextRange

import app.text.ranges.popupSelectedText

import app.text.ranges.splitLinesForHardMeasure

import app.ui.badge.NotViewedBadge

import app.ui.badge.ViewedBadge

import app.ui.banner.BannerButton

import app.ui.compose.ResultFailure

import app.ui.dialog.AppDialog

import app.ui.dialog.DatePickerContent

import app.ui.format.formatNumber

import app.ui.reward.SingleRewardText

import app.ui.rows.LabeledValueContent

import app.ui.rows.RewardRangeContent

import app.ui.system.StatusBarEffect

import app.ui.theme.AppTheme

import app.ui.theme.Palette

import app.ui.window.DialogOptions

import app.ui5.ArrayUtils

import app.webview.WebView

import app.webview.WebViewState

import app.webview.WebViewViewModel

import com.bumptech.glide.c_2

import kr.landebex.solroro.R

import org.koin.androidx.compose.koinViewModel

abstract class DialogComponents {

    abstract fun drawCursor(
        target: DrawTarget,
        end: Float,
        lineTop: Float
    )

    companion object {

        // Wraps a throwable as a plain value that throwIfFailure can later rethrow.
        fun toFailure(exception: Throwable): ResultFailure = ResultFailure(exception)

        /**
         * Rethrows the exception held by a failed result; any other value is ignored.
         */
        fun throwIfFailure(value: Any?) {
            if (value is ResultFailure) throw value.exception
        }

        /**
         * Binary search for the paragraph that contains the given character index.
         */
        fun findParagraphIndex(index: Int, paragraphs: List<TextRange>): Int {
            // paragraphs must be non-empty, since last() throws on an empty list. An index past
            // the last end is only logged, and the search still runs.
            val lastLineEnd = paragraphs.last().end
            if (index > paragraphs.last().end) {
                ArrayUtils.log("Index $index should be less or equal than last line's end $lastLineEnd")
            }

            // Ranges are half-open [start, end), so the text end matches no range and is mapped to
            // the last one. Example: with ranges 0..5 and 5..12, index 12 returns 1.
            if (index == lastLineEnd) return paragraphs.lastIndex
            // Returns 1 when a range starts after the index and -1 when it ends at or before it.
            // Example: index 5 with ranges 0..5 and 5..12 finds 1. A miss yields -(insertionPoint
            // + 1).
            val paragraphIndex = paragraphs.binarySearch { paragraph ->
                when {
                    paragraph.start > index -> 1
                    paragraph.end <= index -> -1
                    else -> 0
                }
            }

            if (paragraphIndex >= 0 && paragraphIndex < paragraphs.size) {
                return paragraphIndex
            }
            // A miss, such as an index beyond the end or inside a gap, is only logged, and the
            // negative value still reaches the caller.
            ArrayUtils.log(
                "Found paragraph index $paragraphIndex should be in range [0, ${paragraphs.size})." +
                    "\nDebug info: index=$index, paragraphs=[" +
                    paragraphs.joinToString { "${it.start}..${it.end}" } + "]"
            )
            return paragraphIndex
        }

        /**
         * Binary search for the paragraph that contains the given line index.
         */
        fun findLineIndex(index: Int, lines: List<TextRange>): Int {
            // Uses the same half-open test on startLineIndex and endLineIndex. It returns a
            // negative insertion value when no range spans the line, with no clamping or logging.
            return lines.binarySearch { line ->
                when {
                    line.startLineIndex > index -> 1
                    line.endLineIndex <= index -> -1
                    else -> 0
                }
            }
        }

        /**
         * Binary search for the paragraph at the given vertical position, clamped to the first and last one.
         */
        fun findParagraphIndexByY(lines: ArrayList<TextRange>, y: Float): Int {
            // y at or above zero's edge clamps to the first range, and y at or past the last
            // bottom clamps to the last one. A y that falls in a gap between ranges still returns
            // a negative value.
            if (y <= 0f) return 0
            if (y >= lines.last().bottom) return lines.lastIndex
            return lines.binarySearch { line ->
                when {
                    line.top > y -> 1
                    line.bottom <= y -> -1
                    else -> 0
                }
            }
        }

        fun forEachLineInRange(
            lines: ArrayList<TextRange>,
            range: Long,
            function: (TextRange) -> Unit
        ) {
            // A negative miss is turned back into its insertion point, which is the first range
            // starting after the searched value. Example: -3 becomes 2.
            val paraIndex =
                findParagraphIndex(range.splitLinesForHardMeasure(), lines).let { if (it < 0) -(it + 1) else it }

            for (i in paraIndex until lines.size) {
                val p = lines[i]
                // The value from popupSelectedText acts as an exclusive end for the loop. Empty
                // ranges (start == end) are skipped without stopping the loop.
                if (p.start >= range.popupSelectedText()) break
                if (p.start != p.end) {
                    function(p)
                }
            }
        }

        // Reward ids and status pass through unchanged, while option ids, all names and the
        // message are converted with toString().
        fun NetworkPunchProjectCheckoutResult.asExternalModel(): PunchProjectCheckoutResult {
            val errorRewards = rewards.map { reward ->
                PunchProjectErrorReward(
                    reward.id,
                    reward.name.toString(),
                    reward.options.map { option ->
                        PunchProjectErrorRewardOption(option.id.toString(), option.name.toString())
                    }
                )
            }
            return PunchProjectCheckoutResult(errorRewards, message.toString(), status)
        }

        @Composable
        fun showAdBanner(
            modifier: Modifier,
            isAdBannerViewed: Boolean,
            isPassSubscribed: Boolean,
            onClick: () -> Unit
        ) {
            // Subscribers see the pass image instead of the ad image. The badge shows whether the
            // ad was already viewed.
            BannerButton(
                modifier,
                if (isPassSubscribed) R.drawable.img_pass_line_small else R.drawable.img_my_page_ad,
                stringResource(R.string.watch_ad),
                if (isAdBannerViewed) ViewedBadge else NotViewedBadge,
                onClick
            )
        }

        @Composable
        fun RewardRangeRow(
            modifier: Modifier,
            minReward: Long,
            maxReward: Long
        ) {
            // IntrinsicSize.Min sizes the row to the minimum intrinsic height of its content. The
            // gray color and small body style reach RewardRangeContent through composition locals.
            Row(
                modifier = modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CompositionLocalProvider(
                    LocalContentColor provides Palette.Gray,
                    LocalTextStyle provides AppTheme.typography.bodySmall
                ) {
                    RewardRangeContent(minReward, maxReward)
                }
            }
        }

        @Composable
        fun DatePickerDialog(
            title: String,
            minDate: YearMonthDay = YearMonthDay(1900, 1, 1),
            maxDate: YearMonthDay,
            selectedDate: YearMonthDay,
            showYear: Boolean = true,
            showMonth: Boolean = true,
            onDateChange: (YearMonthDay) -> Unit,
            onDismissRequest: () -> Unit
        ) {
            // onDismissRequest goes both to the dialog and into DatePickerContent. When no minDate
            // is given, it defaults to 1 January 1900.
            AppDialog(onDismissRequest, DialogOptions(3)) {
                DatePickerContent(
                    selectedDate,
                    onDismissRequest,
                    showYear,
                    showMonth,
                    onDateChange,
                    title,
                    minDate,
                    maxDate
                )
            }
        }

        @Composable
        fun RewardPerAccountText(
            modifier: Modifier = Modifier,
            forceRange: Boolean,
            minReward: Long,
            maxReward: Long
        ) {
            // require throws IllegalArgumentException when minReward exceeds maxReward, so an
            // inverted range fails before any text is built.
            require(minReward <= maxReward)
            // maxReward is the first format argument and minReward the second, so the resource's
            // placeholders decide the order shown.
            val text = stringResource(
                R.string.select_reward_per_account,
                formatNumber(maxReward),
                formatNumber(minReward)
            )
            // A single amount gets its own presentation unless a range is forced
            if (minReward == maxReward && !forceRange) {
                // Example: min 500, max 500 and forceRange false reach this branch. Either
                // forceRange true or min 100 with max 500 gets the secondary-colored small text
                // instead.
                SingleRewardText(text, modifier)
            } else {
                Text(
                    text = text,
                    modifier = modifier,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
            }
        }

        @Composable
        fun LabeledValue(
            modifier: Modifier,
            label: String,
            text: String
        ) {
            Column(modifier = modifier) {
                // The primary text color reaches LabeledValueContent through LocalContentColor
                // rather than as a parameter.
                CompositionLocalProvider(LocalContentColor provides AppTheme.colors.textPrimary) {
                    LabeledValueContent(label, text)
                }
            }
        }

        @Composable
        fun WebViewScreen(
            modifier: Modifier,
            onCloseClick: () -> Unit,
            viewModel: WebViewViewModel = koinViewModel()
        ) {
            StatusBarEffect()
            // collectAsState recomposes on each new state, which refreshes the title and the web
            // state.
            val uiState by viewModel.uiState.collectAsState()
            WebViewContent(modifier, uiState.title, uiState.webViewState, onCloseClick)
        }

        @Composable
        fun WebViewContent(
            modifier: Modifier,
            title: String,
            webViewState: WebViewState,
            onCloseClick: () -> Unit
        ) {
            Column(modifier = modifier) {
                c_2.c(
                    null,
                    { Text(text = title) },
                    null,
                    null,
                    {
                        // The close icon has no content description, and its click goes straight
                        // to onCloseClick.
                        IconButton(onClick = onCloseClick) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                )
                // JavaScript is enabled, and the web view fills the rest of the column with
                // padding for the navigation bar.
                WebView(
                    modifier = Modifier.navigationBarsPadding().fillMaxSize(),
                    state = webViewState,
                    javaScriptEnabled = true
                )
            }
        }
    }
}
