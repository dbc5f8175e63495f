/*
 * Fetches a contact ad and submits a contact registration, with an optional image, through a
 * request queue that each instance creates and stops in onCleared. Results are exposed through
 * four LiveData streams. Each request marks loading when it starts, and every success or error
 * handler clears it before doing anything else. Ad responses become a BannerListData on contactAd,
 * and registration responses become a boolean on regResult. Server rejections go to error as code
 * 1008, and malformed JSON is reported with code 1002.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactViewModel extends BaseViewModel {
    private final RequestQueue requestQueue;
    private final MutableLiveData contactAd = new MutableLiveData();
    private final MutableLiveData regResult = new MutableLiveData();
    private final MutableLiveData loading = new MutableLiveData();
    private final MutableLiveData error = new MutableLiveData();

    public ContactViewModel(Context context) {
        requestQueue = RequestQueueFactory.newRequestQueue(context);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.stop();
    }

    public LiveData getContactAd() {
        return contactAd;
    }

    public LiveData getRegResult() {
        return regResult;
    }

    public LiveData getError() {
        return error;
    }

    public LiveData getLoading() {
        return loading;
    }

    public void requestContactAd(final Context context, ParamsProvider params) {
        loading.k(true);
        StringRequest stringRequest = new StringRequest(1, "https://sdkapi.offerwall.example/new/offer_cs_app.pin",
                response -> handleContactAdResponse(context, response),
                error -> handleContactError(context, error)) {
            @Override
            public Map<String, String> getParams() {
                return params.getCommonParams(context);
            }
        };

        requestQueue.add(stringRequest);
    }

    public void requestContactReg(final Context context, ParamsProvider params, UsedState usedState, String file) {
        loading.k(true);
        // The image is read up front on the calling thread and captured for getFileParams. A null
        // or empty path means no read and no upload.
        final byte[] imageBytes = TextUtils.isEmpty(file) ? null : readImageBytes(file);
        // A non-empty path that cannot be read ends the call here, before anything is queued. It
        // reports through the same handler as a network failure, which also clears loading.
        if (!TextUtils.isEmpty(file) && imageBytes == null) {
            handleRegError(context, null);
            return;
        }
        MultipartRequest multipartRequest = new MultipartRequest(
                1,
                "https://sdkapi.offerwall.example/new/offer_cs_reg.pin",
                response -> handleRegResponse(context, response),
                error -> handleRegError(context, error)) {
            @Override
            public Map<String, String> getParams() {
                Logger2.info("s1", "params=" + params.getContactParams(context, usedState));
                return params.getContactParams(context, usedState);
            }

            @Override
            public Map<String, MultipartRequest.FilePart> getFileParams() {
                // Without a file the request carries no file parts; with one, it carries a single
                // part under the key upload_file.
                if (TextUtils.isEmpty(file)) {
                    return null;
                }

                Map<String, MultipartRequest.FilePart> fileParams = new HashMap<>();
                // The name is only a timestamp label, e.g. offerwall_image_12345.jpg for a clock
                // value of 12345. The bytes are the ones read before queuing, whatever the file's
                // real format.
                String fileName = "offerwall_image_" + System.currentTimeMillis() + ".jpg";
                MultipartRequest.FilePart data = new MultipartRequest.FilePart(fileName, imageBytes);
                fileParams.put("upload_file", data);
                return fileParams;
            }
        };

        requestQueue.add(multipartRequest);
    }

    private void handleContactAdResponse(Context context, String response) {
        loading.k(false);
        parseContactAd(context, response);
    }

    private void handleRegResponse(Context context, String response) {
        loading.k(false);
        parseContactReg(context, response);
    }

    private void handleContactError(Context context, NetworkError error) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, this.error);
    }

    private void handleRegError(Context context, NetworkError error) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, this.error);
    }

    private void parseContactAd(Context context, String response) {
        try {
            Logger2.debug("parseContactAd", response);
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            // Any status other than exactly S is treated as a rejection: its msg goes out as code
            // 1008, and nothing is published on contactAd.
            if (!status.equals("S")) {
                String message = object.getString("msg");
                error.k(new ErrorResult(1008, message));
                return;
            }

            BannerListData item = new BannerListData();
            // Flags are exact string matches: agree_btn_view_flag must be Y to show the button,
            // and is_withdraw must be N for the item to be active. Any other value, including
            // lowercase, gives false.
            item.setAgreeButtonVisible(object.getString("agree_btn_view_flag").equals("Y"));
            item.setActive(object.getString("is_withdraw").equals("N"));
            item.setAgreeButtonText(object.getString("agree_btn_txt"));
            item.setAgreeButtonUrl(object.getString("agree_btn_url"));

            ArrayList<ContactItem> mContacts = new ArrayList<>();

            // The inner catch keeps contacts parsed before a bad entry. If the third of five
            // entries lacks app_nm, the first two are published and the rest are dropped, and a
            // missing item_list yields an empty list. A missing top-level field falls to the outer
            // catch instead.
            try {
                JSONArray array = object.getJSONArray("item_list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject contactObj = array.getJSONObject(i);
                    ContactItem contactItem = new ContactItem(
                            contactObj.getString("appkey"),
                            contactObj.getString("app_nm")
                    );
                    mContacts.add(contactItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            item.setItems(mContacts);
            contactAd.k(item);
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    private void parseContactReg(Context context, String response) {
        try {
            Logger2.debug("parseContactReg", response);
            JSONObject object = new JSONObject(response);
            int status = object.getInt("code");
            // Success here is code 0, unlike the S status of the ad response. Any other code sends
            // msg as 1008, and a missing code or msg ends in the catch.
            if (status == 0) {
                regResult.k(true);
                return;
            }
            String message = object.getString("msg");
            error.k(new ErrorResult(1008, message));
        } catch (JSONException e) {
            e.printStackTrace();
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * Returns the whole file as bytes, or null on any exception. The string is parsed as a URI and
     * only its path is opened, so a file URI and a bare absolute path reach the same file.
     */
    private byte[] readImageBytes(String file) {
        Uri mImageCaptureUri = Uri.parse(file);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try (FileInputStream reader = new FileInputStream(mImageCaptureUri.getPath())) {
            byte[] buffer = new byte[1024];
            for (int len; -1 != (len = reader.read(buffer)); ) {
                stream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return stream.toByteArray();
    }
}
