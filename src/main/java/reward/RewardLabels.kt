package reward

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.CurrencyType
import app.model.RalveNoAmount
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The currency's name. */
@Composable
fun CurrencyType.ralveNoLabel(): String = stringResource(
    when (this) {
        CurrencyType.Solroro -> R.string.gift_currency_solroro
        CurrencyType.PodoJelly -> R.string.gift_currency_podojelly
        CurrencyType.QuateLinCoin -> R.string.gift_currency_quatelincoin
    }
)

/** The amount and its currency's name with no space between (a reward's name in a list). */
@Composable
fun RalveNoAmount.rewardLabelNoSpace(): String = amount.formatCount() + ralveNo.ralveNoLabel()
