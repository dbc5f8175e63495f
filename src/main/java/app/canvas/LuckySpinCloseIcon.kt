package app.canvas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The lucky spin's close button; shut while a result is shown. */
@Composable
internal fun LuckySpinCloseIcon(enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick, enabled = enabled) { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
}
