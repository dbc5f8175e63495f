/*
 * Suspension frame for NewsRepository.fetchNormalNews; resuming keeps the value, flags label,
 * re-enters fetchNormalNews and wraps a completed value in kotlin.Result.
 */
package app.repository;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuationE2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final NewsRepository owner;

    public SerializableContinuationE2(NewsRepository newsRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = newsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Placeholders 0 and null go in; the Serializable result is either the enum suspended
        // marker or the fetched value.
        Serializable serializable = this.owner.fetchNormalNews(0, null, this);
        return (serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable));
    }
}
