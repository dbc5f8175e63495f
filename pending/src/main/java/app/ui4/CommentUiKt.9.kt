/*
 * Holds Compose building blocks and model mappers. The composables draw a banner, a country option
 * row, rotated date and title badges and a confirm dialog, and they read their styling from the
 * theme helpers or a provided text style. Several extensions turn network or form models into UI
 * items or requests, most of them by matching enum ordinals. Two effect helpers reuse the
 * runtime's internal DisposableEffectImpl, which the file-level suppression makes reachable. A
 * last helper swaps primitive type descriptors for boxed object types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.model2.AppCountry
import app.model2.RegisterInfo
import app.application.ApplicationItem
import app.application.ApplicationStatus
import app.category.PostCategory
import app.common.DateFormatStyle
import app.common.LocalTextStyles
import app.common.formatted
import app.components.AppNavHost
import app.components.OptionRow
import app.components.nonScaled
import app.date.DateTime
import app.dialog.ConfirmAlertDialog
import app.filter.PostCategoryFilter
import app.mapper.toCommentItem
import app.model.Artist
import app.model.ProgressFilter
import app.model.SiteType
import app.network.application.NetworkApplication
import app.network.application.NetworkProgressStatus
import app.network.community.CommentPostComments
import app.request.ArtistOrderRequest
import app.request.RegisterRequest
import app.request.TermsAgreementRequest
import app.theme.appColors
import app.theme.appTypography
import app.typesystem.FilledAdapter
import app.typesystem.PrimitiveTypeDescriptor
import app.typesystem.TypeDescriptor
import app.typesystem.TypeReceiver
import app.typesystem.objectType
import app.uimodel.CommentItemListModels

/**
 * Clicking the title calls onPrimaryClick and clicking the subtitle calls onSecondaryClick, so
 * each line is a separate click target.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Providing LocalTextStyle once lets both Text calls below pick up the banner style without
    // each one passing a style.
    CompositionLocalProvider(LocalTextStyle provides LocalTextStyles.current.bannerText) {
        Column(modifier = modifier) {
            Text(text = title, modifier = Modifier.clickable(onClick = onPrimaryClick))
            Text(text = subtitle, modifier = Modifier.clickable(onClick = onSecondaryClick))
        }
    }
}

@Composable
fun CountryItem(
    modifier: Modifier = Modifier,
    selectedCountry: AppCountry,
    selected: Boolean = true,
    onClick: () -> Unit,
) {
    // The trailing icon resource is chosen only when selected. Otherwise 0 is passed in its place.
    OptionRow(
        modifier = modifier.fillMaxWidth(),
        content = { Text(text = selectedCountry.name) },
        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
        trailingIconRes = if (selected) 2131231383 else 0,
        selected = selected,
        onClick = onClick,
    )
}

/**
 * Both lists are mapped with the same SiteType.COMMENT and keep their order. Top items go into the
 * first constructor argument.
 */
fun CommentPostComments.toUiModel(): CommentItemListModels {
    val siteType = SiteType.COMMENT
    return CommentItemListModels(
        topItems.map { it.toCommentItem(siteType) },
        items.map { it.toCommentItem(siteType) },
    )
}

@Composable
fun ArtistSearchScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    route: String = "create_community_search_artist_route",
    onCloseClick: () -> Unit,
    onTeldeVexClick: (Artist) -> Unit,
) {
    // Runs a nested nav host that starts at the given route, so the search flow keeps its own back
    // stack under navController.
    AppNavHost(
        navController = navController,
        startDestination = route,
        modifier = modifier,
    ) {
        artistSearchGraph(onCloseClick = onCloseClick, onTeldeVexClick = onTeldeVexClick)
    }
}

/**
 * The mapping uses the filter's declaration position, not its name, so reordering
 * PostCategoryFilter entries silently changes the result. For example, ordinal 2 gives EVENT. Any
 * ordinal above 3 throws.
 */
fun PostCategoryFilter.toCategoryType(): PostCategory =
    when (ordinal) {
        0 -> PostCategory.ALL
        1 -> PostCategory.GUIDE
        2 -> PostCategory.EVENT
        3 -> PostCategory.ETC
        else -> throw NoWhenBranchMatchedException()
    }

@Composable
fun DateLabel(modifier: Modifier = Modifier, date: DateTime) {
    Box(modifier = modifier) {
        Image(
            modifier = Modifier.size(57.dp, 52.dp),
            painter = painterResource(id = 2131231592),
            contentDescription = null,
        )
        // The formatted date is drawn over the background image and tilted by 13.14 degrees. Its
        // font size comes from the theme's dateLabel size passed through nonScaled.
        Text(
            modifier = Modifier.padding(bottom = 2.dp).rotate(13.14f),
            text = formatted(date, DateFormatStyle.DateWithSpace2),
            style = appTypography().dateLabel,
            fontSize = appTypography().dateLabel.fontSize.nonScaled(),
            color = appColors().dateLabel,
        )
    }
}

/**
 * Ordinals map in order: 0 to All, 1 to Waiting, 2 to InProgress and 3 to End. Adding a
 * ProgressFilter entry without a branch here makes the call throw.
 */
fun ProgressFilter.toStatusFilter(): NetworkProgressStatus =
    when (ordinal) {
        0 -> NetworkProgressStatus.All
        1 -> NetworkProgressStatus.Waiting
        2 -> NetworkProgressStatus.InProgress
        3 -> NetworkProgressStatus.End
        else -> throw NoWhenBranchMatchedException()
    }

@Composable
fun ConfirmDialog(
    openDialog: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
    enabled: Boolean = false,
) {
    // enabled selects which of two string resources becomes the dialog text. Because it defaults
    // to false, callers get the second message unless they pass true.
    val message = stringResource(id = if (enabled) 2132018533 else 2132018531)
    ConfirmAlertDialog(
        text = message,
        visible = openDialog,
        onDismissRequest = onDismissRequest,
        onConfirmClick = onConfirmClick,
        iconRes = 2131231862,
    )
}

fun NetworkApplication.toApplicationUiModel(): ApplicationItem {
    val itemId = id
    // Status is matched by ordinal from 0 to 4, so its enum must keep this order.
    val applicationStatus = when (status.ordinal) {
        0 -> ApplicationStatus.Apply
        1 -> ApplicationStatus.Waiting
        2 -> ApplicationStatus.Cancel
        3 -> ApplicationStatus.Complete
        4 -> ApplicationStatus.Confirm
        else -> throw NoWhenBranchMatchedException()
    }
    // The arguments are positional, so their order must match ApplicationItem's constructor
    // parameters exactly.
    return ApplicationItem(
        itemId,
        applicationStatus,
        title,
        description,
        imageUrl,
        targetId,
        createdAt,
        isChecked,
        isEnabled,
        startAt,
        endAt,
        name,
        contact,
        memo,
    )
}

@Composable
@NonRestartableComposable
fun EffectOnKeys(
    key1: Any?,
    key2: Any?,
    effect: DisposableEffectScope.() -> DisposableEffectResult,
) {
    // remember keyed on both values creates a new DisposableEffectImpl whenever either key
    // changes. The runtime then disposes the old effect and runs the new one.
    remember(key1, key2) { DisposableEffectImpl(effect) }
}

fun RegisterInfo.toDomainModel(): RegisterRequest {
    // Artists are sent with their position in the list as the order
    val artistRequests = artists.mapIndexed { index, artist ->
        ArtistOrderRequest(artist.id.toLongOrNull() ?: 0L, index)
    }
    val agreementRequests = termsAgreements.map { TermsAgreementRequest(it.termsId, it.agreed) }
    // nickname and profileImageUrl are passed through unchanged alongside the built lists.
    return RegisterRequest(nickname, artistRequests, agreementRequests, profileImageUrl)
}

@Composable
@NonRestartableComposable
fun EffectOnKey(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    // This is the single-key form of EffectOnKeys, and the effect is rebuilt only when key
    // changes.
    remember(key) { DisposableEffectImpl(effect) }
}

/**
 * Wraps the receiver in a FilledAdapter without changing it.
 */
fun TypeReceiver.toWrapper(): FilledAdapter = FilledAdapter(this)

@Composable
fun TitleWithIcon(modifier: Modifier = Modifier, text: String) {
    Box(modifier = modifier) {
        Image(
            modifier = Modifier.size(78.dp, 47.dp),
            painter = painterResource(id = 2131231620),
            contentDescription = null,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 1.dp, top = 8.dp).rotate(-8.86f),
            style = appTypography().iconTitle,
            fontSize = appTypography().iconTitle.fontSize.nonScaled(),
            color = appColors().iconTitle,
        )
    }
}

// Replaces a primitive type by the object type of its wrapper class when boxing is requested
fun toInternalName(possiblyPrimitiveType: Any, boxTypesOnly: Boolean): Any {
    var type = possiblyPrimitiveType
    // When boxTypesOnly is false, the input is returned as is, even if it is not a TypeDescriptor.
    if (boxTypesOnly) {
        // With boxing requested, the input must be a TypeDescriptor. Anything else fails this cast
        // with ClassCastException.
        type = type as TypeDescriptor
        if (type is PrimitiveTypeDescriptor) {
            val kind = type.kind
            // A primitive descriptor whose kind is null is left unchanged.
            if (kind != null) {
                // The dotted boxed class name is rewritten with slashes, so "a.b.C" becomes
                // "a/b/C" before objectType is built from it.
                type = objectType(kind.boxedClassName().asString().replace('.', '/'))
            }
        }
    }
    return type
}
