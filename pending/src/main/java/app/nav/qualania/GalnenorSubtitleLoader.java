/*
 * Coroutine body that reads one string resource from the captured MyQualaNiaFragment and stores it
 * into the captured Collector with setValue. invoke calls create, which reuses the same two
 * references with a fresh continuation, then runs invokeSuspend on that new instance. Nothing in
 * the body suspends, so a single run finishes by returning Unit.
 */
package app.nav.qualania;

import app.coroutines.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.core.Unit;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.sets.Collector;
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment;

// Puts a fixed string resource of the fragment into the title state.
public final class GalnenorSubtitleLoader extends SuspendLambda implements Function2 {
    public final MyQualaNiaFragment $this_onBackStackChanged;
    /**
     * Receives the string; it is passed unchanged into every instance that create builds.
     */
    public final Collector $title;

    public GalnenorSubtitleLoader(MyQualaNiaFragment myQualaNiaFragment, Collector title, Continuation2 continuation2) {
        super(2, continuation2);
        this.$this_onBackStackChanged = myQualaNiaFragment;
        this.$title = title;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new GalnenorSubtitleLoader(this.$this_onBackStackChanged, this.$title, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unused because create drops obj; the copy's own return value is
        // thrown away.
        GalnenorSubtitleLoader loader = (GalnenorSubtitleLoader) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        this.$title.setValue(this.$this_onBackStackChanged.getString(2132017547));
        return Unit.INSTANCE;
    }
}
