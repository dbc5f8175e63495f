/*
 * Captures a Modifier, two strings, two booleans and a long. On invoke with a Composer and an
 * Integer, it calls ArtistComposables.showArtistHeader with them, passing updateChangedFlags(1)
 * and returning kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import app.model2.ArtistComposables;

public final class ParamCallback implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier context;
    public final boolean allowCache;
    public final boolean allowNetwork;
    public final String name;
    public final String label;
    public final long timeoutMillis;

    /**
     * The trailing int is not stored and has no effect on invoke. The flags passed on are always
     * computed from 1.
     */
    public ParamCallback(androidx.compose.ui.Modifier modifier2, String name, String label, boolean allowCache, boolean allowNetwork, long timeoutMillis, int i) {
        this.context = modifier2;
        this.name = name;
        this.label = label;
        this.allowCache = allowCache;
        this.allowNetwork = allowNetwork;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow the constructor's order exactly: name, label, allowCache, allowNetwork,
        // timeoutMillis. Reordering either side must be mirrored on the other, or values of the
        // same type end up in the wrong parameter.
        ArtistComposables.showArtistHeader(this.context, this.name, this.label, this.allowCache, this.allowNetwork, this.timeoutMillis, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
