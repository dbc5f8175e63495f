package app.punch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The crowdfunding inquiry form's fixed pieces: its bar's title. */
internal object ZenviRexContents {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.inquiry_title)) }
}
