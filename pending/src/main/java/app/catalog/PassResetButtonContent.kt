/*
 * Composable button label that shows the pass-reset string resource inside a DialogScope.
 */
package app.catalog

import androidx.compose.runtime.Composable
import kr.landebex.solroro.R

internal val PassResetButtonContent: @Composable DialogScope.() -> Unit = {
    AppText.Text(
        text = stringResource(R.string.popup_pass_reset_button)
    )
}
