/*
 * Fetches one offer's detail and publishes it through three LiveData streams for the UI: a loading
 * flag, the parsed OfferInfo and an ErrorResult. loadDetail queues a request on this view model's
 * own queue. The success and failure paths both clear the loading flag first. Reply text then goes
 * to parseDetail, which turns a code 0 reply into an OfferInfo and a non-zero code into an
 * ErrorResult.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferDetailViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<OfferInfo> detailLiveData = new MutableLiveData<>();
    private final MutableLiveData<ErrorResult> errorLiveData = new MutableLiveData<>();
    /**
     * Created once in the constructor and stopped in onCleared, so it lives exactly as long as
     * this view model.
     */
    private final RequestQueue requestQueue;

    public OfferDetailViewModel(Context context) {
        requestQueue = RequestQueueFactory.newRequestQueue(context);
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public LiveData<OfferInfo> getDetail() {
        return detailLiveData;
    }

    public LiveData<ErrorResult> getError() {
        return errorLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.stop();
    }

    /**
     * The listeners capture the given context and pass it on to the handlers. Parameters are not
     * built here: the overridden getParams asks the provider for them, keyed by searchIdx, only
     * when the queue calls it.
     */
    public void loadDetail(Context context, ParamsProvider provider, String searchIdx) {
        loadingLiveData.k(true);
        Response.Listener<String> success = value -> onResponse(context, value);
        Response.ErrorListener error = volleyError -> onErrorResponse(context, volleyError);

        StringRequest stringRequest = new StringRequest(1, "https://sdkapi.offerwall.example/new/viewSDKSimple.pin", success, error) {
            @Override
            public Map<String, String> getParams() {
                return provider.getParams(context, searchIdx);
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Every network failure gets the fixed code 1001; parseDetail uses 1002 for a reply that
     * arrived but failed JSON parsing.
     */
    private void onErrorResponse(Context context, NetworkError error) {
        loadingLiveData.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, errorLiveData);
    }

    private void onResponse(Context context, String value) {
        loadingLiveData.k(false);
        parseDetail(context, value);
    }

    private void parseDetail(Context context, String value) {
        try {
            Logger2.debug("parseDetail", value);
            JSONObject jObject = new JSONObject(value);
            // Every key below is read with getInt or getString, which throw when a key is missing
            // or has the wrong type. A reply lacking any single field therefore lands in the catch
            // with 1002 instead of producing a partly filled OfferInfo.
            int code = jObject.getInt("code");
            if (code == 0) {
                OfferInfo offerInfo = new OfferInfo();
                // The flags become booleans by exact match: premium_flag 1 gives true, while 0 or
                // 2 give false; complete_flag must be exactly "Y", so "y" or "N" give false.
                offerInfo.setPageViewAgreed(jObject.getInt("premium_flag") == 1);
                offerInfo.setAgreed(jObject.getString("complete_flag").equals("Y"));
                offerInfo.setTryFlag(jObject.getInt("try_flag"));
                offerInfo.setAllAttpText(jObject.getString("all_attp_text"));
                offerInfo.setInstallCompleteText(jObject.getString("ins_comp_text"));
                offerInfo.setMenuCategory1(jObject.getString("menu_category1"));
                offerInfo.setMenuCategory2(jObject.getString("menu_category2"));
                offerInfo.setAdCategory(jObject.getString("ad_category"));
                offerInfo.setAdCategoryInt(jObject.getInt("ad_category_int"));
                offerInfo.setColorHex(jObject.getString("color_flag"));
                offerInfo.setAdFlag(jObject.getString("ad_flag"));
                offerInfo.setPackageName(jObject.getString("package_nm"));
                offerInfo.setIconImage(jObject.getString("icon_img"));
                offerInfo.setCoin(jObject.getString("coin"));
                offerInfo.setCoinInt(jObject.getInt("coinInt"));
                offerInfo.setPointUnit(jObject.getString("point_unit"));
                offerInfo.setListTitle(jObject.getString("list_title"));
                offerInfo.setViewTitle(jObject.getString("view_title"));
                offerInfo.setViewImage(jObject.getString("view_img"));
                offerInfo.setViewDesc(jObject.getString("view_desc"));
                offerInfo.setNoticeDesc(jObject.getString("notice_desc"));
                offerInfo.setActionPlan(jObject.getString("action_plan"));
                detailLiveData.k(offerInfo);
            } else {
                // For example, code 3 with a msg becomes ErrorResult(3, msg). If msg is absent,
                // getString throws and the 1002 path runs instead.
                String msg = jObject.getString("msg");
                errorLiveData.k(new ErrorResult(code, msg));
            }
        } catch (JSONException e) {
            com.moloco.sdk.a2_2.n(context, 1002, errorLiveData);
        }
    }
}
