package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** The box of a collapsing header and its list: what slides up out of it is not drawn. */
fun Modifier.collapsingContainer(): Modifier = clipToBounds()
