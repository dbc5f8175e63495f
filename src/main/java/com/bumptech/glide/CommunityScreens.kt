/*
 * Shows a full-screen ad dialog and a "saved" popup. The ad dialog ignores back presses and
 * outside taps, so it closes only through the close button callback.
 */
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.PopupType
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import popup.AlertPopup

/**
 * A full-screen ad (AdDialog): the ad's image on black
 * ([placeholderRes] until it loads, or without [imageUrl]), a tap on it calls [onAdClick]; Close, while
 * [isCloseVisible], calls [onCloseClick]. Its FullScreenContainer and AdContent are written inline.
 */
@Composable
fun AdDialog(
    modifier: Modifier = Modifier,
    placeholderRes: Int,
    imageUrl: String?,
    isCloseVisible: Boolean,
    onCloseClick: () -> Unit,
    onAdClick: () -> Unit,
) {
    // The dismiss request is empty and back and outside taps are off, so the caller must hide the
    // dialog in onCloseClick. Turning off the platform default width lets it fill the screen.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)) {
        Box(modifier.fillMaxSize().background(Color.Black)) {
            // The placeholder, error and fallback use the same drawable, so a null URL, a failed
            // load and a load in progress all show placeholderRes.
            AsyncImage(
                model = imageUrl,
                contentDescription = stringResource(R.string.ad_dialog_image),
                modifier = Modifier.fillMaxSize().clickable(onClick = onAdClick),
                placeholder = painterResource(placeholderRes),
                error = painterResource(placeholderRes),
                fallback = painterResource(placeholderRes),
                contentScale = ContentScale.Fit,
            )
            // The close button sits at the top-end corner, above the full-screen clickable image.
            if (isCloseVisible) {
                TextButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.TopEnd)) { Text(stringResource(R.string.close), color = Color.White) }
            }
        }
    }
}

/** The saved popup (SavedPopup; its AppPopup is AlertPopup). */
@Composable
fun SavedPopup(onDismissRequest: () -> Unit) {
    // Shows a normal-type alert popup with the saved message and a check image.
    AlertPopup(
        message = stringResource(R.string.popup_saved),
        type = PopupType.Normal,
        imageRes = R.drawable.ic_popup_img_check,
        onDismissRequest = onDismissRequest,
    )
}
