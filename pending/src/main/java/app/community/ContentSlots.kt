/*
 * Holds ready-made composable lambdas that other composables take as slot content: confirm and
 * join button labels, empty-state and blank rows for lazy lists, and loading spinners for animated
 * visibility blocks. Each slot is stored once as a val, so every caller reuses the same lambda
 * instance. The receiver type on each lambda limits where it can be passed: RowScope for button
 * content, LazyItemScope for list items, AnimatedVisibilityScope for loaders. Empty-state rows
 * paint the theme background across the full width so the list behind them does not show through.
 */
package app.community

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.ui.empty.EmptyContent
import kr.landebex.solroro.R

/**
 * Has no state of its own; each slot reads strings and colors from the composition each time it
 * runs.
 */
internal object ContentSlots {
    /**
     * Fills a button row with the localized confirm label.
     */
    val oneButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.confirm))
    }

    /**
     * Background comes before padding in the chain, so the 100dp vertical padding is painted with
     * the theme background as well.
     */
    val emptyMemberItem: @Composable LazyItemScope.() -> Unit = {
        EmptyContent(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .fillMaxWidth()
                .padding(vertical = 100.dp),
            imageRes = R.drawable.img_empty_member,
            title = stringResource(R.string.private_community_text),
            description = stringResource(R.string.private_community_jointext)
        )
    }

    /**
     * Padding comes before fillMaxWidth here, unlike the member slot, but background is still
     * first, so the padded area is painted too; this empty state has no description line.
     */
    val emptyAttendanceItem: @Composable LazyItemScope.() -> Unit = {
        EmptyContent(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .padding(vertical = 130.dp)
                .fillMaxWidth(),
            imageRes = R.drawable.img_empty_attendance,
            title = stringResource(R.string.attendance_check_empty)
        )
    }

    /**
     * Draws the same spinner as postLoading: 20dp, 3dp stroke, round caps, centered with 10dp of
     * top padding.
     */
    val attendanceLoading: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round
            )
        }
    }

    /**
     * The 400dp bottom padding, much larger than the 80dp top, keeps the empty-post row tall below
     * its message.
     */
    val emptyPostItem: @Composable LazyItemScope.() -> Unit = {
        EmptyContent(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .fillMaxWidth()
                .padding(top = 80.dp, bottom = 400.dp),
            imageRes = R.drawable.img_empty_post,
            title = stringResource(R.string.none_community_post),
            description = stringResource(R.string.induce_community_post)
        )
    }

    val postLoading: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round
            )
        }
    }

    /**
     * A blank 400dp row in the background color, with no image or text.
     */
    val emptySpaceItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .fillMaxWidth()
                .height(400.dp)
        )
    }

    /**
     * Fills a button row with the localized join label.
     */
    val joinButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.join))
    }
}
