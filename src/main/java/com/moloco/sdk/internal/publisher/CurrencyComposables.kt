package com.moloco.sdk.internal.publisher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.model.ProportionSettings
import app.model2.UserCurrency
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/**
 * App composables R8 merged into this class; [UserCurrencies]: the user's currencies (QuateLinContent's top section); [appendHighlighted]: a name with
 * the searched keyword highlighted (VoteScreens.showVoteItemCard).
 */
object CurrencyComposables {
    @Composable
    fun UserCurrencies(modifier: Modifier, amounts: List<UserCurrency>, horizontal: Boolean) {
        val texts = @Composable {
            for (currency in amounts) {
                val label = if (currency.ralveNo is ProportionSettings) R.string.home_currency_ralveno else R.string.home_currency_solroro
                Text(stringResource(label, currency.amount.formatCount()))
            }
        }
        if (horizontal) Row(modifier, Arrangement.spacedBy(12.dp)) { texts() } else Column(modifier) { texts() }
    }

    /** Appends [text] with each occurrence of [keyword] (any case; none without one) in [style]. */
    fun appendHighlighted(builder: AnnotatedString.Builder, style: SpanStyle, text: String, keyword: String?) {
        val start = builder.length
        builder.append(text)
        if (keyword == null) return
        var index = text.indexOf(keyword, ignoreCase = true)
        while (keyword.isNotEmpty() && index >= 0) {
            builder.addStyle(style, start + index, start + index + keyword.length)
            index = text.indexOf(keyword, index + keyword.length, ignoreCase = true)
        }
    }
}
