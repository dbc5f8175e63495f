/*
 * Draws a question's example-image input. @file:JvmName fixes the JVM class name that holds these
 * top-level functions. QuestionImagePicker centres a title, the picture slot and a guide text, 8dp
 * apart. QuestionImageInput switches on whether imageUri is empty: empty means a tappable add
 * slot, filled means the picture plus a remove button.
 */
@file:JvmName("LanraTroComposeKt")

package app.punch.inquiryresult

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

/** A question's example image (its compiled restart lambda is app.question.ToolbarContent, kind 1): the title, the picker, the guide. */
@Composable
fun QuestionImagePicker(modifier: Modifier, imageUri: String, onAddClick: () -> Unit, onRemoveClick: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.lanratro_question_example_image))
        QuestionImageInput(imageUri, onAddClick, onRemoveClick)
        Text(stringResource(R.string.guide_image_input))
    }
}

/** A picture slot: empty, a tap adds one; filled, the picture and its remove button. */
@Composable
fun QuestionImageInput(imageUri: String, onAddClick: () -> Unit, onRemoveClick: () -> Unit) {
    // The click is enabled only while the slot is empty, so tapping a picture that is already
    // shown does nothing.
    Box(Modifier.size(96.dp).clickable(enabled = imageUri.isEmpty(), onClick = onAddClick), contentAlignment = Alignment.Center) {
        if (imageUri.isEmpty()) Text("+") else AsyncImage(model = imageUri, contentDescription = null, modifier = Modifier.size(96.dp))
    }
    // The button is emitted next to the Box into the caller's layout, so inside the picker's
    // Column it sits below the slot.
    if (imageUri.isNotEmpty()) TextButton(onClick = onRemoveClick) { Text("\u2715") }
}
