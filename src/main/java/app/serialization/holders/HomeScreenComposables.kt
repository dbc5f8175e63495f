@file:JvmName("HomeScreenComposables")

package app.serialization.holders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.CurrencyType
import kr.landebex.solroro.R

/** The rewards to confirm (its compiled restart lambda is app.ui.amount.ScopedContentLambda, kind 1). */
@Composable
fun RewardConfirmContent(modifier: Modifier = Modifier, rewards: List<*>, onConfirm: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        rewards.forEach { Text(it.toString()) }
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
    }
}

/** A currency's progress bar, filled to [size] (0..1); its compiled restart lambda is app.cheering.ShapeActionHandler, kind 1. */
@Composable
fun RalveNoBadge(size: Float, ralveNo: CurrencyType, enabled: Boolean) {
    RalveNoCard(size, ralveNo, enabled)
}

/** A currency's rounded progress bar: the track, then the gradient filled to [size] (0..1); kind 0 of ShapeActionHandler. */
@Composable
fun RalveNoCard(size: Float, ralveNo: CurrencyType, enabled: Boolean) {
    val colors = theme.LocalAppColors.current
    val gradient = if (!enabled) colors.disabledCurrencyGradient
        else if (ralveNo.ordinal != 1) colors.primaryCurrencyGradient else colors.secondaryCurrencyGradient
    androidx.compose.foundation.Canvas(Modifier.fillMaxWidth().height(12.dp)) {
        val corner = androidx.compose.ui.geometry.CornerRadius(6.dp.toPx())
        drawRoundRect(color = colors.trackColor, cornerRadius = corner)
        drawRoundRect(androidx.compose.ui.graphics.Brush.horizontalGradient(gradient),
            size = androidx.compose.ui.geometry.Size(this.size.width * size, this.size.height), cornerRadius = corner)
    }
}
