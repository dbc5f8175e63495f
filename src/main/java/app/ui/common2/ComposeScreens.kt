/*
 * Holds a dialog that names the provider a user signed in with, and a row of two answer-image
 * pickers. The dialog maps the provider id to a name string and formats it into the success title.
 * The row draws two pickers every time, fed from the first two URIs.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui.common2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn
import post.ImagePicker

/** The sign-in provider dialog (ModeCallbackLambda's other kind): the provider's name in its text. */
@Composable
fun AuthProviderDialog(authProvider: String, onDismiss: () -> Unit) {
    // The provider id is lowercased before matching, so Google.com and google.com both give the
    // Google name; any other id gives the empty string resource.
    val name = androidx.compose.ui.res.stringResource(when (authProvider.lowercase()) {
        "google.com" -> kr.landebex.solroro.R.string.google
        "apple.com" -> kr.landebex.solroro.R.string.apple
        "twitter.com" -> kr.landebex.solroro.R.string.twitter
        else -> kr.landebex.solroro.R.string.empty
    })
    // The confirm button, an outside tap and a back press all call onDismiss.
    androidx.compose.material3.AlertDialog(onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.confirm)) } },
        title = { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.naver_login_success, name)) },
        text = { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.naver_login_success_desc)) })
}

/**
 * A question's answer images (its compiled restart lambda is app.question.SheetContent, kind 0): two numbered pickers side by side for the first two entries.
 */
@Composable
fun AnswerImageRow(modifier: Modifier, answerImageUris: List<*>, onAddClick: (Int) -> Unit, onRemoveClick: (Int) -> Unit) {
    Row(modifier.widthIn(max = 343.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // Indexes 0 and 1 become pickers numbered 1 and 2. A missing entry becomes an empty
        // string, and entries past index 1 are not shown. Each present entry must be a String for
        // the cast. Both pickers take equal weight within the row's 343dp cap.
        for (index in 0..1) ImagePicker(Modifier.weight(1f), index + 1, answerImageUris.getOrElse(index) { "" } as String, { onAddClick(index) }, { onRemoveClick(index) })
    }
}
