/*
 * @file:JvmName makes Java see these top-level composables as static methods of a class named
 * ComposeSupport. Both are simpler Material3 versions of the selectable row and the delete dialog:
 * the row puts radio, name and optional badge behind one click handler, and the dialog only
 * forwards its callbacks.
 */
@file:JvmName("ComposeSupport")

package app.model4

import androidx.compose.material3.RadioButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A selectable item (its compiled restart lambda is app.ui3.PageToolbarContent): its radio and name, disabled while a club is active, its price badge when shown.
 */
@Composable
fun SelectableListItem(
    modifier: Modifier, isSelected: Boolean, itemName: String, showAmount: Boolean, price: Long, hasTeam: Boolean,
    hasActiveClub: Boolean, onClick: () -> Unit,
) {
    // The row's click is turned off while a club is active, matching the radio's enabled flag
    // below, and the same onClick serves both.
    Row(modifier.fillMaxWidth().clickable(enabled = !hasActiveClub, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = isSelected, onClick = onClick, enabled = !hasActiveClub)
        // Color.Unspecified leaves the color to Text's default, while an active club shows gray;
        // weight(1f) gives the name the remaining width, up to two lines.
        Text(itemName, Modifier.weight(1f), color = if (hasActiveClub) Color.Gray else Color.Unspecified, maxLines = 2)
        // hasActiveClub alone is enough to show the badge, even when showAmount is false.
        if (showAmount || hasActiveClub) app.ui.common.showAmountBadge(Modifier, price, hasTeam, hasActiveClub)
    }
}

/**
 * The post's delete question (app.popup.ConfirmDialog asks with its picture): Cancel calls [onDismissRequest], OK [onDeleteClick].
 */
@Composable
fun DeletePostPopup(
    onDismissRequest: () -> Unit,
    onDeleteClick: () -> Unit
) = app.popup.ConfirmDialog(
    text = androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.popup_check_delete_post),
    type = app.dialog.PopupType.Normal,
    imageRes = kr.landebex.solroro.R.drawable.popup_img_delete,
    onDismissRequest = onDismissRequest,
    onConfirm = onDeleteClick,
)
