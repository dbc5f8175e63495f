package app.school.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.lesson.LessonType
import kr.landebex.solroro.R

/** Asks before a running lesson or fan test is left; confirm leaves, cancel stays. */
@Composable
fun LessonExitDialog(lessonType: LessonType, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    title = { Text(stringResource(R.string.lesson_exit_title)) },
    text = {
        Text(stringResource(if (lessonType == LessonType.MelvoDex) R.string.melvodex_exit_message else R.string.lesson_exit_message))
    },
)
