/*
 * Coroutine body that adds one picked image to the write-post screen's image list and then
 * dismisses the host activity's blocking dialog. create copies the captured fragment and URI into
 * a fresh instance that carries the scope as its receiver. invoke builds that instance and runs
 * invokeSuspend once with Unit. The body has no suspension point, so it always finishes in one
 * pass and returns Unit. A Throwable raised inside the try is handed to failureOf rather than
 * thrown to the caller.
 */
package app.community.posting;

import android.net.Uri;

import java.util.Collection;

import app.community2.PostImage;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import androidx.lifecycle.v0_2;
import ig.Unit;
import jg.CollectionsKt;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment;
import app.payment.ui.CoroutineScope;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.SuspendLambda;
import ug.Function2;

public final class AttachImageUriLambda extends SuspendLambda implements Function2 {
    public final CommunityWritePostFragment fragment;
    public final Uri uri;
    public Object receiver;

    public AttachImageUriLambda(CommunityWritePostFragment fragment, Uri uri, Continuation continuation) {
        // Arity 2 matches Function2: the scope is the first argument and the continuation the
        // second.
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        AttachImageUriLambda lambda = new AttachImageUriLambda(this.fragment, this.uri, completion);
        // invokeSuspend reads the scope from receiver, so create must set it before the body runs.
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        AttachImageUriLambda lambda = (AttachImageUriLambda) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any list is touched.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        CommunityWritePostFragment fragment = this.fragment;
        Uri uri = this.uri;
        try {
            WritePostViewModel viewModel = (WritePostViewModel) fragment.getViewModel();
            String uriString = uri.toString();
            AddressFormKt.checkNotNullMessage(uriString, "toString(...)");
            String uriString2 = uri.toString();
            AddressFormKt.checkNotNullMessage(uriString2, "toString(...)");
            // Both PostImage arguments get the same URI string, built twice from the same Uri.
            PostImage postImage = new PostImage(uriString, uriString2);
            // Append the picked image to the current list of post images.
            v0_2 liveData = viewModel.mutableItems;
            Object value = liveData.d();
            // The current list must already hold a value; a null here throws and is caught below,
            // which leaves the list unchanged.
            AddressFormKt.requireNonNull(value);
            liveData.k(CollectionsKt.plus((Collection) value, postImage));
            // With no host activity, for example once the fragment is detached, the image is still
            // added and only the dismissal is skipped.
            MainActivity mainActivity = fragment.getHostActivity();
            if (mainActivity != null) {
                mainActivity.dismissBlockDialog();
            }
        } catch (Throwable th) {
            // If anything before the dismissal throws, control jumps here, so the blocking dialog
            // is not dismissed on that path.
            ArtistSelectionScreenKt.failureOf(th);
        }
        return Unit.INSTANCE;
    }
}
