package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dialog.HeaderComposables
import kr.landebex.solroro.R

/** Members of an R8 merge of the app's composables (`com.bumptech.glide.f_2`, MINIFIED.md): written here are those the built screens call. */
object LiveCertificateDialogs {
    /** The vote has no live certificate of the user: told once, OK closes it ([onDismissRequest]). */
    @JvmStatic
    @Composable
    fun EmptyLiveCertificateDialog(onDismissRequest: () -> Unit) =
        HeaderComposables.MessageDialog(stringResource(R.string.popup_live_certificate_empty), cancelable = true, onConfirm = onDismissRequest)
}
