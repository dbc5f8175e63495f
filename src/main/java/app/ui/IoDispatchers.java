/*
 * Holds a static composition local defaulting to UuidSupplier.NULL_SUPPLIER_A; changing a provided
 * value recomposes the whole provided subtree, not just readers.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class IoDispatchers {
    public static final ProvidableCompositionLocal dispatcher;

    static {
        UuidSupplier supplier = UuidSupplier.NULL_SUPPLIER_A;
        dispatcher = CompositionLocalKt.staticCompositionLocalOf(supplier);
    }
}
