@file:JvmName("CommunityPostScreensKt")

package post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/** A question's numbered image picker (its compiled restart lambda is app.question.ToolbarContent, kind 0): its number over the picture. */
@Composable
fun ImagePicker(modifier: Modifier, number: Int, imageUri: String, onAddClick: () -> Unit, onRemoveClick: () -> Unit) {
    Column(modifier) {
        Text(number.toString())
        app.punch.inquiryresult.QuestionImageInput(imageUri, onAddClick, onRemoveClick)
    }
}
