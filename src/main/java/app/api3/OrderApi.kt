/*
 * Retrofit endpoints for mall orders: price calculation and order creation, and cursor-paged lists
 * of orders, 1:1 inquiries and ERCs. They also cover per-item confirm, exchange and return
 * requests, order and ERC cancellation, delivery updates and a tracking link. Most calls return a
 * NetworkResponse wrapper, while createOrder and trackDelivery return a bare String. postExchange,
 * postReturn, cancelOrder, updateDelivery and cancelErc return nothing, so their response body is
 * ignored and a non-2xx status reaches the caller as a thrown exception. getLastDelivery yields
 * the same NetworkDeliveryInfo type that updateDelivery sends, so its result can be passed back as
 * the update body.
 */
package app.api3

import app.obritec.request.RequestGoodsOptionPrice
import app.obritec.request.RequestGoodsOrder
import app.obritec.request.RequestGoodsOrderCancel
import app.network.goods.MyOrderDetail
import app.network.goods.NetworkDeliveryInfo
import app.network.goods.NetworkGoodsMyERC
import app.network.goods.NetworkGoodsMyInquiry
import app.network.goods.InquiryDetail
import app.network.goods.NetworkGoodsMyOrder
import app.network.goods.NetworkGoodsReturnInformation
import app.network.goods.ExchangeInformation
import app.network.goods.NetworkMyERCDetail
import app.network.goods.OrderPrices
import app.network.model.NetworkCurrencyAmount
import app.network.model.NetworkResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * 가격 계산
     */
    @POST("mall/orders/price")
    suspend fun getOrderPrice(
        @Body body: RequestGoodsOptionPrice,
    ): NetworkResponse<OrderPrices>

    /**
     * 주문 생성
     */
    @POST("mall/orders")
    suspend fun createOrder(
        @Body body: RequestGoodsOrder,
    ): String

    /**
     * 주문 목록 조회
     */
    @GET("mall/orders")
    suspend fun getOrders(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkGoodsMyOrder>>

    /**
     * 주문 정보 조회
     */
    @GET("mall/orders/{orderID}")
    suspend fun getOrder(
        @Path("orderID") orderId: String,
    ): NetworkResponse<MyOrderDetail>

    /**
     * 주문 승인
     */
    @POST("mall/orders/{orderID}/items/{itemID}/confirm")
    suspend fun confirmItem(
        @Path("orderID") orderId: String,
        @Path("itemID") itemId: String,
    ): NetworkResponse<List<NetworkCurrencyAmount>>

    /**
     * 주문 상품 교환 요청 (multipart)
     */
    @Multipart
    @POST("mall/orders/{orderID}/items/{itemID}/exchange")
    suspend fun postExchange(
        @Path("orderID") orderId: String,
        @Path("itemID") itemId: String,
        @Part images: List<MultipartBody.Part>,
        @Part("reasonID") reasonId: RequestBody,
        @Part("collectionMethod") collectionMethod: RequestBody,
        @Part("content") content: RequestBody,
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("post") post: RequestBody,
        @Part("jibunAddress") jibunAddress: RequestBody,
        @Part("roadAddress") roadAddress: RequestBody,
        @Part("detailAddress") detailAddress: RequestBody,
        @Part("accountName") accountName: RequestBody,
        @Part("accountNumber") accountNumber: RequestBody,
        @Part("bankID") bankId: RequestBody,
        @Part("deliveryPayMethod") deliveryPayMethod: RequestBody,
    )

    /**
     * 주문 상품 교환 요청 정보 확인
     */
    @GET("mall/orders/{orderID}/items/{itemID}/exchange/info")
    suspend fun getExchangeInfo(
        @Path("orderID") orderId: String,
        @Path("itemID") itemId: String,
        @Query("post") post: String,
    ): NetworkResponse<ExchangeInformation>

    /**
     * 주문 상품 환불 요청 (multipart)
     */
    @Multipart
    @POST("mall/orders/{orderID}/items/{itemID}/return")
    suspend fun postReturn(
        @Path("orderID") orderId: String,
        @Path("itemID") itemId: String,
        @Part images: List<MultipartBody.Part>,
        @Part("reasonID") reasonId: RequestBody,
        @Part("collectionMethod") collectionMethod: RequestBody,
        @Part("content") content: RequestBody,
        @Part("name") name: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("post") post: RequestBody,
        @Part("jibunAddress") jibunAddress: RequestBody,
        @Part("roadAddress") roadAddress: RequestBody,
        @Part("detailAddress") detailAddress: RequestBody,
        @Part("accountName") accountName: RequestBody,
        @Part("accountNumber") accountNumber: RequestBody,
        @Part("bankID") bankId: RequestBody,
        @Part("deliveryPayMethod") deliveryPayMethod: RequestBody,
    )

    /**
     * 환불 요청 정보
     */
    @GET("mall/orders/{orderID}/items/{itemID}/return/info")
    suspend fun getReturnInfo(
        @Path("orderID") orderId: String,
        @Path("itemID") itemId: String,
        @Query("post") post: String
    ): NetworkResponse<NetworkGoodsReturnInformation>

    /**
     * 주문 취소
     */
    @PUT("mall/orders/{orderID}/cancel")
    suspend fun cancelOrder(
        @Path("orderID") orderId: String,
        @Body body: RequestGoodsOrderCancel,
    )

    /**
     * 운송장 번호 수정
     */
    @PUT("mall/orders/{orderID}/delivery")
    suspend fun updateDelivery(
        @Path("orderID") orderId: String,
        @Body body: NetworkDeliveryInfo,
    )

    /**
     * 운송장 번호를 수정하기 위해 자동으로 입력되야하는 값 호출
     */
    @GET("mall/orders/last-delivery")
    suspend fun getLastDelivery(): NetworkResponse<NetworkDeliveryInfo>

    /**
     * 나의 질문 (1:1 문의) 리스트 조회
     */
    @GET("mall/orders/inquiry")
    suspend fun getInquiries(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkGoodsMyInquiry>>

    /**
     * 나의 질문 (1:1 문의) 상세 조회
     */
    @GET("mall/orders/inquiry/{inquiryID}")
    suspend fun getInquiry(
        @Path("inquiryID") inquiryID: String,
    ): NetworkResponse<InquiryDetail>

    /**
     * 질문 (1:1 문의) 생성
     */
    @Multipart
    @POST("mall/orders/inquiry")
    suspend fun postInquiry(
        @Part("itemID") itemId: RequestBody,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part("email") email: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): NetworkResponse<String>

    /**
     * 나의 ERC 리스트 조회
     */
    @GET("mall/orders/erc")
    suspend fun getErcs(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
    ): NetworkResponse<List<NetworkGoodsMyERC>>

    /**
     * ERC 상세 조회
     */
    @GET("mall/orders/erc/{ercID}")
    suspend fun getErcDetail(
        @Path("ercID") ercId: String,
    ): NetworkResponse<NetworkMyERCDetail>

    /**
     * ERC 취소
     */
    @PUT("mall/orders/erc/{ercID}/cancel")
    suspend fun cancelErc(
        @Path("ercID") ercId: String,
    )

    /**
     * 택배 조회 링크 조회
     */
    @GET("mall/orders/tracking")
    suspend fun trackDelivery(
        @Query("deliveryCode") deliveryCode: String,
        @Query("deliveryNo") deliveryNo: String,
    ): String
}
