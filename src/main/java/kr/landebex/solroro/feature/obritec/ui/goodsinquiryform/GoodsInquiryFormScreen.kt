/*
 * Lets the user write an inquiry about an ordered item and attach pictures.
 * GoodsInquiryFormViewModel exposes two flows. The form state holds the email, loading, network
 * error and submit event; the post state holds the title, content, pictures, limits and validation
 * errors. Fields and picture actions call the view model directly, while PostImages draws the
 * pictures and reports each file picked in the app's image picker, with its size, through
 * callbacks. When the form state's event becomes ApplyInquiryEvent, the screen leaves.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsinquiryform

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalContext
import app.actions.PostValidationError
import coil.compose.AsyncImage
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import app.network.goods.NetworkOrderedGoods
import app.goods.inquiry.ApplyInquiryEvent

/** Writing an inquiry about an ordered item (its name, option, count and price above the form), with up to the form's number of pictures; once the server takes it, back. */
@Composable
fun GoodsInquiryFormScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsInquiryFormViewModel,
    item: NetworkOrderedGoods?,
    onBackPressed: () -> Unit,
) {
    val state by viewModel.formStateFlow.collectAsState()
    val post by viewModel.uiStateFlow.collectAsState()
    // Keyed on the event, so it runs again only when the event changes and the back call fires
    // once per ApplyInquiryEvent that arrives.
    LaunchedEffect(state.event) { if (state.event == ApplyInquiryEvent.INSTANCE) onBackPressed() }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBackPressed) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_inquire), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).padding(16.dp)) {
            // With no item the summary is left out and only the form shows.
            item?.let { Text(it.goodsName); Text(stringResource(R.string.goods_order_item, it.optionName, it.amount)); Text(stringResource(R.string.goods_price, it.price)) }
            OutlinedTextField(state.email, viewModel::updateEmail, label = { Text(stringResource(R.string.goods_email)) })
            OutlinedTextField(post.title, viewModel::updateTitle, label = { Text(stringResource(R.string.goods_inquiry_title)) })
            OutlinedTextField(post.content, viewModel::updateContent, label = { Text(stringResource(R.string.goods_inquiry_content)) })
            // Only the first pending error is handed down; after errorShown dismisses it, the next
            // one, if any, can show.
            PostImages(post.postImageUris, post.maxPostImages, post.maximumImageFileSizeMB, post.error.firstOrNull(),
                viewModel::addPostImage, viewModel::removePostImage, viewModel::errorShown)
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        // Submit needs a non-blank title and content and is disabled while loading, which keeps a
        // second tap from sending again; the email is not checked here.
        Button(onClick = viewModel::submit, enabled = post.title.isNotBlank() && post.content.isNotBlank() && !state.isLoading, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_inquiry_send))
        }
    }
}

/**
 * A form's pictures, each with its remove button, and while fewer than [max] are picked, the button that opens the
 * app's image picker (its answer: the picture's file and its size in megabytes, handed to [onAdd]); the first error not
 * yet shown ([error]) with its OK ([onErrorShown]).
 */
@Composable
internal fun PostImages(
    images: List<*>,
    max: Int,
    maxSizeMB: Double,
    error: Any?,
    onAdd: (Uri, Double) -> Unit,
    onRemove: (Uri) -> Unit,
    onErrorShown: () -> Unit,
) {
    val context = LocalContext.current
    // The launcher is registered during composition and kept across recompositions, so the add
    // button's launch call always has it.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // Only an OK result carrying a data URI is added; a missing size extra reads as 0.0
        // megabytes.
        if (result.resultCode == Activity.RESULT_OK && uri != null) onAdd(uri, result.data!!.getDoubleExtra("EXTRA_RESULT_FILE_SIZE_MB", 0.0))
    }
    Row {
        // Each entry is drawn with AsyncImage and cast to Uri on removal, so the list must hold
        // Uri values.
        for (image in images) {
            Column {
                AsyncImage(image, null, Modifier.size(64.dp))
                TextButton(onClick = { onRemove(image as Uri) }) { Text(stringResource(R.string.goods_inquiry_image_remove)) }
            }
        }
    }
    // Example: with max 3 and 2 pictures, the add button is labelled with 2 and 3; at 3 pictures
    // the button is gone.
    if (images.size < max) {
        // Opens ImagePickerActivity with the request extra it reads; its answer comes back to the
        // launcher above.
        TextButton(onClick = {
            picker.launch(Intent(context, ImagePickerActivity::class.java).putExtra("EXTRA_PICK_IMAGE_REQUEST", "PickImageRequestPhotoPicker"))
        }) { Text(stringResource(R.string.goods_inquiry_image_add, images.size, max)) }
    }
    // Only the size error is shown here; any other error passed in is not displayed by this
    // composable.
    if (error == PostValidationError.IMAGE_SIZE_EXCEEDED) {
        // The limit is truncated for display, so 9.5 MB reads as 9.
        Text(stringResource(R.string.goods_inquiry_image_too_large, maxSizeMB.toInt()))
        TextButton(onClick = onErrorShown) { Text(stringResource(R.string.goods_ok)) }
    }
}
