/*
 * Asks the server for an account's ad point balances and reports the outcome to a listener.
 * requestPoints queues a request carrying pubkey and os_flag. The callback objects reach back in
 * through the two static methods, which lead to parsePointResponse or onPointError, and both end
 * in notifyPointReceived. The request queue belongs to this instance and is stopped in onCleared.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches ad point balances and hands them to the EltetecAdPointImpl passed in. Every failure path
 * delivers null instead.
 */
public class AdPointViewModel extends BaseViewModel {

    /**
     * Created per instance in the constructor and stopped in onCleared; every request of this
     * class goes through it.
     */
    private final RequestQueue requestQueue;

    private final EltetecAdPointImpl pointImpl;

    public AdPointViewModel(Context context, EltetecAdPointImpl impl) {
        super();
        this.requestQueue = RequestQueueFactory.newRequestQueue(context);
        this.pointImpl = impl;
    }

    /**
     * Static bridge so callback objects built with this instance can reach the private handlers.
     */
    public static void onPointFailure(AdPointViewModel viewModel, NetworkError error) {
        viewModel.onPointError(error);
    }

    public static void handlePointResponse(AdPointViewModel viewModel, Context context, String response) {
        viewModel.handlePointData(context, response);
    }

    private void parsePointResponse(Context context, String response) {
        try {
            Logger2.debug("parsePoint", response);
            JSONObject jsonResp = new JSONObject(response);
            int status = jsonResp.getInt("status");
            // Only status 0 counts as success. Any other status reports null, and so does a JSON
            // error; a missing ad_coin key makes getInt throw and counts as one.
            if(status == 0) {
                EltetecAdPointInfo info = new EltetecAdPointInfo(
                        jsonResp.getInt("ad_coin1"),
                        jsonResp.getInt("ad_coin2"),
                        jsonResp.getInt("ad_coin3"),
                        jsonResp.getInt("ad_coin4")
                );
                notifyPointReceived(info);
                // The raw reply is stored only on success and only after the listener has been
                // called; neither failure path calls the store.
                OfferwallPrefs.getInstance().setPointResponse(context, response);
            } else {
                notifyPointReceived((EltetecAdPointInfo) null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyPointReceived((EltetecAdPointInfo) null);
        }

    }

    public void requestPoints(Context context, String pubKey) {
        StringRequest request = new StringRequest(1, "https://sdkapi.offerwall.example/new/adpoint.pin",
                new ContextResponseCallback(2, this, context),
                new PointErrorCallback(this, 1)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Both values go out on every request, and os_flag is always "1".
                params.put("pubkey", pubKey);
                params.put("os_flag", "1");
                return params;
            }
        };
        requestQueue.add(request);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.stop();
    }

    private void notifyPointReceived(EltetecAdPointInfo info) {
        // With a null pointImpl every result is dropped, including the null failure results.
        if(pointImpl != null) {
            pointImpl.onReceivePoint(info);
        }
    }

    private void handlePointData(Context context, String response) {
        parsePointResponse(context, response);
    }

    private void onPointError(NetworkError error) {
        notifyPointReceived((EltetecAdPointInfo) null);
    }

}
