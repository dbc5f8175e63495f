/*
 * Turns one Celeb into an Artist as a two-argument suspend lambda: create makes a fresh instance
 * sharing the same lookup map and holding the Celeb in input, invoke builds one and runs it
 * straight away with Unit, and invokeSuspend does the mapping with no suspension point, returning
 * the Artist at once.
 */
package app.repository;

import app.model.Artist;
import network2.Celeb;
import ig.Unit;
import image.ImageUrls;
import java.util.Map;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.SuspendLambda;
import ug.Function2;

public final class RecordMappingLambda extends SuspendLambda implements Function2 {
    public RecordMappingLambda(Map map, Continuation c) { super(2, c); this.lookup = map; } public final Map lookup; public Object input;
    @Override final public Continuation create(Object obj, Continuation c) { RecordMappingLambda l = new RecordMappingLambda(lookup, c); l.input = obj; return l; }
    /**
     * The first argument must be a Celeb, or the cast throws ClassCastException.
     */
    @Override final public Object invoke(Object obj, Object o2) { return ((RecordMappingLambda) create((Celeb) obj, (Continuation) o2)).invokeSuspend(Unit.INSTANCE); }
    @Override final public Object invokeSuspend(Object obj) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED; eu.a_2.r1(obj); Celeb celeb = (Celeb) input;
        // themeId is boxed as a Long before the lookup, so a map keyed by Integer would never
        // match: Long 7 does not equal Integer 7.
        long lx = celeb.themeId; Long ll = Long.valueOf(lx);
        java.lang.String str = (java.lang.String) lookup.get(ll);
        // A missing theme id, or one mapped to null, gives an empty theme string instead of null;
        // with themeId 7 absent, lx2 is "".
        if (str == null) str = ""; String lx2 = str;
        // The thumbnail is used twice, as given and as a 184 by 184 resized URL built by
        // ImageUrls.buildResizedUrl; the numeric id is turned into its decimal string.
        String lx3; return new Artist(String.valueOf(celeb.id), null, lx3 = celeb.thumbnail, ImageUrls.buildResizedUrl(184, 184, lx3), lx2, celeb.name, null, celeb.groupName, 0L, 0L, false, celeb.isMain, 1858);
    }
}
