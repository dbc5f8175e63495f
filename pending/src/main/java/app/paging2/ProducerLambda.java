/*
 * Adapts a plain co.a_2 producer into a one-argument suspending function whose only argument is
 * its continuation.
 */
package app.paging2;

import kotlin.jvm.functions.Function1;

public final class ProducerLambda extends tn.i_2 implements Function1 {
    public final co.a_2 producer;

    public ProducerLambda(co.a_2 function0, rn.c_2 continuation) {
        super(1, continuation);
        this.producer = function0;
    }

    @Override
    public final rn.c_2 create(rn.c_2 continuation) {
        // A new instance per call shares the same producer.
        return new ProducerLambda(this.producer, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ProducerLambda) create((rn.c_2) obj)).invokeSuspend(mn.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // Calls the producer directly and returns its result without suspending; any exception
        // from the producer propagates to the caller.
        return this.producer.invoke();
    }
}
