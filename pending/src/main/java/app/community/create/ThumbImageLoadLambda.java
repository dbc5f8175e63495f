/*
 * A suspend lambda that turns a picked Uri into the fragment's thumbnail image. It converts the
 * Uri to a File, shows ivThumbDelete, sets the view model's mutableIsSaving to TRUE and stores the
 * file's bytes as Base64 in thumbImagePath. Each invoke makes a fresh copy through create with the
 * same Uri and fragment, keeping the CommunityDataSource argument in result, and runs the body
 * once. onClick$lambda$4 in CreateCommunityClickListener undoes the file, button and flag, and
 * submit reads thumbImagePath.
 */
package app.community.create;

import android.net.Uri;
import android.util.Base64;
import android.view.View;

import app.binding.CreateCommunityFragmentBinding;
import app.ui4.CommentUiKt;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.ui5.ComponentsKt;

import kotlin.Unit;

import java.io.File;

import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment;

import app.payment.ui.CommunityDataSource;

import app.obritec.ui2.AddressFormKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThumbImageLoadLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final Uri uri;
    public final CreateCommunityFragment fragment;

    public ThumbImageLoadLambda(Uri uri, CreateCommunityFragment createCommunityFragment, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.fragment = createCommunityFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ThumbImageLoadLambda lambda = new ThumbImageLoadLambda(this.uri, this.fragment, continuation);
        lambda.result = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ThumbImageLoadLambda lambda = (ThumbImageLoadLambda) create((CommunityDataSource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwOnFailure(obj);
        CommunityDataSource imagePath = (CommunityDataSource) this.result;
        Uri uri2 = this.uri;
        CreateCommunityFragment createCommunityFragment = this.fragment;
        // All steps share one try block. If uriToFile or the byte read throws, the later steps are
        // skipped and the Throwable goes to failureOf, so thumbImageFile can already hold the new
        // file while thumbImagePath keeps its earlier value.
        try {
            File it = ComponentsKt.uriToFile(uri2);
            createCommunityFragment.thumbImageFile = it;
            View ivThumbDelete = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).ivThumbDelete;
            AddressFormKt.checkNotNullMessage(ivThumbDelete, "ivThumbDelete");
            // 0 is View.VISIBLE. The delete button shows before the bytes are read.
            ivThumbDelete.setVisibility(0);
            ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).mutableIsSaving.setValue(Boolean.TRUE);
            // Flag 0 is Base64.DEFAULT, so the text is line-wrapped and ends in a newline. For
            // example, 3 bytes give 4 characters plus "\n".
            createCommunityFragment.thumbImagePath = Base64.encodeToString(CommentUiKt.readFileBytes(it), 0);
        } catch (Throwable th2) {
            ArtistSelectionScreenKt.failureOf(th2);
        }
        return Unit.INSTANCE;
    }
}
