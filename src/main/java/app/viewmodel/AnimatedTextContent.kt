/*
 * Gives the content lambda for animated text: each target string is drawn as a centered,
 * full-width title in the theme's primary text color and title style, with overflow left visible.
 * Theme values are read through current during composition, so they follow the enclosing theme.
 */
package app.viewmodel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import androidx.compose.material3.Text
import com.bumptech.glide.m

private val AnimatedTextContent: (@Composable AnimatedContentScope.(String) -> Unit)? =
    { targetText ->
        Text(
            text = targetText,
            modifier = Modifier
                .fillMaxWidth(),
            color = FontDefaults.pixelFont.current.textPrimary,
            fontSize = FontFamilies.defaultFont.current.title.fontSize.m(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            style = FontFamilies.defaultFont.current.title
        )
    }
