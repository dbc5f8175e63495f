/*
 * Runs as a two-argument coroutine block that ignores the data it is given and completes with
 * EventPassInfo's default instance. It first passes the resume result through throwIfResultFailed
 * and then checks that the instance is non-null.
 */
package app.user;

import app.coroutines2.Continuation2;
import app.obritec.ui2.AddressFormKt;
import app.galnenor.ui.ArtistSelectionScreenKt;

public final class DefaultInstanceFetcher extends suspending.SuspendLambda implements functions.Function2 {

    public DefaultInstanceFetcher(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object state, Continuation2 continuation) {
        return new DefaultInstanceFetcher(continuation);
    }

    @Override
    public final Object invoke(Object entitlementInfo, Object continuation) {
        Continuation2 completion = (Continuation2) continuation;
        DefaultInstanceFetcher fetcher = new DefaultInstanceFetcher(completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        // The argument is only cast, so a non-null value of another type fails here with
        // ClassCastException. It has no effect on the result.
        EventPassInfo entitlementInfoResult = (EventPassInfo) entitlementInfo;
        return fetcher.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspend = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        EventPassInfo defaultInstance = EventPassInfo.getDefaultInstance();
        // The label passed to checkNotNullMessage is the call whose result is being checked.
        AddressFormKt.checkNotNullMessage(defaultInstance, "getDefaultInstance(...)");
        return defaultInstance;
    }
}
