/*
 * Builds a composable lambda for an AnimatedVisibilityScope that packs the popup's parameters into
 * one CommentArgs and renders it through rewardDialogContent. The shown flag is a derivedStateOf
 * over popupState.isScrolled, so readers are notified only when that value changes. CommentArgs is
 * remembered against all fourteen content and callback parameters, so a new instance is built only
 * when one of them changes; popupState is not a key. rewardDialogContent gets null for its own
 * description, caption and color slots, so the content comes from props.
 */
package app.catalog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.modifier.Modifier2

/**
 * The caller must invoke the returned lambda inside an AnimatedVisibilityScope; calling this
 * function by itself draws nothing.
 */
internal fun AnimatedPopupContent(
    popupState: ItemState,
    title: String?,
    description: Position?,
    descriptionContent: Function0<Unit>?,
    showAutomatically: Boolean,
    autoDismissDelayMillis: Long,
    dismissAnimationDurationMillis: Long,
    checkboxColors: PopupColors,
    checkboxShape: Shape,
    onCheckedChange: Function1<Boolean, Unit>,
    confirmButtonContent: List<@Composable DialogScope.() -> Unit>,
    onConfirm: Function1<Boolean, Unit>,
    dismissButtonContent: List<@Composable DialogScope.() -> Unit>?,
    onDismiss: Function1<Boolean, Unit>,
    onDismissRequest: Function1<Boolean, Unit>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val isShowing = remember { derivedStateOf { popupState.isScrolled } }
    val animation = d_2.t(d_2.w(Modifier2, 3), 0.0f, 640, 1)

    val props = remember(
        title,
        description,
        descriptionContent,
        showAutomatically,
        autoDismissDelayMillis,
        dismissAnimationDurationMillis,
        checkboxColors,
        checkboxShape,
        onCheckedChange,
        confirmButtonContent,
        onConfirm,
        dismissButtonContent,
        onDismiss,
        onDismissRequest
    ) {
        // Parameters land in differently named fields: description goes to comment, the checkbox
        // pair to the comment color and shape, confirm to the leading slots, dismiss to the
        // trailing slots and onDismissRequest to onAutoDismissed.
        CommentArgs(
            title = title,
            comment = description,
            commentContent = descriptionContent,
            showAutomatically = showAutomatically,
            autoDismissDelayMillis = autoDismissDelayMillis,
            dismissAnimationDurationMillis = dismissAnimationDurationMillis,
            commentColorFilter = checkboxColors,
            commentShape = checkboxShape,
            onCommentChanged = onCheckedChange,
            descriptionState = isShowing,
            descriptionLeadingContent = confirmButtonContent,
            descriptionLeadingIcon = onConfirm,
            descriptionTrailingContent = dismissButtonContent,
            descriptionTrailingIcon = onDismiss,
            onAutoDismissed = onDismissRequest
        )
    }

    rewardDialogContent(
        modifier = animation,
        popupState = popupState,
        description = null,
        showAutomatically = false,
        showCaption = null,
        descriptionColor = null,
        descriptionContentColor = null,
        isLoading = false,
        onLoadingChanged = null,
        props = props
    )
}
