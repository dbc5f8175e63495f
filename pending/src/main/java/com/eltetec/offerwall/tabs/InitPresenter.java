/*
 * Sends an init request and turns the reply into either an AgreeState or an ErrorResult, which it
 * passes to InitCallback. requestInit queues a StringRequest whose params come from a
 * ParamsProvider. The static deliver methods hand a reply or a network error back to the private
 * handlers. parseInitResponse maps code 0 to success and everything else, including unreadable
 * JSON, to failure.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InitPresenter extends BaseViewModel {

    private static final String TAG = "m2";

    private final InitCallback callback;
    private final RequestQueue requestQueue;

    public interface InitCallback {
        void onInitSuccess(AgreeState agreeState);

        void onInitFailure(ErrorResult errorResult);
    }

    public InitPresenter(Context context, InitCallback callback) {
        this.callback = callback;
        this.requestQueue = RequestQueueFactory.newRequestQueue(context);
    }

    /**
     * Static entry points that let code holding the presenter reach its private handlers.
     */
    public static void deliverResponse(InitPresenter presenter, Context context, String response) {
        presenter.handleResponse(context, response);
    }

    public static void deliverError(InitPresenter presenter, Context context, NetworkError volleyError) {
        presenter.handleError(context, volleyError);
    }

    public void requestInit(Context context, ParamsProvider paramsProvider) {
        // The same ListCallback type is passed as both the response and the error listener. Params
        // are read from paramsProvider each time getParams is called rather than copied here.
        StringRequest stringRequest = new StringRequest(1, "https://sdkapi.example/new/init.pin", new ListCallback(this, context), new ListCallback(this, context)) {
            @Override
            public Map<String, String> getParams() {
                return paramsProvider.getParams();
            }
        };
        requestQueue.add(stringRequest);
    }

    private void handleResponse(Context context, String response) {
        parseInitResponse(context, response);
    }

    private void handleError(Context context, NetworkError volleyError) {
        // Every network error becomes error 1001; the details in volleyError are not used.
        ErrorResult errorResult = new ErrorResult(context, 1001);
        callback.onInitFailure(errorResult);
    }

    private void parseInitResponse(Context context, String response) {
        try {
            Logger2.log(TAG, response);
            JSONObject jsonObject = new JSONObject(response);
            // getInt and each getString below throw JSONException on a missing key. A reply
            // lacking any field, or lacking msg on failure, therefore ends in error 1002.
            int code = jsonObject.getInt("code");
            if (code == 0) {

                AgreeState agreeState = new AgreeState();

                String colorFlag = jsonObject.getString("color_flag");
                agreeState.setColorFlag(colorFlag);

                String topTitle = jsonObject.getString("top_title");
                agreeState.setTopTitle(topTitle);

                String pointUnit = jsonObject.getString("point_unit");
                agreeState.setPointUnit(pointUnit);

                String agreePageViewFlag = jsonObject.getString("agree_page_view_flag");
                // Only the exact string "Y" enables the agree page; "y", "N" or anything else
                // disables it.
                agreeState.setAgreePageView(agreePageViewFlag.equals("Y"));

                String agreeContext = jsonObject.getString("agree_context");
                agreeState.setAgreeContext(agreeContext);

                callback.onInitSuccess(agreeState);

            } else {
                String msg = jsonObject.getString("msg");
                // The server code and message are passed through as they are, with an empty third
                // argument.
                ErrorResult errorResult = new ErrorResult(code, msg, "");
                callback.onInitFailure(errorResult);
            }
        } catch (JSONException e) {
            ErrorResult errorResult = new ErrorResult(context, 1002);
            callback.onInitFailure(errorResult);
        }
    }
}
