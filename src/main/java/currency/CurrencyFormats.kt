package currency

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.CurrencyAmount
import app.model.ProportionConfig
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The amount grouped by thousands and its currency's name (Solroro for ProportionConfig, else PodoJelly). */
@Composable
fun CurrencyAmount.formatCurrency(): String =
    amount.formatCount() + " " + stringResource(if (ralveNo is ProportionConfig) R.string.gift_currency_solroro else R.string.gift_currency_podojelly)
