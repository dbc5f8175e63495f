/*
 * Two tiny fixed-size marker boxes for labels: a square filled with a colour passed as a long, and
 * a red round dot.
 */
@file:JvmName("ComposeHelpers")

package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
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

/** The value mark in its color (its compiled restart lambda is app.ui7.ProgressLambda). */
@Composable
fun drawValueText(modifier: Modifier = Modifier, color: Long) {
    // Converting to ULong selects Color's raw packed-value constructor rather than the ARGB
    // overload, so callers must pass a packed Compose colour such as someColor.value.toLong(), not
    // a plain 0xAARRGGBB number.
    Box(modifier.size(8.dp).background(Color(color.toULong())))
}

/** The "new" dot beside a label (app.punch.PopupContent's gift box). */
@Composable
fun drawNewBadge(modifier: Modifier = Modifier) {
    // The dot is 6dp, smaller than the 8dp value mark, and Color.Red is fixed rather than themed.
    Box(modifier.size(6.dp).background(Color.Red, androidx.compose.foundation.shape.CircleShape))
}
