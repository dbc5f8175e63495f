/*
 * Profile update step that replaces the artist theme items in a UserProfile with the themes
 * captured at construction. invoke gets a fresh copy from create, which stores the incoming
 * profile in result, and then runs invokeSuspend. That step clears the old items, converts each
 * ArtistThemeData into an ArtistThemeProto in list order and adds them all at once. No step
 * suspends, so the new profile is returned directly.
 */
package app.user;

import base.Unit;
import collections.CollectionSizes;
import continuations.SuspendLambda;
import coroutines.Continuation;
import app.obritec.ui2.AddressFormKt;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import results.ResultKt;

public final class ArtistThemesMapLambda extends SuspendLambda implements Function2 {
    /**
     * Profile handed to create; invokeSuspend reads it.
     */
    public Object result;
    public final List themes;

    public ArtistThemesMapLambda(List<ArtistThemeData> list, Continuation continuation) {
        super(2, continuation);
        this.themes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArtistThemesMapLambda artistThemesMapLambda = new ArtistThemesMapLambda(this.themes, continuation);
        artistThemesMapLambda.result = obj;
        return artistThemesMapLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArtistThemesMapLambda) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with carries a failure; otherwise the argument is not
        // used.
        ResultKt.throwOnFailure(obj);
        ProfileBuilder profileBuilder = (ProfileBuilder) ((UserProfile) this.result).r();
        AddressFormKt.checkNotNullMessage(profileBuilder.getItemsList(), "getArtistThemesList(...)");
        profileBuilder.clearItems();
        AddressFormKt.checkNotNullMessage(profileBuilder.getItemsList(), "getArtistThemesList(...)");
        Iterable<ArtistThemeData> iterable = this.themes;
        // Initial capacity comes from sizeOrDefault with 10 as the fallback; an empty themes list
        // leaves the profile with no items.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        for (ArtistThemeData artistThemeData : iterable) {
            ArtistThemeProtoBuilder newBuilder = ArtistThemeProto.newBuilder();
            newBuilder.setId(artistThemeData.id);
            newBuilder.setName(artistThemeData.name);
            newBuilder.setImageUrl(artistThemeData.imageUrl);
            arrayList.add((ArtistThemeProto) newBuilder.e());
        }
        profileBuilder.addAllItems(arrayList);
        return (UserProfile) profileBuilder.e();
    }
}
