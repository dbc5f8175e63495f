/*
 * Draws one search-result row and keeps no state of its own: whether the user is picked arrives as
 * isSelected, and each change leaves through onSelectChange for the caller to store. The nickname
 * is split around the first case-insensitive match of keyword, and only that match is bold.
 */
package invite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import community.CommunityUserToInvite

/**
 * A user of the invite form's search (as app.compose.screens.InviteNicknameBar calls it): the profile icon opens
 * the user's info; the nickname shows the searched part in bold; the row or its box picks or unpicks the user.
 */
@Composable
fun InviteUserItem(
    user: CommunityUserToInvite,
    keyword: String,
    isSelected: Boolean,
    onProfileClick: () -> Unit,
    onSelectChange: (Boolean) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable { onSelectChange(!isSelected) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's own clickable takes taps on it, so touching the icon opens the profile rather
        // than toggling the row.
        Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(40.dp).clickable(onClick = onProfileClick).padding(end = 8.dp))
        // A blank keyword or no match leaves at as -1, and the nickname shows plain.
        val at = if (keyword.isEmpty()) -1 else user.nickname.indexOf(keyword, ignoreCase = true)
        Text(
            buildAnnotatedString {
                // Example: nickname "MoonLight" with keyword "light" gives at = 4, so "Moon" is
                // plain, "Light" is bold in the nickname's own case, and the rest is empty.
                if (at < 0) append(user.nickname) else {
                    append(user.nickname.substring(0, at))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(user.nickname.substring(at, at + keyword.length)) }
                    append(user.nickname.substring(at + keyword.length))
                }
            },
            Modifier.weight(1f),
        )
        Checkbox(checked = isSelected, onCheckedChange = onSelectChange)
    }
}
