/*
 * A suspend lambda run with the current notice text. For non-null text it sets the warning layout
 * and two view-model flags from the character count. invoke makes a copy through create that holds
 * the text and runs its body once, and a null text changes nothing.
 */
package app.community.create;

import android.view.View;

import app.binding.CreateCommunityFragmentBinding;

import kotlin.Unit;

import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.fragments.BaseBindingFragment;

public final class NoticeLengthLambda extends SuspendLambda implements Function2 {
    public Object text;
    public final CreateCommunityFragment fragment;

    public NoticeLengthLambda(CreateCommunityFragment createCommunityFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createCommunityFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NoticeLengthLambda lambda = new NoticeLengthLambda(this.fragment, continuation);
        lambda.text = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NoticeLengthLambda lambda = (NoticeLengthLambda) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.text;
        if (charSequence != null) {
            int length = charSequence.length();
            BaseBindingFragment createCommunityFragment = this.fragment;
            View layoutNoticeIntro = ((CreateCommunityFragmentBinding) createCommunityFragment.getBinding()).layoutNoticeIntro;
            AddressFormKt.checkNotNullMessage(layoutNoticeIntro, "layoutNoticeIntro");
            // 0 is View.VISIBLE and 8 is View.GONE. A length of 200 hides the warning, while 201
            // shows it.
            layoutNoticeIntro.setVisibility(length > 200 ? 0 : 8);
            ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).mutableCanSubmit.setValue(Boolean.valueOf((1 <= length && length < 201)));
            ((CreateCommunityViewModel) createCommunityFragment.getViewModel()).mutableIsSaving.setValue(Boolean.valueOf((1 <= length && length < 201)));
        }
        return Unit.INSTANCE;
    }
}
