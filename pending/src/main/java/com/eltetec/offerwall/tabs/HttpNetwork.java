/*
 * Runs a request through an HttpStack and turns the reply into a NetworkResponse, reading bodies
 * into buffers from a shared ByteArrayPool. Failures, including statuses outside 200 to 299, go to
 * NetworkUtils.attemptRetry and the request is sent again, so the loop ends only by returning a
 * response or by an exception thrown from the calls inside it.
 */
package com.eltetec.offerwall.tabs;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class HttpNetwork implements Network {
    private final HttpStack httpStack;

    protected final ByteArrayPool pool;

    /**
     * Passed to the ByteArrayPool built by the one-argument constructor.
     */
    private static final int DEFAULT_BUFFER_SIZE = 4096;

    public HttpNetwork(HttpStack httpStack) {
        this(httpStack, new ByteArrayPool(DEFAULT_BUFFER_SIZE));
    }

    public HttpNetwork(HttpStack httpStack, ByteArrayPool pool) {
        this.httpStack = httpStack;
        this.pool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws NetworkError {
        // Taken once before the loop, so each elapsed time reported covers all attempts so far,
        // not just the current one.
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            HttpResponse httpResponse = null;
            byte[] responseContents = null;
            List<Header> responseHeaders;
            try {
                // Headers are rebuilt from the request's cache entry on each attempt.
                Map<String, String> headers = HeaderParser.buildHeaders(request.getCacheEntry());
                httpResponse = httpStack.performRequest(request, headers);
                int statusCode = httpResponse.getStatusCode();
                responseHeaders = httpResponse.getHeaders();
                // A 304 returns at once without reading any body.
                if (statusCode == 304) {
                    return NetworkUtils.notModifiedResponse(
                            request,
                            SystemClock.elapsedRealtime() - requestStart,
                            responseHeaders);
                }

                // Some responses do not have content.  We must check.
                InputStream content = httpResponse.getContent();
                if (content != null) {
                    responseContents = NetworkUtils.readContent(
                            content,
                            httpResponse.getContentLength(),
                            pool);
                } else {
                    // Add 0 byte response as a way of honestly representing a
                    // no-content request.
                    responseContents = new byte[0];
                }
                NetworkUtils.logResponse(SystemClock.elapsedRealtime() - requestStart, request,
                        responseContents, statusCode);

                // The body is read and logged before this check so that, for e.g. a 404, the retry
                // info built below gets both the response and its contents.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseContents, false,
                        SystemClock.elapsedRealtime() - requestStart, responseHeaders);
            } catch (IOException e) {
                NetworkUtils.attemptRetry(request, NetworkUtils.buildRetryInfo(request, e, requestStart,
                        httpResponse, responseContents));
            }
        }
    }
}
