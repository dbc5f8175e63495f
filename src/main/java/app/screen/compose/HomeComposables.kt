/*
 * Shows an event banner as one image loaded from a URL, cropped to a wide frame with rounded
 * corners, and passes taps to the caller.
 */
@file:JvmName("HomeComposablesKt")

package app.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

/** An event banner (its compiled restart lambda is app.community.StringActionLambda, kind 0): the banner's image, a tap opens it. */
@Composable
fun showEventBanner(modifier: Modifier, imageUrl: String, onClick: () -> Unit) {
    // The height follows the width at a 2.75 ratio, so a 330dp-wide banner is 120dp tall. Crop
    // fills that frame and cuts off whatever overflows. The clip comes before clickable, so the
    // tap ripple stays inside the rounded corners.
    coil.compose.AsyncImage(model = imageUrl, contentDescription = "Event Banner", contentScale = androidx.compose.ui.layout.ContentScale.Crop,
        modifier = modifier.fillMaxWidth().aspectRatio(2.75f).clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick))
}
