package com.moloco.sdk.internal.publisher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ProportionSettings
import app.model2.UserCurrency
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** App composables R8 merged into this class; [h]: the user's currencies (QuateLinContent's top section). */
object g0_2 {
    @Composable
    fun h(modifier: Modifier, amounts: List<UserCurrency>, horizontal: Boolean) {
        val texts = @Composable {
            for (currency in amounts) {
                val label = if (currency.ralveNo is ProportionSettings) R.string.home_currency_ralveno else R.string.home_currency_solroro
                Text(stringResource(label, currency.amount.formatCount()))
            }
        }
        if (horizontal) Row(modifier, Arrangement.spacedBy(12.dp)) { texts() } else Column(modifier) { texts() }
    }
}
