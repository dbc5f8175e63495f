package app.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.themeColors
import app.model.CurrencyType
import app.player.PriceIconType
import app.theme.AppColors

/** A row's share of the votes ([value], 0 to 1) as a bar in its currency's colour, grey while [enabled] is false. */
@Composable
fun PriceIcon(type: PriceIconType, value: Float, currency: CurrencyType, enabled: Boolean) {
    val color = when {
        !enabled -> themeColors().disabled
        currency == CurrencyType.PodoJelly -> AppColors.PodoJelly
        else -> AppColors.Solroro
    }
    LinearProgressIndicator(
        progress = { value.coerceIn(0f, 1f) },
        modifier = Modifier.fillMaxWidth().height(4.dp),
        color = color,
        trackColor = themeColors().trackColor,
    )
}
