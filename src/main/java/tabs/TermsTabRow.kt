package tabs

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The terms' tab row (the other version's terms and policies): [selectedIndex]'s tab is underlined, none while it is -1. */
@Composable
fun TermsTabRow(selectedIndex: Int, tabs: @Composable () -> Unit) {
    ScrollableTabRow(selectedTabIndex = selectedIndex.coerceAtLeast(0), indicator = { positions ->
        if (selectedIndex >= 0) TabRowDefaults.run { SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedIndex])) }
    }, tabs = tabs)
}
