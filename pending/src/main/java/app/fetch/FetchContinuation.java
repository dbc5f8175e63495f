/*
 * Resumption object for Fetcher.fetch that re-enters fetch with itself after recording the resumed
 * value and setting label's sign bit.
 */
package app.fetch;

import java.io.Serializable;

import app.coroutines2.CoroutineSingletons;

import app.lang.Result;

import network.model.NetworkEvent;

import app.suspend.Continuation3;

public final class FetchContinuation extends Continuation3 {

    public final Fetcher fetcher;
    public NetworkEvent client;
    public Fetcher source;
    public Object result;
    public int label;

    public FetchContinuation(Fetcher fetcher, Continuation3 continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable result = this.fetcher.fetch(null, this);
        // The suspension marker is passed back unchanged so the caller also suspends; any other
        // returned value is wrapped in a new Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
