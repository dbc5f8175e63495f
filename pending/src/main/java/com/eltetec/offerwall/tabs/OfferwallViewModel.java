/*
 * Drives the offerwall's server calls and exposes each outcome as LiveData for the UI to observe.
 * Each public request method queues a request on the instance's RequestQueue. The static methods
 * are the entry points through which callback classes such as ContextCallback and ErrorCallback
 * reach the private handlers. Those handlers clear loadingState wherever the request set it, then
 * parse the JSON reply by its integer code field. Code 0 fills the matching result holder, while
 * other codes or parse failures go to errorResult, or to an empty string for suc and sdk key.
 * Preferences record a pending key after attp and comp and a completed key after suc and comp, and
 * suc resets the pending key first.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferwallViewModel extends BaseViewModel {

    /**
     * attp fills this with custom_url and the key; comp fills compResult with an empty url, the
     * key and the server msg.
     */
    private final MutableLiveData<AttpResult> attpResult = new MutableLiveData<>();
    private final MutableLiveData<AttpResult> compResult = new MutableLiveData<>();
    /**
     * Gets the completed key on success and an empty string on a non-zero code, a parse failure or
     * a network error.
     */
    private final MutableLiveData<String> sucResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> setResult = new MutableLiveData<>();
    /**
     * Gets sdk_key on code 0, otherwise an empty string, so observers cannot tell a server refusal
     * from a parse or network failure.
     */
    private final MutableLiveData<String> sdkKeyResult = new MutableLiveData<>();
    /**
     * Set true when attp, comp, set or sdk key requests are queued and false by their response and
     * failure handlers; suc requests never touch it.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * Receives server errors as code and msg, plus the key for attp and comp. The code also hands
     * this holder to a2_2.n: with 1001 from the network failure handlers, and with 1002 when a
     * reply fails to parse.
     */
    private final MutableLiveData<ErrorResult> errorResult = new MutableLiveData<>();

    private final RequestQueue requestQueue;

    public OfferwallViewModel(Context context) {
        super();
        // One queue per view model, stopped in onCleared.
        requestQueue = RequestQueueFactory.newRequestQueue(context);
    }

    public static void onSetResponse(OfferwallViewModel viewModel, Context context, ParamsProvider params, String response) {
        viewModel.handleSetRequest(context, params, response);
    }

    public static void onSetFailure(OfferwallViewModel viewModel, Context context, NetworkError error) {
        viewModel.handleSetFailure(context, error);
    }

    public static void onUrlResponse(String response) {
        ignoreUrlResponse(response);
    }

    public static void onCompFailure(OfferwallViewModel viewModel, Context context, NetworkError error) {
        viewModel.handleCompFailure(context, error);
    }

    public static void onCompResponse(OfferwallViewModel viewModel, Context context, String pubKey, String response) {
        viewModel.handleCompResult(context, pubKey, response);
    }

    public static void onUrlError(NetworkError error) {
        ignoreUrlError(error);
    }

    public static void onAttpFailure(OfferwallViewModel viewModel, Context context, NetworkError error) {
        viewModel.handleAttpFailure(context, error);
    }

    public static void onSucResponse(OfferwallViewModel viewModel, Context context, String pubKey, String response) {
        viewModel.retrySuc(context, pubKey, response);
    }

    public static void onAttpResponse(OfferwallViewModel viewModel, Context context, String pubKey, String response) {
        viewModel.handleAttpResult(context, pubKey, response);
    }

    public static void onSdkKeyFailure(OfferwallViewModel viewModel, NetworkError error) {
        viewModel.onSdkKeyError(error);
    }

    public static void onSucFailure(OfferwallViewModel viewModel, NetworkError error) {
        viewModel.onSucError(error);
    }

    public static void handleSdkKeyResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.handleSdkKey(context, response);
    }

    // The result of the plain URL request is not used.
    private static void ignoreUrlError(NetworkError error) {}

    private static void ignoreUrlResponse(String response) {}

    public LiveData<ErrorResult> getErrorResult() {
        return errorResult;
    }

    public LiveData<Boolean> getSetResult() {
        return setResult;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<String> getSdkKeyResult() {
        return sdkKeyResult;
    }

    private void parseAttpResponse(Context context, String response, String pubKey) {
        try {
            Logger2.debug("parseAttp", response);
            JSONObject obj = new JSONObject(response);
            // getInt throws on a missing or non-numeric code, so such a reply takes the catch path
            // just like malformed JSON.
            int code = obj.getInt("code");
            if (code == 0) {
                // The key is saved as pending before custom_url is read. A code-0 reply without
                // custom_url therefore still records the key, then falls to the 1002 call in the
                // catch.
                OfferwallPrefs.getInstance().setPendingKey(context, pubKey);
                String customUrl = obj.getString("custom_url");
                attpResult.k(new AttpResult(customUrl, pubKey));
            } else {
                String msg = obj.getString("msg");
                errorResult.k(new ErrorResult(code, msg, pubKey));
            }
        } catch (JSONException e) {
            com.moloco.sdk.a2_2.n(context, 1002, errorResult);
        }
    }

    public LiveData<AttpResult> getAttpResult() {
        return attpResult;
    }

    public LiveData<String> getSucResult() {
        return sucResult;
    }

    private void parseSucResponse(Context context, String response, String pubKey) {
        // The reset runs before parsing, so the pending key is emptied on success, on a non-zero
        // code and on malformed replies alike; a network error never reaches this method.
        OfferwallPrefs.getInstance().setPendingKey(context, "");
        try {
            Logger2.debug("parseSuc", response);
            JSONObject obj = new JSONObject(response);
            int code = obj.getInt("code");
            if (code == 0) {
                // On code 0 the key is added as completed and passed to sucResult; any other code
                // passes an empty string.
                OfferwallPrefs.getInstance().addCompletedKey(context, pubKey);
                sucResult.k(pubKey);
            } else {
                sucResult.k("");
            }
        } catch (JSONException e) {
            sucResult.k("");
        }
    }

    /**
     * Unlike the other request methods, this one never sets loadingState, so no handler on the suc
     * path clears it.
     */
    public void requestSuc(Context context, ParamsProvider params, String pubKey) {
        StringRequest request = new StringRequest(1, "https://sdkapi.offerwall.example/new/suc.pin",
                new KeyResponseCallback(this, context, pubKey, 2),
                new ErrorCallback(this, 0)) {
            @Override
            public Map<String, String> getParams() {
                return params.getRequestParams(context, pubKey);
            }
        };
        requestQueue.add(request);
    }

    public void requestAttp(Context context, ParamsProvider params, String pubKey) {
        // Cleared again by handleAttpResult, or by handleAttpFailure, which ContextCallback type 2
        // reaches.
        loadingState.k(true);
        StringRequest request = new StringRequest(1, "https://sdkapi.offerwall.example/new/attp.pin",
                new KeyResponseCallback(this, context, pubKey, 1),
                new ContextCallback(this, context, 2)) {
            @Override
            public Map<String, String> getParams() {
                return params.getRequestParams(context, pubKey);
            }
        };
        requestQueue.add(request);
    }

    private void parseCompResponse(Context context, String jsonStr, String pubKey) {
        try {
            Logger2.debug("parseComp", jsonStr);
            JSONObject jsonObj = new JSONObject(jsonStr);
            int code = jsonObj.getInt("code");
            String msg;
            if (code == 0) {
                // msg is optional on success: a missing msg becomes an empty string instead of
                // aborting the parse. On a non-zero code a missing msg falls to the outer catch.
                try {
                    msg = jsonObj.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                    msg = "";
                }
                // Comp marks the key both pending and completed in one step, whereas attp marks it
                // only pending.
                OfferwallPrefs.getInstance().setPendingKey(context, pubKey);
                OfferwallPrefs.getInstance().addCompletedKey(context, pubKey);
                compResult.k(new AttpResult("", pubKey, msg));
            } else {
                msg = jsonObj.getString("msg");
                errorResult.k(new ErrorResult(code, msg, pubKey));
            }
        } catch (JSONException e) {
            com.moloco.sdk.a2_2.n(context, 1002, errorResult);
        }
    }

    public LiveData<AttpResult> getCompResult() {
        return compResult;
    }

    public void requestComp(Context context, ParamsProvider params, String pubKey) {
        // Failures reach handleCompFailure through ContextCallback type 1, which clears this flag
        // again.
        loadingState.k(true);
        StringRequest request = new StringRequest(1, "https://sdkapi.offerwall.example/new/comp.pin",
                new KeyResponseCallback(this, context, pubKey, 0),
                new ContextCallback(this, context, 1)) {
            @Override
            public Map<String, String> getParams() {
                return params.getRequestParams(context, pubKey);
            }
        };
        requestQueue.add(request);
    }

    /**
     * A null url queues nothing. The request uses NoOpCallback for both outcomes, and this class
     * reads neither.
     */
    public void requestUrl(String url) {
        if (url != null) {
            StringRequest request = new StringRequest(0, url,
                    new NoOpCallback(),
                    new NoOpCallback()) {
            };
            requestQueue.add(request);
        }
    }

    private void retrySuc(Context context, String pubKey, String response) {
        parseSucResponse(context, response, pubKey);
    }

    private void onSucError(NetworkError error) {
        sucResult.k("");
    }

    private void handleAttpResult(Context context, String pubKey, String response) {
        // loadingState is cleared before parsing, so it ends false even when the reply turns out
        // to be malformed.
        loadingState.k(false);
        parseAttpResponse(context, response, pubKey);
    }

    private void handleCompResult(Context context, String pubKey, String response) {
        loadingState.k(false);
        parseCompResponse(context, response, pubKey);
    }

    /**
     * Each of the three network failure handlers clears loadingState and passes the context, 1001
     * and errorResult to a2_2.n.
     */
    private void handleSetFailure(Context context, NetworkError error) {
        loadingState.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, errorResult);
    }

    private void handleAttpFailure(Context context, NetworkError error) {
        loadingState.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, errorResult);
    }

    private void handleCompFailure(Context context, NetworkError error) {
        loadingState.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, errorResult);
    }

    private void parseSdkKey(Context context, String jsonStr) {
        try {
            Logger2.debug("parseSdkKey", jsonStr);
            JSONObject obj = new JSONObject(jsonStr);
            int code = obj.getInt("code");
            // A code-0 reply without sdk_key makes getString throw, so it ends as an empty string
            // like any other failure.
            if (code == 0) {
                String sdkKey = obj.getString("sdk_key");
                sdkKeyResult.k(sdkKey);
            } else {
                sdkKeyResult.k("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sdkKeyResult.k("");
        }
    }

    private void handleSdkKey(Context context, String response) {
        loadingState.k(false);
        parseSdkKey(context, response);
    }

    public void requestSdkKey(Context context, String pubKey) {
        // Responses run through ContextCallback type 0, whose onResponse always goes to
        // handleSdkKeyResponse. Failures go through ErrorCallback type 1, which reaches
        // onSdkKeyFailure.
        loadingState.k(true);
        StringRequest request = new StringRequest(1, "https://sdkapi.offerwall.example/new/sdk_key.pin",
                new ContextCallback(this, context, 0),
                new ErrorCallback(this, 1)) {
            @Override
            public Map<String, String> getParams() {
                // Only pubkey is sent, not the ParamsProvider parameters that the per-key requests
                // use.
                Map<String, String> params = new HashMap<>();
                params.put("pubkey", pubKey);
                return params;
            }
        };
        requestQueue.add(request);
    }

    private void onSdkKeyError(NetworkError error) {
        loadingState.k(false);
        sdkKeyResult.k("");
    }

    private void handleSetRequest(Context context, ParamsProvider params, String response) {
        loadingState.k(false);
        parseSetResponse(context, response, params);
    }

    private void parseSetResponse(Context context, String response, ParamsProvider params) {
        try {
            Logger2.debug("parseSuc", response);
            JSONObject obj = new JSONObject(response);
            int code = obj.getInt("code");
            if (code == 0) {
                OfferConfig config = params.getConfig();
                // Title order: a title already in the config wins, then a non-empty top_title from
                // the server, then the bundled string resource. A missing top_title fails the
                // parse with 1002 only when the config title is empty, because only then is it
                // read.
                if(TextUtils.isEmpty(config.getTitle())) {
                    if (TextUtils.isEmpty(obj.getString("top_title"))) {
                        config.setTitle(context.getString(R.string.eltetec_offerwall_title));
                    } else {
                        config.setTitle(obj.getString("top_title"));
                    }
                }

                // The server color_flag is applied only when the config color is 0 or
                // OfferwallConstants.DEFAULT_COLOR, so a color the caller set is kept.
                if(config.getThemeColor() == 0 || config.getThemeColor() == OfferwallConstants.DEFAULT_COLOR) {
                    config.setColorFlag(obj.getString("color_flag"));
                }

                // point_unit is overwritten on every success. A missing point_unit sends the reply
                // to the 1002 path even after title and color were already written to the config.
                config.setPointUnit(obj.getString("point_unit"));
                setResult.k(true);
            } else {
                String msg = obj.getString("msg");
                // Set errors carry no key, so the two-argument ErrorResult is used.
                errorResult.k(new ErrorResult(code, msg));
            }
        } catch (JSONException e) {
            com.moloco.sdk.a2_2.n(context, 1002, errorResult);
        }
    }

    public void requestSet(Context context, ParamsProvider params) {
        // Parameters come from getSetParams, not from a key. Failures reach onSetFailure because
        // ContextCallback type 3 falls to its default branch.
        loadingState.k(true);
        StringRequest request = new StringRequest(1, "https://sdkapi.offerwall.example/new/set.pin",
                new callbacks.ParamsResponseCallback(this, context, params, 17),
                new ContextCallback(this, context, 3)
        ) {
            @Override
            public Map<String, String> getParams() {
                return params.getSetParams();
            }
        };
        requestQueue.add(request);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.stop();
    }
}
