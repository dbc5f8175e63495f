/*
 * Runs a Callable on one background thread and hands its result to a callback on the Android main
 * thread. executeAsync queues callAndPost on a single-thread executor, so tasks run one at a time
 * in the order they were submitted. callAndPost computes the value on its own thread and posts
 * deliverResult to the main Looper.
 */
package com.tnkfactory.ad;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public interface Callback<R> {
        void onComplete(R result);
    }
    /**
     * Called directly, this method runs the Callable on the caller's thread.
     */
    public final <R> void callAndPost(Callable<R> callable, final Callback<R> callback) {
        final R result;
        try {
            // Any exception is rethrown wrapped in a RuntimeException, so the callback is never
            // posted for a failed call.
            result = callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mainHandler.post(() -> deliverResult(callback, result));
    }
    public <R> void executeAsync(final Callable<R> callable, final Callback<R> callback) {
        executor.execute(() -> callAndPost(callable, callback));
    }
    public static void deliverResult(Callback callback, Object result) {
        callback.onComplete(result);
    }
}
