/*
 * Coroutine body run with each new value of the post content text. It checks the length, shows or
 * hides the content warning view, and writes the same result into two validity flags on
 * WritePostViewModel. A null value changes nothing.
 */
package app.community.posting;

import android.view.View;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import ig.Unit;
import kr.landebex.solroro.feature.community.home.posting.CommunityWritePostFragment;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.SuspendLambda;
import ug.Function2;

public final class ContentLengthValidator extends SuspendLambda implements Function2 {
    public final CommunityWritePostFragment fragment;
    public Object text;

    public ContentLengthValidator(CommunityWritePostFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentLengthValidator contentLengthValidator = new ContentLengthValidator(this.fragment, continuation);
        // text holds the CharSequence that invoke passed in, and invokeSuspend reads it.
        contentLengthValidator.text = obj;
        return contentLengthValidator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentLengthValidator contentLengthValidator = (ContentLengthValidator) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contentLengthValidator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        CharSequence charSequence = (CharSequence) this.text;
        // A null text leaves the warning view and both flags at their previous values.
        if (charSequence != null) {
            // Content is valid when it has between 10 and 5000 characters.
            int length = charSequence.length();
            CommunityWritePostFragment communityWritePostFragment = this.fragment;
            View view = communityWritePostFragment.getBinding().contentsEditWaning;
            AddressFormKt.checkNotNullMessage(view, "contentsEditWaning");
            boolean z = false;
            // Worked cases: length 9 gives false, 10 gives true, 5000 gives true, 5001 gives
            // false.
            if (10 <= length && length < 5001) {
                z = true;
            }
            // z ^ true inverts the result: valid content gives 8 (View.GONE) and hides the
            // warning, invalid content gives 0 (View.VISIBLE) and shows it.
            view.setVisibility(z ^ true ? 0 : 8);
            WritePostViewModel viewModel = (WritePostViewModel) communityWritePostFragment.getViewModel();
            boolean z2 = false;
            if (10 <= length && length < 5001) {
                z2 = true;
            }
            // The same length test, run again, sets the contents-valid flag.
            viewModel.mutableContentsValid.k(Boolean.valueOf(z2));
            WritePostViewModel viewModel2 = (WritePostViewModel) communityWritePostFragment.getViewModel();
            boolean z3 = false;
            if (10 <= length && length < 5001) {
                z3 = true;
            }
            // The link-valid flag is also set from the content length, not from any link text.
            viewModel2.mutableLinkValid.k(Boolean.valueOf(z3));
        }
        return Unit.INSTANCE;
    }
}
