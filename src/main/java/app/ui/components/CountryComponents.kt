package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import coil.compose.AsyncImage

/** A country's flag, loaded from its URL (Coil). */
@Composable
fun CountryFlag(url: String, contentDescription: String?) =
    AsyncImage(model = url, contentDescription = contentDescription, modifier = Modifier.size(24.dp, 16.dp))

/** The empty state of a list: its picture, a title and a hint under it. */
@Composable
fun EmptyContent(modifier: Modifier, @DrawableRes icon: Int, title: String, description: String) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(icon), contentDescription = null)
        Text(title, style = AppTheme.typography.body2)
        Text(description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption2)
    }
}
