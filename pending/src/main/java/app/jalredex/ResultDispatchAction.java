/*
 * Zero-argument action that passes the artist of a SelectedArtist to a callback; both kinds do the
 * same thing.
 */
package app.jalredex;

import app.core.Unit;
import app.functions.Function0;
import app.search.artist.Marker;
import app.search.artist.SelectedArtist;

import kotlin.jvm.functions.Function1;

public final class ResultDispatchAction implements Function0 {
    public final int kind;
    public final Marker source;
    public final Function1 value;

    public ResultDispatchAction(Function1 function1, Marker marker, int i) {
        this.kind = i;
        this.value = function1;
        this.source = marker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // source is cast to SelectedArtist, so any other Marker throws ClassCastException
                // when the action runs, not when it is built.
                this.value.invoke(((SelectedArtist) this.source).artist);
                return Unit.INSTANCE;
            default:
                this.value.invoke(((SelectedArtist) this.source).artist);
                return Unit.INSTANCE;
        }
    }
}
