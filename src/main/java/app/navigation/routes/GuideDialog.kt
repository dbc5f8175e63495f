package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import dialog.StatusKind
import kr.landebex.solroro.R

// The hall of fame's guide (its title, text and trophy), over the alert dialog with an image.
@Composable
fun ShowGuideDialog(
    onDismissRequest: () -> Unit,
) {
    showTextAlertDialog(
        stringResource(R.string.hof_guide_subtitle),
        stringResource(R.string.hof_guide_text),
        StatusKind.Normal,
        R.drawable.img_title_trophy,
        onDismissRequest = onDismissRequest,
    )
}
