package app.ui;

import compose.runtime.internal.ProvidableLocal;

public abstract class IoDispatchers {
    public static final ProvidableLocal dispatcher;

    static {
        UuidSupplier supplier = UuidSupplier.NULL_SUPPLIER_A;
        // Created once when the class loads, so every read shares this one ProvidableLocal.
        dispatcher = new ProvidableLocal(supplier);
    }
}
