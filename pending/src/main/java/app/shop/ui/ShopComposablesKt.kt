/*
 * Provides Compose pieces for a shop screen: a floating button pinned to a Box's bottom-end
 * corner, a small dot, a currency-change confirm dialog, a fading package list, two tab rows (one
 * scrollable with an edge shade, one fixed), a tab item and a clickable icon box to fill them.
 * Colors come from LocalAppColors at composition time, so each piece follows the current theme.
 * After the UI come standalone helpers: a check for letters or non-ASCII characters, a badge
 * mapping by ordinal, a nullable semantics lookup, and a Koin-backed ViewModel lookup in a given
 * store.
 */
package app.shop.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.model.PackageBundle
import app.model.ShopPackage
import app.model.UserRalveNoAmount
import app.model3.Badge
import app.network.model.BadgeType
import app.theme.LocalAppColors
import app.theme.SeparatorColor
import app.ui.common.FloatingButton
import app.ui.dialog.AppDialog
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a_2
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.scope.Scope

/**
 * Needs the BoxScope receiver because align exists only there; padding is applied after align, so
 * by default the button sits 16dp from the end edge and 32dp above the bottom.
 */
@Composable
fun BoxScope.CurrencyButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(end = 16.dp, bottom = 32.dp),
    onClick: () -> Unit,
) {
    FloatingButton(
        modifier = modifier
            .align(Alignment.BottomEnd)
            .padding(contentPadding),
        onClick = onClick,
    )
}

/**
 * A 3dp filled circle: background with CircleShape paints the round dot without a separate clip.
 */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(3.dp)
            .background(SeparatorColor, CircleShape),
    )
}

/**
 * Confirming calls onChangeClick and dismissing calls onDismissRequest; the caller decides when to
 * stop composing the dialog.
 */
@Composable
fun ChangeCurrencyDialog(
    onDismissRequest: () -> Unit,
    onChangeClick: () -> Unit,
) {
    AppDialog(
        title = { Text(text = stringResource(R.string.change_currency_title)) },
        text = { Text(text = stringResource(R.string.change_currency_message)) },
        confirmText = { Text(text = stringResource(R.string.change_currency_confirm)) },
        onDismissRequest = onDismissRequest,
        onConfirm = onChangeClick,
    )
}

@Composable
fun PackageList(
    modifier: Modifier = Modifier,
    visible: Boolean,
    userRalveNoAmounts: List<UserRalveNoAmount>,
    packageBundles: List<PackageBundle>,
    onPackageClick: (ShopPackage) -> Unit,
    onPackageInfoClick: (ShopPackage) -> Unit,
) {
    // When visible turns false the list fades out and then leaves composition, so its inner state
    // is not kept while hidden.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        PackageBundleList(
            userRalveNoAmounts = userRalveNoAmounts,
            packageBundles = packageBundles,
            onPackageClick = onPackageClick,
            onPackageInfoClick = onPackageInfoClick,
        )
    }
}

/**
 * Scrollable tab row with 16dp edge padding, no divider and an indicator sized to the selected
 * tab's content; the same scrollState drives both the row and the edge shade, so pass one in when
 * the caller must read or restore the scroll position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Card(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    tabs: @Composable () -> Unit,
) {
    PrimaryScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background)
            .drawBehind {
                // Shade the trailing edge while more tabs can be scrolled into view.
                if (scrollState.canScrollForward) {
                    // With only topLeft given, the rect fills to the bottom-right corner, so the
                    // gradient covers the last 24dp at full height; on a 360dp row it runs from
                    // 336dp to 360dp, from clear to 8% black. Reading canScrollForward while
                    // drawing makes the shade vanish once the row reaches its end.
                    drawRect(
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.08f))),
                        topLeft = Offset(size.width - 24.dp.toPx(), 0f),
                    )
                }
            },
        scrollState = scrollState,
        containerColor = LocalAppColors.current.background,
        edgePadding = 16.dp,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(selectedTabIndex, matchContentSize = true),
                width = Dp.Unspecified,
            )
        },
        divider = {},
        tabs = tabs,
    )
}

/**
 * Text turns bold only when highlighted, independent of selected, which only switches between the
 * primary and secondary text colors.
 */
@Composable
fun ClickableText(
    text: String,
    selected: Boolean,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Read here because LocalAppColors.current needs a composable context, and the drawBehind
    // lambda runs in the draw phase.
    val dividerColor = LocalAppColors.current.divider
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = Modifier.drawBehind {
            // Bottom divider line under the tab.
            val strokeWidth = 1.dp.toPx()
            // Moves the stroke half its width above the bottom so the whole line stays inside the
            // tab; a 144px tall tab with a 3px stroke gets y = 142.5, drawing from 141 to 144.
            val y = size.height - strokeWidth / 2
            drawLine(
                color = dividerColor,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidth,
            )
        },
        enabled = enabled,
        selectedContentColor = LocalAppColors.current.textPrimary,
        unselectedContentColor = LocalAppColors.current.textSecondary,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 12.dp),
            fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * Fixed tab row padded 16dp on both sides whose indicator spans the whole tab (matchContentSize =
 * false) rather than just its text as in Card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    PrimaryTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background)
            .padding(horizontal = 16.dp),
        containerColor = LocalAppColors.current.background,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(selectedTabIndex, matchContentSize = false),
                width = Dp.Unspecified,
            )
        },
        divider = {},
        tabs = tabs,
    )
}

/**
 * Clickable icon box: clip comes before background and clickable, so both the fill and the bounded
 * ripple follow shape. iconSize defaults to the box size; pass a smaller one to leave a margin.
 * contentDescription also serves as the click label.
 */
@Composable
fun TitleText(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String?,
    tint: Color,
    size: DpSize = a_2.c,
    iconSize: DpSize = size,
    shape: Shape = a_2.e,
    backgroundColor: Color = a_2.d,
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(shape)
            .background(backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                enabled = enabled,
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = tint,
        )
    }
}

// True when the text contains a letter or any non-ASCII character.
fun String.getAvoidOverlaps(): Boolean {
    // Stops at the first match; an empty string gives false. "12-34" gives false, "12a" true
    // through isLetter, and "€" true through the non-ASCII check even though it is no letter.
    for (c in this) {
        if (c >= '\u0080' || Character.isLetter(c)) return true
    }
    return false
}

/**
 * Maps by declaration position, not by name: ordinal 0 to None, 1 to New, 2 to Hot; a constant at
 * position 3 or beyond makes this throw NoWhenBranchMatchedException.
 */
fun BadgeType.getAvoidDialogs(): Badge = when (ordinal) {
    0 -> Badge.None
    1 -> Badge.New
    2 -> Badge.Hot
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns null both when the key is absent and when it is stored with a null value, so callers
 * can't tell those cases apart.
 */
fun <T> SemanticsConfiguration.getAvoidDialogsWithResult(key: SemanticsPropertyKey<T>): T? =
    getOrElseNullable(key) { null }

/**
 * Returns the ViewModel of vmClass held in viewModelStore, or has Koin build one within scope
 * using extras.
 */
fun <T : ViewModel> getAvoidDialogsWithResultIs(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
): T {
    val factory = KoinViewModelFactory(vmClass, scope)
    val provider = ViewModelProvider(viewModelStore, factory, extras)
    vmClass.qualifiedName
    // Local and anonymous classes have no qualified name, so they are rejected before any lookup.
    val qualifiedName = vmClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key joins the provider's default key prefix with the class name, so repeated calls with
    // the same store and class return the stored instance instead of a new one.
    return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", vmClass]
}
