/*
 * Singleton that gives the serializer for one navigation route. serializerLazy is built once from
 * NavRouteProvider(0) with mode i_2.PUBLICATION, and serializer() reads it through getValue.
 */
package app.nav.routes;

import app.serialization2.f_2;

import kotlinx.serialization.KSerializer;

import mn.h_2;
import mn.i_2;

import org.jetbrains.annotations.NotNull;

@f_2
public final class NavRouteCompanion {
    @NotNull
    public static final NavRouteCompanion INSTANCE = new NavRouteCompanion();
    /**
     * INSTANCE is declared first, so it is already set whenever NavRouteProvider case 0 reads it
     * to build the y0_2.
     */
    public static final Object serializerLazy = i40.d_2.n(i_2.PUBLICATION, new NavRouteProvider(0));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((h_2) NavRouteCompanion.serializerLazy).getValue();
    }
}
