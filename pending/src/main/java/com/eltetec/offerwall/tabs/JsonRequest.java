package com.eltetec.offerwall.tabs;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

/**
 * Base for requests that send a JSON body. Subclasses supply parseNetworkResponse.
 */
public abstract class JsonRequest<T> extends Request<T> {
    protected static final String PROTOCOL_CHARSET = "utf-8";
    /**
     * Built once as "application/json; charset=utf-8".
     */
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);
    @Nullable
    private Response.Listener<T> mListener;
    /**
     * Guards mListener, because cancel and deliverResponse may run on different threads.
     */
    private final Object mLock = new Object();

    @Nullable
    private final String mRequestBody;

    /**
     * @deprecated Use {@link #JsonRequest(int, String, String, Response.Listener, Response.ErrorListener)}.
     */
    @Deprecated
    public JsonRequest(String url, String requestBody, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        // Method -1 is passed on unchanged; the body is still taken from requestBody.
        this(-1, url, requestBody, listener, errorListener);
    }

    /**
     * Creates a new JsonRequest.
     *
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param requestBody A {@link String} to post with the request. Null is allowed and
     *                    indicates no body will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener, may be null
     */
    public JsonRequest(int method, String url, @Nullable String requestBody, Response.Listener<T> listener,
                       @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mRequestBody = requestBody;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (mLock) {
            // After cancel, any response that arrives later is dropped instead of delivered.
            mListener = null;
        }
    }

    @Override
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    public void deliverResponse(T response) {
        Response.Listener<T> listener;
        synchronized (mLock) {
            // The listener is read under the lock but called outside it, so user code never runs
            // while holding mLock.
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * @deprecated Use {@link #getBodyContentType()}.
     */
    @Override
    @Deprecated
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    /**
     * @deprecated Use {@link #getBody()}.
     */
    @Override
    @Deprecated
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body means nothing is posted. UTF-8 is required on every Java platform, so
            // the catch should not be reached.
            return mRequestBody == null ? null : mRequestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s",
                    mRequestBody, PROTOCOL_CHARSET);
            return null;
        }
    }
}
