/*
 * Defers one call to ArtistComposables.showMyArtistOrder so the composable can run again later.
 * The constructor captures the modifier, serializer, request, ratio, poll interval and two
 * callbacks. invoke takes a Composer from its first argument and replays that call with the same
 * stored values.
 */
package app.pages;

import app.model2.ArtistComposables;
import base.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import app.model.RalveNo2;
import model.FloatingBadgeTypeSerializer;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class BoundInvoker implements SuspendFunction2 {
    public final Function0 $onAdOpen;
    public final Function0 $onResult;
    public final long $pollIntervalMs;
    public final double $ratio;
    public final RalveNo2 $request;
    public final Modifier2 $routeProvider;
    public final FloatingBadgeTypeSerializer $vastParser;

    public BoundInvoker(Modifier2 modifier2, FloatingBadgeTypeSerializer floatingBadgeTypeSerializer, RalveNo2 ralveNo2, double d, long j, Function0 function0, Function0 function02, int i) {
        this.$routeProvider = modifier2;
        this.$vastParser = floatingBadgeTypeSerializer;
        this.$request = ralveNo2;
        this.$ratio = d;
        this.$pollIntervalMs = j;
        this.$onResult = function0;
        this.$onAdOpen = function02;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the fixed constant 196609. The int second argument is
        // unboxed, but its value is not used.
        int m = ComposerKt.updateChangedFlags(196609);
        Function0 function0 = this.$onResult;
        Function0 function02 = this.$onAdOpen;
        // The callbacks are passed in the order $onResult then $onAdOpen, matching the constructor
        // order.
        ArtistComposables.showMyArtistOrder(this.$routeProvider, this.$vastParser, this.$request, this.$ratio, this.$pollIntervalMs, function0, function02, composer, m);
        return Unit.INSTANCE;
    }
}
