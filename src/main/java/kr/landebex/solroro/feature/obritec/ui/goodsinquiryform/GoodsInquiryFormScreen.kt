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
import app.goods.inquiry.ApplyInquiryEvent

/** Writing an inquiry about an ordered item, with up to the form's number of pictures; once the server takes it, back. */
@Composable
fun GoodsInquiryFormScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsInquiryFormViewModel,
    onBackPressed: () -> Unit,
) {
    val state by viewModel.formStateFlow.collectAsState()
    val post by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // The app's image picker answers with the picture's file and its size in megabytes.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            viewModel.addPostImage(uri, result.data!!.getDoubleExtra("EXTRA_RESULT_FILE_SIZE_MB", 0.0))
        }
    }
    LaunchedEffect(state.event) { if (state.event == ApplyInquiryEvent.INSTANCE) onBackPressed() }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBackPressed) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_inquire), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).padding(16.dp)) {
            OutlinedTextField(post.title, viewModel::updateTitle, label = { Text(stringResource(R.string.goods_inquiry_title)) })
            OutlinedTextField(post.content, viewModel::updateContent, label = { Text(stringResource(R.string.goods_inquiry_content)) })
            Row {
                for (image in post.postImageUris) {
                    Column {
                        AsyncImage(image, null, Modifier.size(64.dp))
                        TextButton(onClick = { viewModel.removePostImage(image as Uri) }) { Text(stringResource(R.string.goods_inquiry_image_remove)) }
                    }
                }
            }
            if (post.postImageUris.size < post.maxPostImages) {
                TextButton(onClick = {
                    picker.launch(Intent(context, ImagePickerActivity::class.java).putExtra("EXTRA_PICK_IMAGE_REQUEST", "PickImageRequestPhotoPicker"))
                }) { Text(stringResource(R.string.goods_inquiry_image_add, post.postImageUris.size, post.maxPostImages)) }
            }
            // The first error not yet shown; OK drops it.
            if (post.error.firstOrNull() == PostValidationError.IMAGE_SIZE_EXCEEDED) {
                Text(stringResource(R.string.goods_inquiry_image_too_large, post.maximumImageFileSizeMB.toInt()))
                TextButton(onClick = viewModel::errorShown) { Text(stringResource(R.string.goods_ok)) }
            }
            OutlinedTextField(state.email, viewModel::updateEmail, label = { Text(stringResource(R.string.goods_email)) })
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        Button(onClick = viewModel::submit, enabled = post.title.isNotBlank() && post.content.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_inquiry_send))
        }
    }
}
