/*
 * Suspension frame for CurrenciesRepository.getPartnerCurrencies; resuming records the value,
 * flags label, calls getPartnerCurrencies again and wraps a finished value in kotlin.Result.
 */
package app.repository;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuationI0 extends ContinuationImpl {

    public Object result;

    public int label;

    public final CurrenciesRepository owner;

    public SerializableContinuationI0(CurrenciesRepository currenciesRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = currenciesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the frame is passed; the Serializable result may be the enum suspended marker,
        // checked next by identity.
        Serializable serializable = this.owner.getPartnerCurrencies(this);
        return (serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable));
    }
}
