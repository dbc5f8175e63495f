/*
 * Draws a community screen's top bar below the status bar: a back button, a title that fades in
 * once a lazy list is scrolled, and optional action buttons. The title's visibility is derived
 * from the list state's first visible item index. The title body itself comes from
 * EntryListContinuation with code 0. Each action is a circular ActionIcon, whose enabled flag adds
 * a badge dot rather than disabling the click.
 */
package app.community

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.BadgeDot
import app.button.SolroroIconButton
import app.theme.LocalSolroroColors
import app.theme.SolroroPalette
import kr.landebex.solroro.R

/**
 * This height applies beneath the status-bar inset, so the bar is taller by that inset; after the
 * 18dp bottom padding, the icons are centered in 56dp.
 */
internal val topBarHeight = 74f.dp

@Composable
internal fun TopBar(
    modifier: Modifier = Modifier,
    title: String,
    showSetting: Boolean,
    showManagement: Boolean,
    showWrite: Boolean,
    itemState: LazyListState,
    onNavigationClick: () -> Unit,
    onManagementClick: () -> Unit,
    onCommunityActivityClick: () -> Unit,
    onPostSearchClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth()
            .height(topBarHeight)
            .padding(horizontal = 8.dp)
            .padding(bottom = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ActionIcon(R.drawable.ic_back_large_normal, onNavigationClick)
        // The weighted box takes the width between the back button and the trailing icons, so the
        // title area shrinks as more icons are shown.
        Box(modifier = Modifier.weight(1f).padding(horizontal = 2.dp)) {
            // The title fades in once the list has been scrolled.
            val isTitleVisible by remember(itemState) {
                // derivedStateOf triggers recomposition only when the boolean flips, not on every
                // scroll change. The title appears once item 0 has scrolled fully off, meaning the
                // index is 1 or more.
                derivedStateOf { itemState.firstVisibleItemIndex > 0 }
            }
            AnimatedVisibility(
                visible = isTitleVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The AnimatedVisibility scope is passed as the receiver, and code 0 ignores it.
                EntryListContinuation(title, 0)(this)
            }
        }
        // When showSetting is false only the back button and title remain, and showManagement has
        // effect only when showSetting is true.
        if (showSetting) {
            if (showManagement) {
                // Here enabled only controls the badge dot, so the settings icon gets a dot when
                // showWrite is true.
                ActionIcon(
                    R.drawable.ic_setting_large_normal,
                    onManagementClick,
                    enabled = showWrite,
                )
            }
            ActionIcon(R.drawable.ic_wrote_large_normal, onCommunityActivityClick)
            ActionIcon(R.drawable.ic_search_large_normal, onPostSearchClick)
        }
    }
}

@Composable
internal fun ActionIcon(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    // Each icon sits in a 40dp circular background.
    Box(
        modifier = modifier
            .size(40.dp)
            .background(SolroroPalette.iconButtonBackground, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        val tintColor = LocalSolroroColors.current.iconTint
        // The tint lambda returns the color read once in this composition.
        SolroroIconButton(icon = icon, tint = { tintColor }, onClick = onClick)
        if (enabled) {
            // Declared after the button, the dot is drawn on top of it at the box's top-start
            // corner.
            BadgeDot(modifier = Modifier.align(Alignment.TopStart))
        }
    }
}
