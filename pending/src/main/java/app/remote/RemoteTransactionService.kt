package app.remote

import app.api.ApiGateway
import app.error.ApiException
import app.model.RalveNo
import app.model.RalveNo2
import app.model.ProviderId
import app.model.StateResolver
import app.model3.RalveNoTransferInfo
import app.model3.OfferwallItem
import app.preferences.AppPreferences
import app.school.ui.toRankBadge
import app.screen.compose.toMissionUiModel
import conversion.toAppCurrency
import conversion.toRaffleType
import defaults.ZERO
import domain.TransactionDataSource
import errors.toDomainError
import mapping.toListItem
import mapping.toPriceDisplay
import java.util.concurrent.CancellationException

class RemoteTransactionService(
    private val api: ApiGateway,
    private val resolver: AppPreferences
) : TransactionDataSource {

    override suspend fun getTransactionsPage(amount: Long, from: RalveNo2, to: RalveNo2): Result<RalveNo> = resultOf {
        val fromCur = from.toRaffleType()
        val toCur = to.toRaffleType()
        val response = api.postExchange(amount, fromCur, toCur)
        // An empty response, or one with no RalveNo item, gives a default RalveNo instead
        // of a failure.
        val currency = response.map{ it.toListItem() }.filterIsInstance<RalveNo>().firstOrNull()
            ?: RalveNo()
        currency
    }

    override suspend fun getBalanceRange(from: RalveNo2, to: RalveNo2) = resultOf {
        val fromCur = from.toRaffleType()
        val toCur = to.toRaffleType()
        val response = api.getExchangeRate(fromCur, toCur)
        response.toPriceDisplay()
    }

    override suspend fun getLimitInfo(from: RalveNo2): Result<RalveNoTransferInfo> = resultOf {
        val fromCur = from.toRaffleType()
        val response = api.getTransferInfo(fromCur)
        // The minimum comes from the transfer rule and the maximum is the amount currently
        // transferable. The currency is the rule's, not the argument's.
        RalveNoTransferInfo(
            minimumAmount = response.transferRule.minTransferAmount,
            maximumAmount = response.transferableAmount,
            currency = response.transferRule.ralveNo.toAppCurrency(),
            isAvailable = response.canTransfer
        )
    }

    override suspend fun fetchRecordById(providerId: ProviderId) = resultOf {
        val response = api.getOfferwall(providerId.id)
        response.toMissionUiModel()
    }

    override suspend fun getEntries(): Result<List<OfferwallItem>> = resultOf {
        val response = api.getOfferwalls()
        // Entries without the apply flag are dropped, and so is the one with id 4, so the list can
        // be empty even when the response is not.
        response.filter { it.apply && it.id != 4L }.map { item ->
            val type = item.ralveNo.toAppCurrency()
            // An item with eventInfo is an event that ends at its endDateTime; without eventInfo,
            // endTime is ZERO. The id goes through its decimal string, so 12L becomes "12".
            OfferwallItem(
                iconRes = type,
                isEvent = item.eventInfo != null,
                endTime = item.eventInfo?.endDateTime ?: ZERO,
                id = StateResolver.fromId(item.id.toString()),
                displayName = item.visitCount
            )
        }
    }

    override suspend fun getCurrentValue() = resultOf {
        val response = api.getHelp()
        response.toRankBadge()
    }

    override suspend fun updateEntry(currency: RalveNo2, amount: Long, note: String): Result<Unit> = resultOf {
        val type = currency.toRaffleType()
        // The call's value becomes the success, and an error thrown by postTransfer becomes the
        // failure.
        api.postTransfer(type, amount, note)
    }
}

// Like runCatching, but lets cancellation through and maps API errors.
private inline fun <T> resultOf(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        // This is rethrown so that a cancelled coroutine stops instead of receiving an ordinary
        // failure.
        if (e is CancellationException) throw e
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }
