/*
 * Coroutine body that turns a picked image Uri into a File and a Base64 string and stores both on
 * the fragment as mainImageFile and mainImagePath. The save click later reads these two values to
 * build the update request.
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

public final class CoverEncoder extends SuspendLambda implements Function2 {
    public Object argument;
    public final Uri uri;
    public final CommunityInfoEditFragment fragment;

    public CoverEncoder(Uri uri, CommunityInfoEditFragment communityInfoEditFragment, Continuation continuation) {
        this.uri = uri;
        this.fragment = communityInfoEditFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is made for each run and carries the same Uri and fragment.
        CoverEncoder coverEncoder = new CoverEncoder(this.uri, this.fragment, continuation);
        coverEncoder.argument = obj;
        return coverEncoder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoverEncoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        // Any failure is wrapped and discarded. If the file is resolved but reading it fails,
        // mainImageFile is already set while mainImagePath keeps its earlier value.
        try {
            File uriToFile = ComponentsKt.uriToFile(this.uri);
            CommunityInfoEditFragment communityInfoEditFragment = this.fragment;
            communityInfoEditFragment.mainImageFile = uriToFile;
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
            String encodeToString = Base64.encodeToString(CommentUiKt.readFileBytes(uriToFile), 0);
            communityInfoEditFragment.mainImagePath = encodeToString;
        } catch (Throwable th) {
            CoroutineSupport.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
