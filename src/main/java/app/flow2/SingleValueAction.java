/*
 * Action that forwards one stored CertificateType to a callback when invoked; every kind takes the
 * same path, so kind does not change the result.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.vote.model.CertificateType;

import kotlin.jvm.functions.Function1;

public final class SingleValueAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final CertificateType value;

    public SingleValueAction(Function1 callback, CertificateType certificateType, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = certificateType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is passed as is, null included, and the callback's own return value is
                // dropped in favour of Unit.
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
