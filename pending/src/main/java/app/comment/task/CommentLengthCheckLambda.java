/*
 * Reacts to a new comment text in three steps. The send button is enabled only for non-empty text,
 * and text longer than 500 characters hides the keyboard and opens a TitleDialog. The text is
 * passed to the view model's searchText in every case. create stores the text in L$0 on a fresh
 * instance, and invoke runs invokeSuspend on that instance at once, so the body never suspends.
 */
package app.comment.task;

import app.ui.compose5.DispatchLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;

public final class CommentLengthCheckLambda extends SuspendLambda implements Function2 {
    public final CommunityCommentFragment $fragment;
    /**
     * Carries the CharSequence from create to invokeSuspend; it may be null.
     */
    public Object L$0;

    public CommentLengthCheckLambda(CommunityCommentFragment communityCommentFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = communityCommentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommentLengthCheckLambda commentLengthCheckLambda = new CommentLengthCheckLambda(this.$fragment, continuation);
        commentLengthCheckLambda.L$0 = obj;
        return commentLengthCheckLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call keeps each text in its own L$0.
        CommentLengthCheckLambda commentLengthCheckLambda = (CommentLengthCheckLambda) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        commentLengthCheckLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.L$0;
        KProperty[] delegatedProperties = CommunityCommentFragment.delegatedProperties;
        CommunityCommentFragment communityCommentFragment = this.$fragment;
        boolean withinLimit = true;
        // Example: null or "" disables the button, while "a" enables it.
        communityCommentFragment.getBinding().btnSend.setEnabled(!(charSequence == null || charSequence.length() == 0));
        Integer length = charSequence == null ? null : new Integer(charSequence.length());
        // The limit is strict: 500 characters pass and 501 open the dialog. A null text has a null
        // length and never opens it.
        if (length != null && length.intValue() > 500) {
            withinLimit = false;
        }
        if (!withinLimit) {
            UiExtensionsKt.hideKeyboard(communityCommentFragment);
            String message = communityCommentFragment.getString(2132017786);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // The dialog's callback is built with the fragment, the text and its length as they
            // were when the check ran.
            DispatchLambda dispatchLambda = new DispatchLambda(19, communityCommentFragment, charSequence, length);
            TitleDialog titleDialog = new TitleDialog(message, false, (String) null, (String) null, dispatchLambda, (Function0) null, 46);
            titleDialog.show(communityCommentFragment.getChildFragmentManager(), "TitleDialog");
        }
        // This runs whether or not the limit was exceeded, and String.valueOf turns a null text
        // into the string "null".
        communityCommentFragment.getViewModel().searchText.l(String.valueOf(charSequence));
        return Unit.INSTANCE;
    }
}
