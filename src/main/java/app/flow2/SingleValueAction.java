package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.vote.model.CertificateType;

import kotlin.jvm.functions.Function1;

/**
 * Hands the certificate type to the callback; both kinds do the same.
 */
public final class SingleValueAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final CertificateType value;

    public SingleValueAction(Function1 function1, CertificateType certificateType, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = certificateType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
