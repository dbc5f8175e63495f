package app.community6

import androidx.compose.runtime.Composable

/** A form section's title, marked when the section is [required]. */
@Composable
fun TitleBar(title: String, required: Boolean) = TitleBar(title = title, marked = required)
