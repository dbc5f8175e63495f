package button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A screen's closing action: the filled button across the width, on the bottom-fixed background. */
@Composable
fun BottomButton(text: String, enabled: Boolean = true, onClick: () -> Unit, modifier: Modifier = Modifier) {
    PrimaryButton(
        modifier = modifier.fillMaxWidth().background(AppTheme.colors.bottomFixedBackground).padding(16.dp),
        onClick = onClick,
        text = text,
        enabled = enabled,
    )
}
