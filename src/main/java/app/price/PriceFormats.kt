package app.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.punch2.CurrencyAmount
import kr.landebex.solroro.R

/** A reward's price as the crowdfunding screens show it: the amount and its currency code. */
@Composable
fun formatPrice(price: CurrencyAmount): String = stringResource(R.string.punch_price, price.rawAmount.toLong(), price.currencyCode)
