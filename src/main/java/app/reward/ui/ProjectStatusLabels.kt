/*
 * Draws rounded status chips for projects. Each fixed label composable passes a localized string
 * and a text and background color pair to ProjectLabel. ProjectLabel reads the size from
 * localDefaults to choose its padding and typography. ProjectStatusLabel sets that size for
 * everything composed inside RewardDateRangeRenderer. Chips composed outside any provider fall
 * back to Small.
 */
package app.reward.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.punch2.DateRangeFilter as ProjectListFilterState
import app.punch2.ProjectType
import app.theme3.ColorPalette
import theme.LocalAppTypography as LocalFontDefaults
import theme.LocalAppColors as LocalThemeColors
import kr.landebex.solroro.R

// Label size that ProjectStatusLabel hands down to its chips.
val localDefaults = staticCompositionLocalOf { ProjectLabelSize.Small }

@Composable
fun WaitingLabel(modifier: Modifier = Modifier) {
  ProjectLabel(modifier, stringResource(R.string.projectlist_waiting), ColorPalette.neutralText, ColorPalette.neutralBackground)
}

@Composable
fun InProgressLabel(modifier: Modifier = Modifier) {
  ProjectLabel(modifier, stringResource(R.string.projectlist_in_progress), ColorPalette.positiveText, ColorPalette.positiveBackground)
}

@Composable
fun EndedLabel(modifier: Modifier = Modifier) {
  ProjectLabel(modifier, stringResource(R.string.projectlist_ended), ColorPalette.neutralText, ColorPalette.neutralBackground)
}

@Composable
fun ClosedEndedLabel(modifier: Modifier = Modifier) {
  // The text color comes from the current theme's onAccent, not a fixed palette entry, so it
  // changes with the active theme.
  ProjectLabel(modifier, stringResource(R.string.project_status_label_close_ended), LocalThemeColors.current.onAccent, ColorPalette.accent)
}

@Composable
fun GoalLabel(modifier: Modifier = Modifier) {
  ProjectLabel(modifier, stringResource(R.string.project_goal_label), ColorPalette.accent, ColorPalette.accentBackground)
}

@Composable
fun FreeShippingLabel(modifier: Modifier = Modifier) {
  ProjectLabel(modifier, stringResource(R.string.project_free_shipping_label), ColorPalette.shippingText, ColorPalette.shippingBackground)
}

@Composable
fun ProjectStatusLabel(
  modifier: Modifier = Modifier,
  state: ProjectListFilterState,
  projectType: ProjectType,
  enabled: Boolean,
  size: ProjectLabelSize = ProjectLabelSize.Small,
  alignment: Alignment.Horizontal = Alignment.Start,
) {
  // The size is provided here rather than passed as a parameter, so any ProjectLabel composed
  // inside the renderer picks it up.
  CompositionLocalProvider(localDefaults provides size) {
    RewardDateRangeRenderer(state, projectType, enabled, modifier, alignment)
  }
}

@Composable
fun ProjectLabel(
  modifier: Modifier,
  text: String,
  textColor: Color,
  bgColor: Color,
) {
  // This read is used by every size-dependent choice below, so padding and text style always
  // match.
  val defaults = localDefaults.current
  // Background comes before padding, so the CircleShape fill covers the padded area, giving a pill
  // shape around the text. A Large chip adds 10dp on each side, so 20dp of width, and 4dp top and
  // bottom.
  val chipModifier = modifier
      .background(bgColor, CircleShape)
      .padding(
        horizontal = when (defaults) {
          ProjectLabelSize.Small -> 6.dp
          ProjectLabelSize.Large -> 10.dp
        },
      )
      .padding(
        top = when (defaults) {
          // The Small chip is padded unevenly, with 1dp on top and 2dp below.
          ProjectLabelSize.Small -> 1.dp
          ProjectLabelSize.Large -> 4.dp
        },
        bottom = when (defaults) {
          ProjectLabelSize.Small -> 2.dp
          ProjectLabelSize.Large -> 4.dp
        },
      )
  Box(modifier = chipModifier) {
    Text(
      text = text,
      color = textColor,
      style = when (defaults) {
        // The typography is also read from a composition local, so the chip text follows the
        // active app typography.
        ProjectLabelSize.Small -> LocalFontDefaults.current.labelSmall
        ProjectLabelSize.Large -> LocalFontDefaults.current.labelLarge
      },
    )
  }
}
