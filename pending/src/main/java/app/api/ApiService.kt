package app.api

import network.model.RalveNo
import app.network.model.RalveNoLogType
import app.network.model.NetworkRalveNoExchangeInfo
import app.network.model.NetworkRalveNoLog
import app.network.model.NetworkRalveNoTransferInfo
import app.network.model.NetworkAttendanceInfo
import network.model.NetworkLinkInfo
import app.network.model.NetworkMeals
import app.network.model.NetworkOfferwall
import app.network.model.NetworkOfferwallInfo
import network.model.NetworkResponse
import network.model.NetworkUserReward
import app.network.request.RequestRalveNoTransfer
import app.network.request.RequestExchangeRalveNo
import kotlinx.datetime.Instant as DateTime
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

/**
 * httpClient only supplies the base url; basicRequestBuilder is the HttpClient that actually sends
 * every request.
 */
class ApiService(
    private val httpClient: BaseUrlProvider,
    private val basicRequestBuilder: HttpClient,
) : ApiInterface {

    // Base url of the currencies api
    suspend fun getCurrenciesUrl(): String {
        // The base url is fetched again on every call, so each request uses whatever the provider
        // returns at that moment.
        val baseUrl = httpClient.getBaseUrl()
        // Every endpoint below is appended to this, e.g. base url + "/v1/currencies" + "/meals"
        // for getMeals.
        return "$baseUrl$GET_CURRENCIES"
    }

    override suspend fun getAttendance(): NetworkAttendanceInfo {
        // GET for attendance info, returns attendance info response
        val getUrl = getCurrenciesUrl() + GET_ATTENDANCE
        val getRequestBuilder = HttpRequestBuilder().apply { url(getUrl) }

        // When the response carries no data, a default NetworkAttendanceInfo is returned, so
        // callers cannot tell missing data from an empty result.
        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<NetworkAttendanceInfo>>() // parse to network response containing attendance info
            .getOrNull() ?: NetworkAttendanceInfo() // will return an empty attendance info if network response has no data
    }

    override suspend fun getMeals(): NetworkMeals {
        // GET for meals info, returns meals info response
        val getUrl = getCurrenciesUrl() + GET_MEALS
        val getRequestBuilder = HttpRequestBuilder().apply { url(getUrl) }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<NetworkMeals>>() // parse to network response containing meals info
            .getOrNull() ?: NetworkMeals() // will return an empty meals info if network response has no data
    }

    override suspend fun postExchange(
        amount: Long,
        fromCurrency: RalveNo,
        toCurrency: RalveNo
    ): List<NetworkUserReward> {
        // POST to exchange currency, returns user rewards response
        val postUrl = getCurrenciesUrl() + POST_EXCHANGE
        val postRequestBuilder = HttpRequestBuilder().apply {
            url(postUrl)
            setBody<RequestExchangeRalveNo>( // request body with the exchange info
                RequestExchangeRalveNo(
                    amount = amount,
                    fromCurrencyId = fromCurrency,
                    toCurrencyId = toCurrency,
                )
            )
        }

        return basicRequestBuilder.post(postRequestBuilder)
            .body<NetworkResponse<List<NetworkUserReward>>>() // parse to network response containing list of user rewards info
            .getOrNull() ?: emptyList() // will return an empty user reward info if network response has no data
    }

    override suspend fun getExchangeRate(
        fromCurrency: RalveNo,
        toCurrency: RalveNo
    ): NetworkRalveNoExchangeInfo {
        // GET for exchange info by currency pair, returns exchange info response
        val getUrl = getCurrenciesUrl() + GET_EXCHANGE
        val getRequestBuilder = HttpRequestBuilder().apply {
            url(getUrl)
            url.parameters.append("fromCurrencyId", fromCurrency.id.toString())
            url.parameters.append("toCurrencyId", toCurrency.id.toString())
        }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<NetworkRalveNoExchangeInfo>>() // parse to network response containing exchange info
            .getOrNull() ?: NetworkRalveNoExchangeInfo() // will return an empty exchange info if network response has no data
    }

    override suspend fun getLogs(
        type: RalveNoLogType,
        startTime: DateTime,
        endTime: DateTime,
        limit: Int,
        cursor: String
    ): List<NetworkRalveNoLog> {
        // GET for currency logs info, returns currency logs info response
        val getUrl = getCurrenciesUrl() + GET_LOGS
        val getRequestBuilder = HttpRequestBuilder().apply {
            url(getUrl)
            url.parameters.append("limit", limit.toString())
            url.parameters.append("startTime", startTime.toString())
            url.parameters.append("endTime", endTime.toString())
            // The log type is sent by its code, not by its name.
            url.parameters.append("type", type.code.toString())
            // The cursor is always sent, even when it is an empty string.
            url.parameters.append("cursor", cursor)
        }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<List<NetworkRalveNoLog>>>() // parse to network response containing list of currency logs
            .getOrNull() ?: emptyList() // will return an empty currency log info if network response has no data
    }

    override suspend fun getTransferInfo(
        fromCurrency: RalveNo,
    ): NetworkRalveNoTransferInfo {
        // GET, returns transfer info
        val getUrl = getCurrenciesUrl() + GET_TRANSFER
        val getRequestBuilder = HttpRequestBuilder().apply {
            url(getUrl)
            url.parameters.append("currencyId", fromCurrency.id.toString())
        }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<NetworkRalveNoTransferInfo>>() // parse to network response containing transfer info
            .getOrNull() ?: NetworkRalveNoTransferInfo() // will return an empty transfer info if network response has no data
    }

    override suspend fun getMealsBonus(): String {
        // GET for meals bonus, returns meals bonus response
        val getUrl = getCurrenciesUrl() + GET_MEALS_BONUS
        val getRequestBuilder = HttpRequestBuilder().apply { url(getUrl) }

        // Unlike the other calls, the body is read as raw text without the NetworkResponse
        // wrapper, so there is no empty fallback here.
        return basicRequestBuilder.get(getRequestBuilder)
            .body<String>() // parse to string containing bonus info
    }

    override suspend fun getOfferwall(
        id: String
    ): NetworkOfferwallInfo {
        // GET for offerwall info, returns offerwall info response
        val getUrl = getCurrenciesUrl() + GET_OFFERWALL + id
        val getRequestBuilder = HttpRequestBuilder().apply { url(getUrl) }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<NetworkOfferwallInfo>>() // parse to network response containing offerwall info
            .getOrNull() ?: NetworkOfferwallInfo() // will return an empty offerwall info if network response has no data
    }

    override suspend fun getOfferwalls(): List<NetworkOfferwall> {
        // GET for offerwalls info, returns offerwalls info response
        val getUrl = getCurrenciesUrl() + GET_OFFERWALLS
        val getRequestBuilder = HttpRequestBuilder().apply { url(getUrl) }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<List<NetworkOfferwall>>>() // parse to network response containing offerwalls info
            .getOrNull() ?: emptyList() // will return an empty offerwalls info if network response has no data
    }

    override suspend fun getHelp(): NetworkLinkInfo {
        // GET for help info, returns help info response
        val getUrl = getCurrenciesUrl() + GET_HELP
        val getRequestBuilder = HttpRequestBuilder().apply { url(getUrl) }

        return basicRequestBuilder.get(getRequestBuilder)
            .body<NetworkResponse<NetworkLinkInfo>>() // parse to network response containing help info
            .getOrNull() ?: NetworkLinkInfo() // will return an empty help info if network response has no data
    }

    override suspend fun checkAttendance(): List<NetworkUserReward> {
        // POST to check and claim attendance, returns user rewards response
        val postUrl = getCurrenciesUrl() + POST_ATTENDANCE
        val postRequestBuilder = HttpRequestBuilder().apply { url(postUrl) }

        return basicRequestBuilder.post(postRequestBuilder)
            .body<NetworkResponse<List<NetworkUserReward>>>() // parse to network response containing list of user rewards info
            .getOrNull() ?: emptyList() // will return an empty user reward info if network response has no data
    }

    override suspend fun postMeals(): List<NetworkUserReward> {
        // POST to claim meals, return user rewards response
        val postUrl = getCurrenciesUrl() + POST_MEALS
        val postRequestBuilder = HttpRequestBuilder().apply { url(postUrl) }

        return basicRequestBuilder.post(postRequestBuilder)
            .body<NetworkResponse<List<NetworkUserReward>>>() // parse to network response containing list of user rewards info
            .getOrNull() ?: emptyList() // will return an empty user reward info if network response has no data
    }

    override suspend fun postTransfer(
        fromCurrency: RalveNo,
        amount: Long,
        toAddress: String
    ) {
        // POST with the info of transfer provided, no return value
        val postUrl = getCurrenciesUrl() + POST_TRANSFER
        val postRequestBuilder = HttpRequestBuilder().apply {
            url(postUrl)
            // The transfer amount and currency travel in the body, while getTransferInfo sends the
            // currency as a query value.
            setBody<RequestRalveNoTransfer>(
                RequestRalveNoTransfer(
                    amount = amount,
                    currencyId = fromCurrency,
                    externalAddress = requireNotNull(toAddress.toLongOrNull()) { "Invalid transfer address" },
                )
            )
        }

        // The response is still parsed as NetworkResponse<Unit>; the result is always Unit
        // whatever data it holds.
        return basicRequestBuilder.post(postRequestBuilder)
            .body<NetworkResponse<Unit>>() // parse to network response without data
            .getOrNull() ?: Unit
    }

    companion object {
        // api endpoints
        const val GET_CURRENCIES = "/v1/currencies"
        /**
         * GET_OFFERWALLS lists all offerwalls; GET_OFFERWALL keeps the trailing slash so an id can
         * be appended directly.
         */
        const val GET_OFFERWALLS = "/offerwalls"
        const val GET_OFFERWALL = "/offerwalls/"
        const val GET_TRANSFER = "/transfer"
        const val GET_ATTENDANCE = "/attendance"
        const val GET_MEALS = "/meals"
        const val GET_EXCHANGE = "/exchange"
        const val GET_LOGS = "/logs"
        const val GET_HELP = "/help"
        const val GET_MEALS_BONUS = "/meals/bonus"
        /**
         * The POST paths repeat the GET paths; only the HTTP method tells the two calls apart.
         */
        const val POST_ATTENDANCE = "/attendance"
        const val POST_TRANSFER = "/transfer"
        const val POST_EXCHANGE = "/exchange"
        const val POST_MEALS = "/meals"
    }
}
