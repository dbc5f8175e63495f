/*
 * Wraps content in a Box that layers optional effects onto the caller's modifier in a fixed order:
 * a shadow, a border, a background, clipping to the shape, and then click handling. The shadow,
 * border and click steps each add nothing when their input is absent, so one composable covers
 * plain, outlined, elevated and clickable boxes. The shape is shared by every step, so all of them
 * follow the same outline.
 */
package app.ui7

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun ShadowedBorderedBox(
  modifier: Modifier,
  shape: Shape = RectangleShape,
  backgroundColor: Color,
  border: BorderStroke? = null,
  elevation: Dp,
  spotColor: Color,
  ambientColor: Color,
  onClickShadowBox: (() -> Unit)? = null,
  interactionSourceClick: MutableInteractionSource? = null,
  content: @Composable () -> Unit
) {
  Box(
    modifier = modifier
      .then(
        if (elevation > 0.dp) {
          // The shadow is added only for positive elevation. clip = false leaves the content
          // unclipped at this stage, and the clip is applied after the background.
          Modifier.shadow(
            elevation = elevation,
            shape = shape,
            clip = false,
            ambientColor = ambientColor,
            spotColor = spotColor,
          )
        } else Modifier
      )
      .then(
        border?.let {
          Modifier.border(
            border = it,
            shape = shape
          )
        } ?: Modifier
      )
      .background(
        color = backgroundColor,
        shape = shape
      )
      .clip(shape)
      .then(
        if (onClickShadowBox != null) {
          // Click handling is added only when a callback exists, and the interaction source may be
          // null. The indication comes from LocalIndication, so it follows the surrounding theme.
          Modifier.clickable(
            interactionSource = interactionSourceClick,
            indication = LocalIndication.current,
            role = Role.Button,
            onClick = onClickShadowBox
          )
        } else Modifier
      ),
    propagateMinConstraints = true,
    contentAlignment = Alignment.TopStart
  ) {
    content()
  }
}
