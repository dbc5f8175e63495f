/*
 * Coroutine transform that takes the current EventPassInfo message and returns a new one whose
 * fields are overwritten from a captured EventPassInfoData. create binds the current message to
 * builder on a fresh instance. invoke runs invokeSuspend on it, which finishes without suspending
 * and returns the built message.
 */
package app.user;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the fields of an {@link EventPassInfoData} into the stored {@link EventPassInfo}.
 */
public final class ProfileBuilder2 extends SuspendLambda implements Function2<EventPassInfo, Continuation<? super EventPassInfo>, Object> {
    public Object builder;
    public final EventPassInfoData profile;

    public ProfileBuilder2(EventPassInfoData eventPassInfoData, Continuation continuation) {
        super(2, continuation);
        this.profile = eventPassInfoData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileBuilder2 profileBuilder2 = new ProfileBuilder2(this.profile, continuation);
        profileBuilder2.builder = obj;
        return profileBuilder2;
    }

    @Override
    public final Object invoke(EventPassInfo eventPassInfo, Continuation<? super EventPassInfo> continuation) {
        return ((ProfileBuilder2) create(eventPassInfo, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // toBuilder starts from a copy of the current message, so fields not set below keep their
        // stored values.
        EventPassInfoBuilder eventPassInfoBuilder = (EventPassInfoBuilder) ((EventPassInfo) this.builder).toBuilder();
        EventPassInfoData eventPassInfoData = this.profile;
        String id = eventPassInfoData.id;
        // A null id throws here, before any field is set.
        Intrinsics.checkNotNullParameter(id, "value");
        eventPassInfoBuilder.setId(id);
        // Both date-times are stored as their toString text, so readers must parse that text form.
        eventPassInfoBuilder.setOpenDateTime(eventPassInfoData.openDateTime.toString());
        eventPassInfoBuilder.setCloseDateTime(eventPassInfoData.closeDateTime.toString());
        eventPassInfoBuilder.setIsEnd(eventPassInfoData.isEnd);
        eventPassInfoBuilder.setHasNew(eventPassInfoData.hasNew);
        // build returns a new message and leaves the message passed in as it was.
        return eventPassInfoBuilder.build();
    }
}
