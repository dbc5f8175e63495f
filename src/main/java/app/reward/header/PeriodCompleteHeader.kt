package app.reward.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import theme.AppTheme

/** The finished period's stage, on the band above the result card. */
@Composable
fun PeriodCompleteHeader(modifier: Modifier = Modifier, stageNumber: Long) = Text(
    text = stringResource(R.string.period_complete_stage, stageNumber.toInt()),
    modifier = modifier.padding(horizontal = 24.dp).fillMaxWidth()
        .background(AppTheme.colors.primary, RoundedCornerShape(24.dp)).padding(16.dp),
    color = AppTheme.colors.onDarkText,
    textAlign = TextAlign.Center,
    style = AppTheme.typography.headline,
)
