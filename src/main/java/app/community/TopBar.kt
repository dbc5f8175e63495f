/*
 * Draws one top bar action icon: the caller's onClick is handed straight to an IconButton, and a
 * small red dot can be laid over the icon's top-start corner.
 */
@file:JvmName("TopBarKt")

package app.community

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyType
import kr.landebex.solroro.R

/** A top bar action icon (ButtonContentLambda's other kind): always tappable; enabled shows the new-dot. */
@Composable
fun ActionIcon(modifier: Modifier = Modifier, iconRes: Int, enabled: Boolean = false, onClick: () -> Unit) {
    // The Box stacks its children, so the dot below can be placed over the button by alignment
    // instead of taking its own room in the bar.
    androidx.compose.foundation.layout.Box(modifier) {
        IconButton(onClick = onClick) { Icon(painterResource(iconRes), contentDescription = null) }
        // The 6dp circle is drawn after the IconButton in the same Box, so it paints over the
        // button's corner rather than shifting it; enabled controls only this dot, not whether the
        // button responds.
        if (enabled) androidx.compose.foundation.layout.Box(Modifier.align(Alignment.TopStart).size(6.dp).background(Color.Red, androidx.compose.foundation.shape.CircleShape))
    }
}
