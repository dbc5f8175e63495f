/*
 * Renders one account menu entry, picked by an integer kind. Kind 0 shows the edit-personal-info
 * text with default styling. Any other kind shows the withdrawal caption centered in a full-width
 * box at least 50dp tall with 16dp side padding. The companion offers the two ready-made
 * instances, EDIT_INFO with kind 0 and WITHDRAWAL with kind 1.
 */
package app.account2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppTypography
import kr.landebex.solroro.R

public class AccountMenuContent(
    private val kind: Int,
) {

    @Composable
    public operator fun invoke() {
        // Only 0 selects editInfo; any other value, for example 1, 2 or -1, falls through to
        // withdrawal.
        when (kind) {
            0 -> editInfo()
            else -> withdrawal()
        }
    }

    /**
     * Unlike withdrawal, this entry sets no style, color, size or padding.
     */
    @Composable
    private fun editInfo() {
        Text(
            text = stringResource(R.string.edit_personal_info),
        )
    }


    @Composable
    private fun withdrawal() {
        Box(
            modifier = Modifier.fillMaxWidth()
                .heightIn(min = 50.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.withdrawal),
                style = LocalAppTypography.current.captionMedium,
                color = LocalAppColors.current.textPrimary,
            )
        }
    }

    public companion object {
        public val EDIT_INFO: AccountMenuContent = AccountMenuContent(0)

        public val WITHDRAWAL: AccountMenuContent = AccountMenuContent(1)
    }
}
