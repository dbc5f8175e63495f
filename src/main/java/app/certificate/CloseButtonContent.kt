/*
 * Holds a single composable row-content lambda that shows the localized close string as button
 * text.
 */
package app.certificate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

object CloseButtonContent {

    val instance: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.close))
    }
}
