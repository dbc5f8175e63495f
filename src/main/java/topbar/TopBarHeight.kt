package topbar

import androidx.compose.ui.unit.dp

/** The height of a screen's top bar; content drawn under the bar starts below it. */
val TopBarHeight = 56.dp
