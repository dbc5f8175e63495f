package app.time

import androidx.datastore.core.DataStore
import app.model.ProportionConfig
import app.model.ProportionInfo
import app.model.ProportionSettings
import app.user.AppCurrencies
import app.user.AppCurrenciesBuilder
import app.user.SettingsBuilder
import app.user.TransferSettings
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import network2.NetworkRalveNo

/** The app's stored currencies (the AppCurrencies proto store) that AppComponent.createDateFormatter hands to the repositories. */
class DelayProvider(val store: DataStore<AppCurrencies>) {
    /** The stored currency of [currencyId]; the empty currency when none is stored under it. */
    suspend fun rateFor(currencyId: Long): TransferSettings =
        store.data.first().appCurrenciesList.filterIsInstance<TransferSettings>().firstOrNull { it.id == currencyId }
            ?: TransferSettings.getDefaultInstance()

    /** Replaces the stored currencies with [currencies] (as etc/settings lists them). */
    suspend fun save(currencies: List<NetworkRalveNo>) {
        val stored = currencies.mapTo(ArrayList()) {
            (TransferSettings.newBuilder() as SettingsBuilder).setCreatedAt(it.id).setName(it.name).setVersion(it.proportion)
                .setExpiresAt(it.minTransferAmount).setUpdatedAt(it.minTradeAmount).setEnabled(it.enableTransfer).build()
        }
        store.updateData { (it.toBuilder() as AppCurrenciesBuilder).clearAppCurrencies().addAllAppCurrencies(stored).build() }
    }
}

/** The in-app currency's id (the server's solroro); every other id is the second currency. */
const val SOLRORO_CURRENCY_ID = 1L

/** A stored currency as the domain names it: the in-app currency or the second one. */
fun TransferSettings.toProportionInfo(): ProportionInfo =
    if (id == SOLRORO_CURRENCY_ID) ProportionConfig(enableTransfer, name, proportion, minTransferAmount, minTradeAmount)
    else ProportionSettings(enableTransfer, name, proportion, minTransferAmount, minTradeAmount)

/** The second currency's id (the server's ralveno). */
const val RALVENO_CURRENCY_ID = 2L

/** The id the server knows a domain currency by. */
fun ProportionInfo.currencyId(): Long = if (this is ProportionConfig) SOLRORO_CURRENCY_ID else RALVENO_CURRENCY_ID

/** Whether the instant falls on today's date in the time zone (a popup or its event stored today). */
fun isToday(instant: Instant, timeZone: TimeZone): Boolean =
    instant.toLocalDateTime(timeZone).date == Clock.System.todayIn(timeZone)
