package app.screen.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.themeColors
import app.designsystem.themeTypography
import app.model.CurrencyType
import app.theme.AppColors
import kr.landebex.solroro.R

/** An album's place in the ranking, and under it the places gained (▲) or lost (▼) since the last count. */
@Composable
fun RankNumber(rank: Int, rankChange: Int, selected: Boolean) {
    Column(Modifier.width(28.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(rank.toString(), color = if (selected) themeColors().primary else themeColors().textPrimary, style = themeTypography().rank)
        val change = when {
            rankChange > 0 -> "▲$rankChange"
            rankChange < 0 -> "▼${-rankChange}"
            else -> "-"
        }
        Text(change, color = themeColors().textTertiary, style = themeTypography().rankChange)
    }
}

/** The vote mark of a row: filled in the currency's colour once voted, grey while voting is closed. */
@Composable
fun VoteButton(currency: CurrencyType, voted: Boolean, enabled: Boolean) {
    val tint = when {
        !enabled -> themeColors().disabled
        !voted -> themeColors().textTertiary
        currency == CurrencyType.PodoJelly -> AppColors.PodoJelly
        else -> AppColors.Solroro
    }
    Icon(painterResource(R.drawable.ic_heart_medium_normal), null, Modifier.size(24.dp), tint = tint)
}
