package app.artist;

import app.community.ui4.CommunityScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import app.ui.compose5.t3_2;

/**
 * This lambda is stateless, so the shared INSTANCE can be used everywhere. It draws the
 * who_is_your_artist text.
 */
public final class ArtistTitleLambda implements Function2 {

    public static final ArtistTitleLambda INSTANCE = new ArtistTitleLambda();

    public ArtistTitleLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        d1.n_2 composer = (d1.n_2) composerObj;
        // With the low two bits of changed equal to 2 and composer.A() true, it calls composer.Q()
        // and draws nothing.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.A()) {
                composer.Q();
                return Unit.INSTANCE;
            }
        }
        t3_2.b(
                CommunityScreensKt.stringResource(R.string.who_is_your_artist, composer),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );
        return Unit.INSTANCE;
    }
}
