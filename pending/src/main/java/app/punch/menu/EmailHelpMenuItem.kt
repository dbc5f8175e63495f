/*
 * Adds one email-help row, without a divider, to a menu section; tapping it runs an empty handler.
 */
package app.punch.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.community.ui4.stringResource
import kr.landebex.solroro.R

object EmailHelpMenuItem {

    /**
     * Calling the object itself, as EmailHelpMenuItem(section), composes the row.
     */
    @Composable
    operator fun invoke(section: MenuItemSection) = with(section) {
        ClickableRow(
            showDivider = false,
            label = stringResource(R.string.corp_information_email_help),
            // Remembered click handler that does nothing
            onClick = remember { {} }
        )
    }
}
