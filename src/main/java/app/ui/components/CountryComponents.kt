package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A country's flag, loaded from its URL (Coil). */
@Composable
fun CountryFlag(url: String, contentDescription: String?) =
    AsyncImage(model = url, contentDescription = contentDescription, modifier = Modifier.size(24.dp, 16.dp))

