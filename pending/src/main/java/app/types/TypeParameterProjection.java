/*
 * Holds one type parameter together with its in- and out-projection types as an immutable triple,
 * and rejects a null for any of the three through Kotlin's parameter checks before storing them.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;
import kh.y0_2;


import app.typesystem.d0_2;

public final class TypeParameterProjection {
    public final y0_2 typeParameter;
    public final d0_2 inProjection;
    public final d0_2 outProjection;

    public TypeParameterProjection(y0_2 typeParameter, d0_2 inProjection, d0_2 outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
