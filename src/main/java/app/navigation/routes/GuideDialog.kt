package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.screens2.showTextAlertDialog
import dialog.StatusKind
import kr.landebex.solroro.R

// ShowGuideDialog of the pending grab-bag app/navigation/routes/ScreenComponents.kt (the hall of fame's guide: its
// title, text and trophy), over the built alert dialog with an image; one copy stays when that grab-bag is built.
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
