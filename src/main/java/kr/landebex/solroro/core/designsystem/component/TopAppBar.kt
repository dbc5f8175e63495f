/*
 * Wraps Material 3's centre-aligned top app bar in a Column so an optional divider can sit below
 * it, with the caller's modifier on the Column rather than on the bar.
 */
package kr.landebex.solroro.core.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/**
 * The screens' shared top bar: a centred title, a back button that calls [onNavigationClick], and
 * a divider under the bar. A null [navigationIcon] leaves the back slot empty; [transparent] drops
 * the bar's background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolroroTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    onNavigationClick: () -> Unit = {},
    navigationIcon: (@Composable () -> Unit)? = { BackIcon() },
    actions: @Composable RowScope.() -> Unit = {},
    showDivider: Boolean = true,
    transparent: Boolean = false,
) {
    Column(modifier = modifier) {
        // The same colour drives the bar's container, so transparent set to true shows whatever
        // lies behind the bar.
        val background = if (transparent) Color.Transparent else MaterialTheme.colorScheme.background
        CenterAlignedTopAppBar(
            title = title,
            navigationIcon = {
                if (navigationIcon != null) {
                    // Any icon passed is placed inside the IconButton, whose click calls
                    // onNavigationClick; by default that icon is BackIcon.
                    IconButton(onClick = onNavigationClick) { navigationIcon() }
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = background),
        )
        // A transparent bar gets no divider even with showDivider true; the divider needs
        // showDivider true and transparent false together.
        if (showDivider && !transparent) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        }
    }
}

@Composable
private fun BackIcon() {
    // The label from R.string.go_back gives screen readers a name for the arrow; the AutoMirrored
    // icon flips in right-to-left layouts.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.go_back))
}
