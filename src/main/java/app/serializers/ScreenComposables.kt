/*
 * Three small composables. Two show the same key, name and tag strings in a tappable full-width
 * layout: one as a card with the strings stacked, the other as a row. The third is an outlined
 * button wrapping whatever content the caller passes.
 */
@file:JvmName("ScreenComposables")

package app.serializers

import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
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

/** An info card that opens on a tap (its compiled restart lambda is app.feed2.AdController2, kind 0). */
@Composable
fun ClickableInfoCard(modifier: Modifier, key: String, name: String, tag: String, onClick: () -> Unit) {
    // The caller's modifier comes first, then full width and the click, so a tap anywhere on the
    // card calls onClick.
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // The three strings are stacked top to bottom as key, name, tag, inside 12dp padding.
        Column(Modifier.padding(12.dp)) { Text(key); Text(name); Text(tag) }
    }
}

/** An artist's info card (AdController2's other kind). */
@Composable
fun ArtistInfoCard(modifier: Modifier, key: String, name: String, tag: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the padded margin also responds to taps.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the name all the spare width and pushes tag and key to the end. The
        // on-screen order is name, tag, key, unlike the card.
        Text(name, Modifier.weight(1f)); Text(tag); Text(key, Modifier.padding(start = 8.dp))
    }
}

/** A button holding its content (CommunityInvitedUsersCompanion, kind 0). */
@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
    // There is no enabled parameter, so this button always accepts clicks.
    OutlinedButton(onClick = onClick, modifier = modifier) { content() }
}
