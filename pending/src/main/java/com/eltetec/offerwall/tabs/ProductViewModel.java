/*
 * Backs an offerwall product screen by holding one observable holder per kind of result (product
 * list, coupons, vouchers, point history, SMS state, loading, error) and filling them from server
 * replies. Each public request method hands true to loading, queues a StringRequest on the shared
 * requestQueue, and builds its parameters from the ParamsProvider inside an overridden getParams.
 * The reply goes to a matching on...Response or on...Failure handler, and both kinds hand false to
 * loading. Parse methods read "code": 0 fills the target holder, any other code puts an
 * ErrorResult with 1008 and the server "msg" into error, and a JSON failure passes 1002 to a2_2.n.
 * onCleared cancels whatever is still queued.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.text.TextUtils;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each private final holder is exposed through a getter typed as h0_2, so callers get the wider
 * type while only this class calls k on the holders.
 */
public class ProductViewModel extends BaseViewModel {
    /**
     * Tag used for every Logger.debug call that dumps a raw response before it is parsed.
     */
    private static final String TAG = "z3";

    /**
     * Receives a total only from parsePointHistory; parseProductList stores its total inside the
     * ProductList instead and never touches this holder.
     */
    private final androidx.lifecycle.k0_2<Integer> totalPoint = new androidx.lifecycle.k0_2<>();

    /**
     * Filled by parseProductList, which runs for replies to loadTotalPointProducts.
     */
    private final androidx.lifecycle.k0_2<ProductList> productList = new androidx.lifecycle.k0_2<>();
    private final androidx.lifecycle.k0_2<List<TicketCoupon>> couponList = new androidx.lifecycle.k0_2<>();
    /**
     * Holds the single product built by parseProductDetail, which also includes the "p_desc"
     * description that list items never carry.
     */
    private final androidx.lifecycle.k0_2<TicketCoupon> product = new androidx.lifecycle.k0_2<>();
    private final androidx.lifecycle.k0_2<PointHistory> pointHistory = new androidx.lifecycle.k0_2<>();
    /**
     * Both SMS holders only ever receive true; a refused or failed step shows up in error instead.
     */
    private final androidx.lifecycle.k0_2<Boolean> smsAuthed = new androidx.lifecycle.k0_2<>();
    private final androidx.lifecycle.k0_2<Boolean> smsSent = new androidx.lifecycle.k0_2<>();
    /**
     * Filled by parseKtShopList, which runs for replies to loadCouponBox.
     */
    private final androidx.lifecycle.k0_2<List<PinVoucher>> ktShopVoucherList = new androidx.lifecycle.k0_2<>();
    /**
     * Shared by buyProduct and exchangeKtPoints, since both reply handlers parse through
     * parsePinVoucher.
     */
    private final androidx.lifecycle.k0_2<PinVoucher> pinVoucher = new androidx.lifecycle.k0_2<>();
    /**
     * Every request method except loadCouponBox sets this to true before queuing, and every
     * response and failure handler sets it back to false.
     */
    private final androidx.lifecycle.k0_2<Boolean> loading = new androidx.lifecycle.k0_2<>();
    /**
     * Receives an ErrorResult with 1008 when the server answers with a nonzero code. The 1002 and
     * 1001 cases go through a2_2.n together with this holder.
     */
    private final androidx.lifecycle.k0_2<ErrorResult> error = new androidx.lifecycle.k0_2<>();

    /**
     * One queue per view model, created from the constructor's Context and shared by every request
     * below so that onCleared can cancel them all together.
     */
    private final RequestQueue requestQueue;

    public ProductViewModel(Context context) {
        super();
        requestQueue = RequestQueueFactory.create(context);
    }

    public androidx.lifecycle.h0_2<List<PinVoucher>> getKtShopVoucherList() {
        return ktShopVoucherList;
    }

    public androidx.lifecycle.h0_2<TicketCoupon> getProduct() {
        return product;
    }

    public androidx.lifecycle.h0_2<PinVoucher> getPinVoucher() {
        return pinVoucher;
    }

    public androidx.lifecycle.h0_2<ErrorResult> getError() {
        return error;
    }

    public androidx.lifecycle.h0_2<Boolean> getLoading() {
        return loading;
    }

    public androidx.lifecycle.h0_2<List<TicketCoupon>> getCouponList() {
        return couponList;
    }

    public androidx.lifecycle.h0_2<PointHistory> getPointHistory() {
        return pointHistory;
    }

    public androidx.lifecycle.h0_2<ProductList> getProductList() {
        return productList;
    }

    public androidx.lifecycle.h0_2<Integer> getTotalPoint() {
        return totalPoint;
    }

    public androidx.lifecycle.h0_2<Boolean> getSmsSent() {
        return smsSent;
    }

    public androidx.lifecycle.h0_2<Boolean> getSmsAuthed() {
        return smsAuthed;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancelling here keeps queued or in-flight requests from calling back into handlers after
        // the view model is cleared.
        requestQueue.cancelAll();
    }

    /**
     * Handles the reply to loadTotalPointProducts. firstItem is passed through unchanged so it can
     * be placed ahead of the server items.
     */
    private void onProductListResponse(Context context, ParamsProvider paramsProvider, TicketCoupon firstItem, String response) {
        loading.k(false);
        parseProductList(context, response, paramsProvider, firstItem);
    }

    /**
     * Builds a ProductList and also writes title, color flag and point unit into the provider's
     * OfferConfig as a side effect. Fields are read one by one inside an inner try, so a missing
     * key stops the read at that point. productList is still filled with whatever was gathered,
     * and totalPoint stays 0 if "total_point" was not reached.
     */
    private void parseProductList(Context context, String response, ParamsProvider paramsProvider, TicketCoupon firstItem) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Only code 0 counts as success; every other value, negative ones included, takes the
            // msg branch.
            if (code == 0) {
                ProductList productInfo = new ProductList();
                productInfo.setProducts(new ArrayList<>());
                // When present, firstItem becomes index 0, so server items start at index 1. For
                // example, with firstItem set and three entries in "item_list", the list has four
                // products.
                if (firstItem != null) {
                    productInfo.getProducts().add(firstItem);
                }

                // Stays 0 whenever the inner try throws before "total_point" is read. Example: a
                // reply with no "point_unit" throws at setPointUnit, so the total is 0 and
                // "item_list" is never read.
                int totalPoint = 0;
                try {
                    OfferConfig offerConfig = paramsProvider.getOfferConfig();
                    // The server title is used only if the config has no title yet. If "top_title"
                    // is missing altogether, getString throws and every later field, items
                    // included, is skipped.
                    if (TextUtils.isEmpty(offerConfig.getTitle())) {
                        // An empty server title falls back to the local string resource rather
                        // than leaving the config title empty.
                        if (TextUtils.isEmpty(jsonObject.getString("top_title"))) {
                            offerConfig.setTitle(context.getString(R.string.eltetec_offerwall_title));
                        } else {
                            offerConfig.setTitle(jsonObject.getString("top_title"));
                        }
                    }
                    // Top colors
                    if (offerConfig.getThemeColor() == 0
                            || offerConfig.getThemeColor() == OfferwallConstants.DEFAULT_THEME_COLOR) {
                        // The server color flag is applied only when the theme color is unset (0)
                        // or still equals the library default. A color chosen by the caller is
                        // left as it is.
                        offerConfig.setColorFlag(jsonObject.getString("color_flag"));
                    }
                    // Point unit
                    offerConfig.setPointUnit(jsonObject.getString("point_unit"));
                    // Total point
                    totalPoint = jsonObject.getInt("total_point");
                    // Coupon list
                    JSONArray jsonArray = jsonObject.getJSONArray("item_list");
                    // An item missing any of the six keys throws out of the loop. Items added
                    // before it stay in the list, and the banner and big-banner steps are skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        TicketCoupon ticketCoupon = new TicketCoupon();
                        ticketCoupon.setCouponNo(item.getInt("cp_no"));
                        ticketCoupon.setProductType(item.getInt("prod_type"));
                        ticketCoupon.setBrand(item.getString("p_brand"));
                        ticketCoupon.setProductName(item.getString("p_name"));
                        ticketCoupon.setProductImage(item.getString("p_img"));
                        ticketCoupon.setMinusPoint(item.getInt("minus_point"));

                        // Server items keep their order from "item_list" and follow firstItem, if
                        // there is one.
                        productInfo.getProducts().add(ticketCoupon);
                    }

                    // Banner info
                    try {
                        // Banners have their own try. A failure here clears them to null, which
                        // the catch below does, without losing the products or total already read.
                        productInfo.setBanners(new ArrayList<>());
                        JSONArray bannerInfoList = jsonObject.getJSONArray("banner_item_list");
                        for (int i = 0; i < bannerInfoList.length(); i++) {
                            JSONObject item = bannerInfoList.getJSONObject(i);
                            BannerItem bannerItem = new BannerItem();
                            bannerItem.setAppKey(item.getString("appkey"));
                            bannerItem.setLandingUrl(item.getString("landing_url"));
                            bannerItem.setBannerImage(item.getString("banner_img"));
                            bannerItem.setOutLink(item.getInt("is_out_link") == 1);
                            productInfo.getBanners().add(bannerItem);
                        }
                    } catch (JSONException e) {
                        // Null rather than a partial list. If the second banner lacks
                        // "landing_url", the first one is dropped too.
                        productInfo.setBanners(null);
                        e.printStackTrace();
                    }

                    // Big banner
                    try {
                        // The image is set before the URL is read, so a reply with "bigbanner_img"
                        // but no "bigbanner_url" leaves the image set and the URL unset.
                        productInfo.setBigBannerImage(jsonObject.getString("bigbanner_img"));
                        productInfo.setBigBannerUrl(jsonObject.getString("bigbanner_url"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    // Swallowed on purpose so that partial data still reaches productList below.
                    // Only the outer catch reports 1002.
                    e.printStackTrace();
                }

                // Set after the inner try so that the total, possibly 0, is always stored on the
                // object that is handed to productList.
                productInfo.setTotalPoint(totalPoint);
                productList.k(productInfo);
            } else {
                // A nonzero code with no "msg" key throws here, and the outer catch turns it into
                // the 1002 path.
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when the body is not a JSON object, lacks an integer "code", or lacks "msg"
            // on a nonzero code. Errors in the payload fields are caught by the inner try and do
            // not reach this point.
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Same item fields as parseProductList, but no firstItem, banners or config updates. The
     * result goes to couponList.
     */
    private void parseCouponList(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // Starts empty, so a success reply without "item_list" still hands an empty list
                // to couponList rather than null.
                List<TicketCoupon> coupons = new ArrayList<>();

                // Coupon
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("item_list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        TicketCoupon ticketCoupon = new TicketCoupon();
                        ticketCoupon.setCouponNo(item.getInt("cp_no"));
                        ticketCoupon.setProductType(item.getInt("prod_type"));
                        ticketCoupon.setBrand(item.getString("p_brand"));
                        ticketCoupon.setProductName(item.getString("p_name"));
                        ticketCoupon.setProductImage(item.getString("p_img"));
                        ticketCoupon.setMinusPoint(item.getInt("minus_point"));
                        coupons.add(ticketCoupon);
                    }
                } catch (JSONException e) {
                    // Keeps the items parsed before the failure. If the second of three entries
                    // lacks "p_img", couponList receives only the first.
                    e.printStackTrace();
                }
                couponList.k(coupons);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Parses voucher entries for loadCouponBox into PinVoucher objects with pin, dates and the two
     * kt_shop fields. Like parseCouponList, it keeps a partial list when an entry is malformed.
     */
    private void parseKtShopList(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // A success reply with an empty or missing "item_list" hands an empty list to
                // ktShopVoucherList.
                List<PinVoucher> ticketCouponList = new ArrayList<>();

                // Ticket
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("item_list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        PinVoucher ticketVoucher = new PinVoucher();
                        ticketVoucher.setPinNo(item.getString("pin_no"));
                        ticketVoucher.setPayDate(item.getString("pay_date"));
                        ticketVoucher.setExpireDate(item.getString("expire_date"));
                        ticketVoucher.setBrand(item.getString("p_brand"));
                        ticketVoucher.setProductName(item.getString("p_name"));
                        ticketVoucher.setProductImage(item.getString("p_img"));
                        ticketVoucher.setMinusPoint(item.getInt("minus_point"));
                        ticketVoucher.setKtShopText(item.getString("kt_shop_text"));
                        ticketVoucher.setKtShopUrl(item.getString("kt_shop_url"));
                        ticketCouponList.add(ticketVoucher);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after an inner JSON failure, so observers cannot tell a truncated list
                // from a complete one.
                ktShopVoucherList.k(ticketCouponList);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Unlike the list parsers, there is no inner try here. Any missing field, including "p_desc",
     * sends the whole reply to the 1002 path, and product is not set.
     */
    private void parseProductDetail(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                TicketCoupon productItem = new TicketCoupon();
                productItem.setCouponNo(jsonObject.getInt("cp_no"));
                productItem.setProductType(jsonObject.getInt("prod_type"));
                productItem.setBrand(jsonObject.getString("p_brand"));
                productItem.setProductName(jsonObject.getString("p_name"));
                productItem.setProductImage(jsonObject.getString("p_img"));
                productItem.setMinusPoint(jsonObject.getInt("minus_point"));
                productItem.setDescription(jsonObject.getString("p_desc"));
                product.k(productItem);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Used for both buyProduct and exchangeKtPoints replies. All eight fields are required, and a
     * missing one goes to the 1002 path with pinVoucher unchanged.
     */
    private void parsePinVoucher(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                PinVoucher ticketVoucherInfo = new PinVoucher();
                ticketVoucherInfo.setPinNo(jsonObject.getString("pin_no"));
                ticketVoucherInfo.setPayDate(jsonObject.getString("pay_date"));
                ticketVoucherInfo.setExpireDate(jsonObject.getString("expire_date"));
                ticketVoucherInfo.setBrand(jsonObject.getString("p_brand"));
                ticketVoucherInfo.setProductName(jsonObject.getString("p_name"));
                ticketVoucherInfo.setProductImage(jsonObject.getString("p_img"));
                ticketVoucherInfo.setMinusPoint(jsonObject.getInt("minus_point"));
                ticketVoucherInfo.setDescription(jsonObject.getString("p_desc"));
                pinVoucher.k(ticketVoucherInfo);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Fills pointHistory and also hands the reply's "total_point" to totalPoint, which is the only
     * place that holder is set.
     */
    private void parsePointHistory(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                PointHistory pointHistoryInfo = new PointHistory();
                List<PointHistoryItem> list = new ArrayList<>();
                // Defaults to 0 and stays 0 if "start_date", "end_date" or "total_point" is
                // missing, because those are read first in the try below.
                int totalPointValue = 0;
                // setItems is called only after the whole loop finishes. One malformed entry means
                // no items are attached, even though earlier entries were parsed into the local
                // list.
                try {
                    pointHistoryInfo.setStartDate(jsonObject.getString("start_date"));
                    pointHistoryInfo.setEndDate(jsonObject.getString("end_date"));
                    totalPointValue = jsonObject.getInt("total_point");
                    JSONArray pointHistoryList = jsonObject.getJSONArray("item_list");
                    for (int i = 0; i < pointHistoryList.length(); i++) {
                        JSONObject item = pointHistoryList.getJSONObject(i);
                        PointHistoryItem pointHistoryItem = new PointHistoryItem();
                        pointHistoryItem.setPointType(item.getInt("point_type"));
                        pointHistoryItem.setPeriodType(item.getInt("period_type"));
                        pointHistoryItem.setRegDate(item.getString("reg_date"));
                        pointHistoryItem.setExpireDate(item.getString("expire_date"));
                        pointHistoryItem.setTitle(item.getString("title"));
                        pointHistoryItem.setStatus(item.getString("status"));
                        pointHistoryItem.setPoint(item.getInt("point"));
                        list.add(pointHistoryItem);
                    }
                    pointHistoryInfo.setItems(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both holders are set even after an inner failure, so a reply missing
                // "total_point" still hands 0 to totalPoint.
                pointHistory.k(pointHistoryInfo);
                totalPoint.k(totalPointValue);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * A plain success check: code 0 hands true to smsSent, and there is no payload to read.
     */
    private void parseSmsSendResult(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                smsSent.k(true);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Mirrors parseSmsSendResult but reports into smsAuthed.
     */
    private void parseSmsAuthResult(Context context, String response) {
        try {
            Logger.debug(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 0) {
                smsAuthed.k(true);
            } else {
                String message = jsonObject.getString("msg");
                error.k(new ErrorResult(1008, message));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Each failure handler ignores the NetworkError details and reports the same 1001 code through
     * a2_2.n.
     */
    private void onProductListFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    private void onCouponListFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    /**
     * Reached from loadProductList, whose reply therefore lands in couponList through
     * parseCouponList rather than in productList.
     */
    private void onCouponListResponse(Context context, String response) {
        loading.k(false);
        parseCouponList(context, response);
    }

    /**
     * Handles loadCouponBox replies by parsing them into ktShopVoucherList.
     */
    private void onKtShopListResponse(Context context, String response) {
        loading.k(false);
        parseKtShopList(context, response);
    }

    private void onKtShopListFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    private void onProductDetailResponse(Context context, String response) {
        loading.k(false);
        parseProductDetail(context, response);
    }

    private void onProductDetailFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    private void onPinVoucherResponse(Context context, String response) {
        loading.k(false);
        parsePinVoucher(context, response);
    }

    private void onPinVoucherFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    /**
     * The exchange reply has the same shape as a purchase reply, so it reuses parsePinVoucher and
     * fills the same pinVoucher holder as buyProduct.
     */
    private void onKtExchangeResponse(Context context, String response) {
        loading.k(false);
        parsePinVoucher(context, response);
    }

    private void onKtExchangeFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    private void onPointHistoryResponse(Context context, String response) {
        loading.k(false);
        parsePointHistory(context, response);
    }

    private void onPointHistoryFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    private void onSmsSendResponse(Context context, String response) {
        loading.k(false);
        parseSmsSendResult(context, response);
    }

    private void onSmsSendFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    private void onSmsAuthResponse(Context context, String response) {
        loading.k(false);
        parseSmsAuthResult(context, response);
    }

    private void onSmsAuthFailure(Context context, NetworkError networkError) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, error);
    }

    /**
     * Requests the product list using only base params. The handlers it wires are the coupon-list
     * ones, so the result arrives in couponList.
     */
    public void loadProductList(Context context, ParamsProvider paramsProvider) {
        loading.k(true);
        //produc list
        StringRequest productListRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/prod_list.pin",
                response -> onCouponListResponse(context, response),
                networkError -> onCouponListFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                return paramsProvider.getBaseParams();
            }
        };
        // The request runs asynchronously. The only result is what the handlers later put into
        // couponList or error.
        requestQueue.add(productListRequest);
    }

    /**
     * Requests products together with the total point and banner data. firstItem, which may be
     * null, is captured by the response lambda and prepended by parseProductList.
     */
    public void loadTotalPointProducts(Context context, ParamsProvider paramsProvider, TicketCoupon firstItem) {
        loading.k(true);
        //produc total point list
        StringRequest productListRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/offer_total_point_prod_list.pin",
                response -> onProductListResponse(context, paramsProvider, firstItem, response),
                networkError -> onProductListFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                return paramsProvider.getBaseParams();
            }
        };
        requestQueue.add(productListRequest);
    }

    /**
     * Builds a local placeholder product with no server data. The -1 coupon number, the -1 point
     * cost and the empty image set it apart from parsed items, which take these values from the
     * reply.
     */
    public TicketCoupon createTicketCouponItem(Context context) {
        TicketCoupon ticketCoupon = new TicketCoupon();
        // The -1 values can be checked by callers that need to tell this entry apart from server
        // products, whose values come from "cp_no" and "minus_point".
        ticketCoupon.setCouponNo(-1);
        ticketCoupon.setBrand(context.getString(R.string.eltetec_offerwall_title));
        ticketCoupon.setProductName(context.getString(R.string.eltetec_offerwall_ticket_coupon_item_title));
        ticketCoupon.setProductImage("");
        ticketCoupon.setMinusPoint(-1);
        return ticketCoupon;
    }

    /**
     * Fetches one product by id. The id is passed to the provider's getParamsFor, so how it is
     * keyed in the request is decided there.
     */
    public void loadProductDetail(Context context, ParamsProvider paramsProvider, int productId) {
        loading.k(true);
        //product detail
        StringRequest productDetailRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/prod_view.pin",
                response -> onProductDetailResponse(context, response),
                networkError -> onProductDetailFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                // Built when getParams is called on the request, not when loadProductDetail runs,
                // so it reflects the provider's state at that time.
                return paramsProvider.getParamsFor(productId);
            }
        };
        requestQueue.add(productDetailRequest);
    }

    /**
     * Asks the server to exchange points for the given product. Success fills pinVoucher exactly
     * like a purchase.
     */
    public void exchangeKtPoints(Context context, ParamsProvider paramsProvider, int productId) {
        loading.k(true);
        //ktshop exchange
        StringRequest ktShopExchangeRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/kt_exchange.pin",
                response -> onKtExchangeResponse(context, response),
                networkError -> onKtExchangeFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                return paramsProvider.getParamsFor(productId);
            }
        };
        requestQueue.add(ktShopExchangeRequest);
    }

    /**
     * Requests point history filtered by periodType and pointType, which are sent as decimal
     * strings. The reply fills both pointHistory and totalPoint.
     */
    public void loadOfferHistory(Context context, ParamsProvider paramsProvider, int periodType, int pointType) {
        loading.k(true);
        //point history
        StringRequest offerHistoryRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/offer_history.pin",
                response -> onPointHistoryResponse(context, response),
                networkError -> onPointHistoryFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                // The two filter keys are put directly into the map returned by getBaseParams, so
                // it is modified in place rather than copied.
                Map<String, String> params = paramsProvider.getBaseParams();
                params.put("point_type", String.valueOf(pointType));
                params.put("period_type", String.valueOf(periodType));
                return params;
            }
        };
        requestQueue.add(offerHistoryRequest);
    }

    /**
     * First step of the SMS flow. It sends the phone number under "phno" with the product's
     * params, and a code-0 reply hands true to smsSent.
     */
    public void sendSmsCode(Context context, ParamsProvider paramsProvider, int productId, String phoneNumber) {
        loading.k(true);
        //sms code
        StringRequest smsSendRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/sms_send.pin",
                response -> onSmsSendResponse(context, response),
                networkError -> onSmsSendFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                // "phno" is added on top of whatever getParamsFor returns, so a key of the same
                // name from the provider would be replaced.
                Map<String, String> params = paramsProvider.getParamsFor(productId);
                params.put("phno", phoneNumber);
                return params;
            }
        };
        requestQueue.add(smsSendRequest);
    }

    /**
     * Sends the phone number and the user's code, as "phno" and "exno", for the same product. A
     * code-0 reply hands true to smsAuthed.
     */
    public void verifySmsCode(Context context, ParamsProvider paramsProvider, int productId, String phoneNumber, String verificationCode) {
        loading.k(true);
        //check sms code
        StringRequest smsAuthRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/sms_auth.pin",
                response -> onSmsAuthResponse(context, response),
                networkError -> onSmsAuthFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = paramsProvider.getParamsFor(productId);
                params.put("phno", phoneNumber);
                params.put("exno", verificationCode);
                return params;
            }
        };
        requestQueue.add(smsAuthRequest);
    }

    /**
     * Purchases a product for the given phone number. A success reply is parsed into a PinVoucher
     * and placed in pinVoucher.
     */
    public void buyProduct(Context context, ParamsProvider paramsProvider, String phoneNumber, int productId) {
        loading.k(true);
        //buy product
        StringRequest buyRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/prod_buy.pin",
                response -> onPinVoucherResponse(context, response),
                networkError -> onPinVoucherFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = paramsProvider.getParamsFor(productId);
                params.put("phno", phoneNumber);
                return params;
            }
        };
        requestQueue.add(buyRequest);
    }

    /**
     * Fetches the voucher box with params built by getParamsWithValue. Unlike the other request
     * methods, it does not hand true to loading first, although its handlers still hand false to
     * it.
     */
    public void loadCouponBox(Context context, ParamsProvider paramsProvider, String value) {
        // 쿠폰함 호출
        StringRequest couponBoxRequest = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/product/coupon_box.pin",
                response -> onKtShopListResponse(context, response),
                networkError -> onKtShopListFailure(context, networkError)) {
            @Override
            public Map<String, String> getParams() {
                // The provider alone decides how value appears in the request; it is passed
                // through unchanged.
                return paramsProvider.getParamsWithValue(value);
            }
        };
        requestQueue.add(couponBoxRequest);
    }
}
