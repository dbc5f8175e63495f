package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.HeaderComposables
import kr.landebex.solroro.R

/** App composables that R8 merged into one class: those the screens call. */
object LiveCertificateDialogs {
    /** The vote has no live certificate of the user: told once, OK closes it ([onDismissRequest]). */
    @JvmStatic
    @Composable
    fun EmptyLiveCertificateDialog(onDismissRequest: () -> Unit) =
        HeaderComposables.MessageDialog(stringResource(R.string.popup_live_certificate_empty), cancelable = true, onConfirm = onDismissRequest)
}
