package bannerdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The two buttons under an event banner: hide it for today, or close it. */
object BannerDialogLabels {
    val start: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dialog_popup_do_not_show_popup)) }
    val end: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
