package com.eltetec.offerwall.tabs;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

/**
 * A request that delivers the response body as a String.
 */
public class StringRequest extends Request<String> {
    /** Guards listener, which is cleared on cancel and read on delivery. */
    private final Object listenerLock = new Object();
    /**
     * Set to null by cancel. Once it is null, a later delivery drops the response silently.
     */
    @Nullable
    private ProjectRewardsCompanion.Callback<String> listener;

    /**
     * @param method the request method
     * @param url URL to fetch the string at
     * @param listener Listener to receive the String response
     * @param errorListener Error listener, or null to ignore errors
     */
    public StringRequest(
            int method,
            String url,
            ProjectRewardsCompanion.Callback<String> listener,
            @Nullable ProjectRewardsCompanion.ErrorCallback errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * Creates a new request with method 0.
     *
     * @param url URL to fetch the string at
     * @param listener Listener to receive the String response
     * @param errorListener Error listener, or null to ignore errors
     */
    public StringRequest(String url,
                         ProjectRewardsCompanion.Callback<String> listener,
                         @Nullable ProjectRewardsCompanion.ErrorCallback errorListener) {
        // Uses request method 0.
        this(0, url, listener, errorListener);
    }

    @Override
    public void cancel() {
        // The base request is cancelled before the listener is cleared.
        super.cancel();
        synchronized (listenerLock) {
            listener = null;
        }
    }

    @Override
    public void deliverResponse(String response) {
        ProjectRewardsCompanion.Callback<String> localListener;
        synchronized (listenerLock) {
            // The listener is copied under the lock and called outside it, so a long callback
            // never blocks cancel.
            localListener = listener;
        }
        if (localListener != null) {
            localListener.onResponse(response);
        }
    }

    @Override
    public ProjectRewardsCompanion<String> parseNetworkResponse(NetworkResponse response) {
        String parsedString;
        try {
            // Decodes the body with the charset taken from the response headers.
            parsedString = new String(response.data, HeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing the request.
            parsedString = new String(response.data);
        }
        return ProjectRewardsCompanion.success(parsedString, HeaderParser.parseCacheHeaders(response));
    }
}
