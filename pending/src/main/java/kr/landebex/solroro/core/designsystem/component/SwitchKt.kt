/*
 * Provides the app's switch and the drawing of its thumb. Switch wraps Material 3's Switch and
 * adds only a composition-local value. SwitchThumb paints a track and a thumb whose colors follow
 * checked, and feeds one interaction source to both ThumbElement and the indication.
 */
package kr.landebex.solroro.core.designsystem.component

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.j_2
import app.modifier.c_2
import ui.shape.d_2
import ui.shape.e_2
import app.ui7.PackedColorScheme
import app.ui.compose5.b2_2
import app.ui.compose5.y_2

val thumbAnimationSpec = b0.l1_2()

/**
 * A 200 ms tween over Float values; only the duration is set, so the easing stays TweenSpec's
 * default.
 */
val trackAnimationSpec = TweenSpec<Float>(durationMillis = 200)

val ThumbSize = 32.dp

val ThumbDiameter = 24.dp

val TrackWidth = 48.dp

val ThumbPadding = 28.dp

val TrackStroke = 2.dp

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // the content sees ThumbPadding through this composition local
    CompositionLocalProvider(y_2.a.a(ThumbPadding)) {
        // Every argument passes straight through unchanged; the wrapper's only addition is the
        // provided value above.
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
        )
    }
}

@Composable
fun SwitchThumb(
    modifier: Modifier,
    checked: Boolean,
    colors: PackedColorScheme,
    interactionSource: j_2,
    shape: d_2 = e_2.a,
) {
    // Track and thumb colors change as a pair: checked gives a secondary track under a primary
    // thumb, unchecked gives a surface track under a tertiary thumb.
    val track = if (checked) colors.secondary else colors.surface
    val thumb = if (checked) colors.primary else colors.tertiary
    // The track shape is always e_2.a; the shape parameter reaches only the thumb's background
    // below.
    val surface = modifier.background(track, e_2.a)
    Box(
        modifier = surface,
        contentAlignment = c_2.a,
        propagateMinConstraints = false,
    ) {
        // ThumbElement and the indication come before the thumb fill in this chain, and both read
        // the same interactionSource; the indication is given ThumbSize / 2, that is 32.dp / 2 =
        // 16.dp.
        Box(
            modifier = Modifier
                .align(c_2.d)
                .then(ThumbElement(interactionSource, checked))
                .indication(
                    interactionSource = interactionSource,
                    indication = b2_2.b(ThumbSize / 2)
                )
                .background(thumb, shape)
        )
    }
}
