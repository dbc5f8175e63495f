package app.ui.effect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The exam loading screen's moving effect: a running bar across the top while the questions load. */
@Composable
fun LoadingEffect() = LinearProgressIndicator(Modifier.fillMaxWidth())
