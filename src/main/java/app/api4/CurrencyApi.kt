/*
 * Retrofit calls for the currencies endpoints: exchanging one currency into another, the exchange
 * info for a pair, current currency events and offerwalls. The same path, currencies/exchange,
 * serves both the POST that performs an exchange and the GET that describes one, so only the HTTP
 * method tells them apart.
 */
package app.api4

import app.network.model.NetworkResponse
import app.request.RequestExchangeCurrency
import network2.CurrencyEventInfo
import network2.NetworkOfferwall
import app.network.model.NetworkCurrencyAmount
import app.network.model.NetworkRalveNoExchangeInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Currencies (paths as the Ktor currencies client in app/api/ApiService.kt has them). */
interface CurrencyApi {
    @POST("currencies/exchange")
    suspend fun exchangeCurrency(@Body body: RequestExchangeCurrency): NetworkResponse<List<NetworkCurrencyAmount>>

    @GET("currencies/exchange")
    suspend fun getExchangeInfo(@Query("fromCurrencyId") fromCurrencyId: Long, @Query("toCurrencyId") toCurrencyId: Long): NetworkResponse<NetworkRalveNoExchangeInfo>

    @GET("currencies/events")
    suspend fun getCurrencyEvents(): NetworkResponse<List<CurrencyEventInfo>>

    @GET("currencies/offerwalls")
    suspend fun getOfferwalls(): NetworkResponse<List<NetworkOfferwall>>
}
