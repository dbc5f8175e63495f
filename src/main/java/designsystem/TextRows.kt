package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

// The label and description cells of app/feed2 WeightedTextRow.

/** A row's label in the title style. */
@Composable
fun TitleAndSubtitle(modifier: Modifier?, label: String) {
    Text(label, modifier ?: Modifier, style = MaterialTheme.typography.titleSmall)
}

/** A row's label in a small circle, standing where an icon goes. */
@Composable
fun CircleIconPlaceholder(modifier: Modifier?, label: String) {
    Box((modifier ?: Modifier).size(32.dp).background(AppTheme.colors.secondaryBackground, CircleShape), contentAlignment = Alignment.Center) {
        Text(label.take(1), color = AppTheme.colors.defaultText)
    }
}

/** A text with its description below it in the secondary colour. */
@Composable
fun DescriptionText(modifier: Modifier, text: String, description: String) {
    Column(modifier) {
        Text(text)
        if (description.isNotEmpty()) Text(description, color = AppTheme.colors.secondaryText, style = MaterialTheme.typography.bodySmall)
    }
}
