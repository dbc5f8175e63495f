/*
 * Supplies pieces for a year picker tab row: a formatted year label for each tab and indicator
 * bars for the selected tab. The indicator colour comes from theme.LocalAppColors, imported under
 * the alias LocalThemeColors.
 */
package app.ui7

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalAppColors as LocalThemeColors
import kr.landebex.solroro.R

@Composable
internal fun PickerTabContent(
    index: Int,
    year: Int
) : String {
    // Tab index counts years after the base year, so index 0 shows `year` itself and index 2 shows
    // two years later.
    return stringResource(R.string.date_picker_format_year, year.plus(index))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TabIndicatorScope.dayTabContent(index: Int) {
    // The indicator is a 2 dp square-ended bar in the primary colour. With matchContentSize false
    // and an unspecified width, it spans the whole tab at `index`. weekTabContent below draws the
    // same bar.
    TabRowDefaults.PrimaryIndicator(
        modifier = Modifier.tabIndicatorOffset(index, matchContentSize = false),
        width = Dp.Unspecified,
        height = 2.dp,
        color = LocalThemeColors.current.primary,
        shape = RectangleShape,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TabIndicatorScope.weekTabContent(index: Int) {
    TabRowDefaults.PrimaryIndicator(
        modifier = Modifier.tabIndicatorOffset(index, matchContentSize = false),
        width = Dp.Unspecified,
        height = 2.dp,
        color = LocalThemeColors.current.primary,
        shape = RectangleShape,
    )
}
