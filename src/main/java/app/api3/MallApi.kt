package app.api3

import app.network.goods.Bank
import app.network.goods.MallMain
import app.network.goods.NetworkGoodsOrderCancelReason
import app.network.goods.NetworkGoodsReturnExchangeReason
import app.network.goods.ErcDestination
import app.network.model.NetworkResponse
import network.model.NetworkUrl
import retrofit2.http.GET

/**
 * Each call here is a GET with no parameters and returns a NetworkResponse wrapper. The
 * address-URL and FAQ calls return a NetworkUrl, and the reason lists feed the cancel and
 * return/exchange requests.
 */
interface MallApi {

    /**
     * 몰 정보 조회
     */
    @GET("mall/info")
    suspend fun getMallInfo(): NetworkResponse<MallMain>

    /**
     * 몰 주소 URL 조회
     */
    @GET("mall/address/url")
    suspend fun getMallAddressUrl(): NetworkResponse<NetworkUrl>

    /**
     * 은행 목록 조회
     */
    @GET("mall/banks")
    suspend fun getMallBanks(): NetworkResponse<List<Bank>>

    /**
     * ERC 도착지 주소 조회
     */
    @GET("mall/address/erc-destination")
    suspend fun getErcDestinationAddress(): NetworkResponse<ErcDestination>

    /**
     * 몰 FAQ 링크 조회
     */
    @GET("mall/faq")
    suspend fun getMallFaq(): NetworkResponse<NetworkUrl>

    /**
     * 반품 / 교환 사유 목록 조회
     */
    @GET("mall/reason/return")
    suspend fun getReturnReasons(): NetworkResponse<List<NetworkGoodsReturnExchangeReason>>

    /**
     * 주문 취소 사유 목록 조회
     */
    @GET("mall/reason/cancel")
    suspend fun getCancelReasons(): NetworkResponse<List<NetworkGoodsOrderCancelReason>>

}
