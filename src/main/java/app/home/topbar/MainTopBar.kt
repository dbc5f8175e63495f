/*
 * Lays out the home top bar as one row, with the logo at the start and the caller's actions pushed
 * to the end. The bar is see-through at the top of the list and gets the theme background once
 * scrolled. The caller passes in the list's first visible index, and all clicks go out to
 * callbacks.
 */
package app.home.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.AppTheme

/** The home's top bar: the logo at the start and [actions] at the end; scrolled past the first item it gets the background. */
@Composable
fun MainTopBar(
    modifier: Modifier = Modifier,
    scrollIndex: Int,
    logoUrl: String,
    onLogoClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // The background comes before the padding, so it also covers the 16dp side insets. For
    // example, scrollIndex 0 gives no background and 1 gives AppTheme's background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (scrollIndex > 0) Modifier.background(AppTheme.colors.background) else Modifier)
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The logo is 24dp high and its width follows the image; a null description leaves it
        // unlabelled for screen readers.
        AsyncImage(model = logoUrl, contentDescription = null, modifier = Modifier.height(24.dp).clickable(onClick = onLogoClick))
        // The actions run in this inner row's RowScope, spaced 12dp apart, so any RowScope
        // modifiers they use apply within this row.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp), content = actions)
    }
}
