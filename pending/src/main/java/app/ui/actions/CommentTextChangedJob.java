/*
 * Runs on each change of the comment field's text. It enables the send button only for non-empty
 * text, shows a warning whenever the text is longer than 500 characters, and stores the text in
 * the view model's inputText. create builds a fresh job holding the fragment and the new text, and
 * invoke runs that job's invokeSuspend at once, so no step ever suspends.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import bh.p_2;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;

import app.ui.compose5.DispatchLambda;


public final class CommentTextChangedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final CommunityCommentDep2Fragment fragment;
    public Object text;

    public CommentTextChangedJob(CommunityCommentDep2Fragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        CommentTextChangedJob job = new CommentTextChangedJob(this.fragment, completion);
        job.text = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The job's result is discarded and invoke always returns Unit.
        CommentTextChangedJob job = (CommentTextChangedJob) create((CharSequence) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        CharSequence chars = (CharSequence) this.text;
        p_2[] delegatedProperties = CommunityCommentDep2Fragment.delegatedProperties;
        CommunityCommentDep2Fragment fragment = this.fragment;
        boolean enabled = !(chars == null || chars.length() == 0);
        fragment.getBinding10().btnSend.setEnabled(enabled);
        Integer length = chars != null ? new Integer(chars.length()) : null;
        // Example: 501 characters enables send, hides the keyboard and shows a TitleDialog whose
        // DispatchLambda holds the fragment, the text and its length; exactly 500 shows nothing.
        if (length != null && length > 500) {
            UiExtensionsKt.hideKeyboard(fragment);
            String string = fragment.getString(2132017786);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DispatchLambda dispatch = new DispatchLambda(20, fragment, chars, length);
            new TitleDialog(string, false, null, null, dispatch, null, 46).show(fragment.getChildFragmentManager(), "TitleDialog");
        }
        // Runs even after the warning, so over-long text still reaches inputText; null text is
        // stored as the string "null" by String.valueOf.
        fragment.getCommunityCommentViewModel().inputText.l(String.valueOf(chars));
        return kotlin.Unit.INSTANCE;
    }
}
