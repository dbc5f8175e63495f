/*
 * Coroutine body that hands a photo post image's post id and image id to a two-argument callback.
 * create binds the captured callback and image to a new continuation. invoke runs create and then
 * invokeSuspend, which returns without suspending.
 */
package app.community.photo;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui4.DialogComponents;
import kotlin.jvm.functions.Function2;
import community.CommunityPhotoPostImage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Calls {@link #onEvent} with the post id and image id of {@link #image}.
 */
public final class ExchangeEventInvoker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function2 onEvent;
    public final CommunityPhotoPostImage image;

    public ExchangeEventInvoker(Function2 content, CommunityPhotoPostImage communityPhotoPostImage, Continuation continuation) {
        super(2, continuation);
        this.onEvent = content;
        this.image = communityPhotoPostImage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExchangeEventInvoker(onEvent, image, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExchangeEventInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed value is a failed Result, so onEvent is not
        // called after a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        CommunityPhotoPostImage image = this.image;
        String postId = image.getPostId();
        String imageId = image.getImageId();
        // The post id goes first and the image id second. Both are read from the image when the
        // body runs, not when the instance is built.
        onEvent.invoke(postId, imageId);
        return Unit.INSTANCE;
    }
}
