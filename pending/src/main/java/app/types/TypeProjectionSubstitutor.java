/*
 * Supplies a replacement for a key only when that key is an mi.b_2. If the projection from its a()
 * has b() false, that projection is returned as it is. Otherwise a new k0_2 pairs that
 * projection's type with OUT_VARIANCE, and every other key gets null.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

import app.typesystem.d0_2;
import app.typesystem.i1_2;
import app.typesystem.k0_2;
import app.typesystem.u0_2;
import app.typesystem.w0_2;
import app.typesystem.x0_2;

public final class TypeProjectionSubstitutor extends w0_2 {
    @Override
    public final x0_2 g(u0_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        mi.b_2 capturedConstructor = key instanceof mi.b_2 ? (mi.b_2) key : null;
        if (capturedConstructor == null) {
            return null;
        }
        if (!capturedConstructor.a().b()) {
            return capturedConstructor.a();
        }
        i1_2 variance = i1_2.OUT_VARIANCE;
        d0_2 type = capturedConstructor.a().getType();
        return new k0_2(type, variance);
    }
}
