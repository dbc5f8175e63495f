package app.remote

import app.data.DataSource
import app.model.CurrencyType
import app.model.ProportionConfig
import app.model.ProportionSettings
import app.model2.UserCurrency
import app.model3.RalveNoTransferInfo
import app.repository.FavoriteArtistRepository
import app.repository.FriendsRepository
import app.time.currencyId

/**
 * The other version's transfer service over the app's own repositories: the user's currencies as the server holds them
 * (users/currencies, with each currency's transfer rule from the settings) and the transfer (currencies/transfer).
 */
class RemoteTransactionService(
    private val currencies: FavoriteArtistRepository,
    private val friends: FriendsRepository,
) : DataSource {

    /** The currency's free amount is what may be sent; its rule gives the least a transfer takes. */
    override suspend fun getLimitInfo(currency: CurrencyType): Result<RalveNoTransferInfo> = currencies.storeArtists().mapCatching {
        val held = held(currency)
        val rule = held.ralveNo
        if (rule is ProportionConfig) RalveNoTransferInfo(rule.minTransferAmount, held.freeAmount, currency, rule.enableTransfer)
        else (rule as ProportionSettings).let { RalveNoTransferInfo(it.minTransferAmount, held.freeAmount, currency, it.enableTransfer) }
    }

    /** Sends [amount] of [currency] to the user [userId]. */
    suspend fun updateEntry(amount: Long, currency: CurrencyType, userId: String): Result<Unit> =
        runCatching { held(currency) }.mapCatching { friends.updateLastActive(it.ralveNo, amount, userId.toLong()).getOrThrow() }

    private fun held(currency: CurrencyType): UserCurrency =
        currencies.sortedArtists.value.first { it.ralveNo.currencyId() == currency.ordinal + 1L }
}
