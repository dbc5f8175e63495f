package dialog

import androidx.annotation.DrawableRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.DialogType

/** A picture dialog (app.imagedialog.ImageDialog) of a title, a message, the picture and [content]; OK closes it. */
@Composable
fun ImageDialog(
    title: @Composable () -> Unit,
    message: @Composable () -> Unit,
    type: DialogType,
    @DrawableRes imageRes: Int,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
) = app.imagedialog.ImageDialog(
    title, message, type.imageSize, imageRes, content, { Text(stringResource(R.string.confirm)) }, onDismissRequest, onDismissRequest,
)
