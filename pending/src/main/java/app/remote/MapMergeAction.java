/*
 * Suspend lambda that turns one NetworkNotice into a Notice, taking the thumbnail from a map of
 * ArtistTheme entries keyed by theme id as a string. invoke builds a fresh copy through create,
 * which binds the notice to item, and runs it at once; invokeSuspend makes no suspending call.
 */
package app.remote;

import app.lesson.LessonUtils;
import app.model.ArtistTheme;
import app.model.Notice;
import app.ui4.DialogComponents;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import network.model.NetworkNotice;

public final class MapMergeAction extends SuspendLambda implements Function2 {
    public Object item;
    public final LinkedHashMap entries;

    public MapMergeAction(LinkedHashMap linkedHashMap, Continuation continuation) {
        super(2, continuation);
        this.entries = linkedHashMap;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        MapMergeAction mapMergeAction = new MapMergeAction(this.entries, continuation);
        mapMergeAction.item = item;
        return mapMergeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapMergeAction) create((NetworkNotice) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object item) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(item);
        NetworkNotice networkNotice = (NetworkNotice) this.item;
        // The key is the theme id as a string, so themeId 42 looks up "42"; a missing theme yields
        // a null thumbnail.
        ArtistTheme themeInfo = (ArtistTheme) this.entries.get(String.valueOf(networkNotice.themeId));
        String thumbnailUrl = themeInfo != null ? themeInfo.thumbnailUrl : null;

        // A missing theme and a null thumbnailUrl both end up as an empty string in the Notice.
        return new Notice(
                LessonUtils.toLessonKind(networkNotice.category),
                String.valueOf(networkNotice.id),
                networkNotice.publishTime,
                networkNotice.title,
                String.valueOf(networkNotice.themeId),
                thumbnailUrl != null ? thumbnailUrl : "");
    }
}
