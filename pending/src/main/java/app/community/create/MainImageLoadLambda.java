/*
 * A suspend lambda that turns a picked Uri into the fragment's main image. It converts the Uri to
 * a File, shows the delete button, sets the view model's mutableIsSaving to TRUE and stores the
 * file's bytes as Base64 in mainImagePath. Each invoke makes a fresh copy through create, carrying
 * the same Uri and fragment and keeping the CommunityDataSource argument in result, then runs the
 * body once. onClick$lambda$3 in CreateCommunityClickListener undoes the file, button and flag,
 * and submit reads mainImagePath.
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

public final class MainImageLoadLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final Uri uri;
    public final CreateCommunityFragment fragment;

    public MainImageLoadLambda(Uri uri, CreateCommunityFragment createCommunityFragment, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.fragment = createCommunityFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MainImageLoadLambda lambda = new MainImageLoadLambda(this.uri, this.fragment, continuation);
        lambda.result = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainImageLoadLambda lambda = (MainImageLoadLambda) create((CommunityDataSource) obj, (Continuation) obj2);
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
        // skipped and the Throwable goes to failureOf, so mainImageFile can already point at the
        // new file while mainImagePath keeps its earlier value.
        try {
            File it = ComponentsKt.uriToFile(uri2);
            createCommunityFragment.mainImageFile = it;
            View ivMainDelete = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).ivMainDelete;
            AddressFormKt.checkNotNullMessage(ivMainDelete, "ivMainDelete");
            // 0 is View.VISIBLE. The delete button appears as soon as the file is known, before
            // the bytes are read.
            ivMainDelete.setVisibility(0);
            ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).mutableIsSaving.setValue(Boolean.TRUE);
            // Flag 0 is Base64.DEFAULT, which wraps lines and ends the output with a newline. For
            // example, 3 bytes encode to 4 characters plus "\n".
            createCommunityFragment.mainImagePath = Base64.encodeToString(CommentUiKt.readFileBytes(it), 0);
        } catch (Throwable th2) {
            ArtistSelectionScreenKt.failureOf(th2);
        }
        return Unit.INSTANCE;
    }
}
