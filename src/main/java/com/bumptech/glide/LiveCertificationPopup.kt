/*
 * Shows a fixed-text live certification alert by passing its title and body resources to
 * showTextAlertDialog. Closing it is reported through onDismissRequest.
 */
package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import kr.landebex.solroro.R

/** The live certification popup (its showAlertDialog is showTextAlertDialog). */
@Composable
fun LiveCertificationPopup(
    onDismissRequest: () -> Unit,
) {
    showTextAlertDialog(
        title = stringResource(R.string.live_certification_popup_title),
        text = stringResource(R.string.live_certification_popup_text),
        onDismissRequest = onDismissRequest,
    )
}
