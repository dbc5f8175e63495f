/*
 * Coroutine body that resolves a picked image Uri to a File and stores it as the fragment's
 * thumbImageFile. It also stores the Base64 of the file's bytes as thumbImagePath; these are the
 * values the save click sends for the thumbnail.
 */
package community.info.edit;

import android.net.Uri;
import android.util.Base64;

import continuation.Continuation;
import core.Unit;
import app.ui4.CommentUiKt;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.io.File;
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment;
import scopes.CoroutineScope;
import support.CoroutineSupport;
import suspend.SuspendLambda;
import app.ui5.ComponentsKt;

public final class ThumbnailEncoder extends SuspendLambda implements Function2 {
    public Object argument;
    public final Uri uri;
    public final CommunityInfoEditFragment fragment;

    public ThumbnailEncoder(Uri uri, CommunityInfoEditFragment communityInfoEditFragment, Continuation continuation) {
        this.uri = uri;
        this.fragment = communityInfoEditFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same Uri and fragment.
        ThumbnailEncoder thumbnailEncoder = new ThumbnailEncoder(this.uri, this.fragment, continuation);
        thumbnailEncoder.argument = obj;
        return thumbnailEncoder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailEncoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        // Failures are wrapped and discarded. A read failure after the file is resolved leaves
        // thumbImageFile set and thumbImagePath unchanged.
        try {
            File uriToFile = ComponentsKt.uriToFile(this.uri);
            CommunityInfoEditFragment communityInfoEditFragment = this.fragment;
            communityInfoEditFragment.thumbImageFile = uriToFile;
            // Flag 0 is Base64.DEFAULT, so the encoded string contains line breaks.
            String encodeToString = Base64.encodeToString(CommentUiKt.readFileBytes(uriToFile), 0);
            communityInfoEditFragment.thumbImagePath = encodeToString;
        } catch (Throwable th) {
            CoroutineSupport.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
