package app.ui7

import androidx.compose.ui.unit.dp

/** The side margin of list rows and their separators (the 16dp of ComponentDimens.spacing). */
object MarginSizes {
    val HorizontalMargin = ComponentDimens.spacing.dp
}
