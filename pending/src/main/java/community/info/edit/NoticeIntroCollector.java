/*
 * Coroutine step that checks each emitted introduction text against a 200-character limit. It
 * shows or hides the notice layout and sets the view model's intro-valid and save-enabled flags
 * from the same rule.
 */
package community.info.edit;

import android.view.View;

import continuation.Continuation;
import core.Unit;
import app.binding.CommunityInfoEditFragmentBinding;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment;
import support.CoroutineSupport;
import suspend.SuspendLambda;

public final class NoticeIntroCollector extends SuspendLambda implements Function2 {
    public Object argument;
    public final CommunityInfoEditFragment fragment;

    public NoticeIntroCollector(CommunityInfoEditFragment communityInfoEditFragment, Continuation continuation) {
        this.fragment = communityInfoEditFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoticeIntroCollector noticeIntroCollector = new NoticeIntroCollector(this.fragment, continuation);
        noticeIntroCollector.argument = obj;
        return noticeIntroCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoticeIntroCollector) create((CharSequence) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.argument;
        // A null value changes nothing, so the notice and the flags keep their last state.
        if (charSequence != null) {
            CommunityInfoEditFragment communityInfoEditFragment = this.fragment;
            int length = charSequence.length();
            View layoutNoticeIntro = ((CommunityInfoEditFragmentBinding) communityInfoEditFragment.getBinding()).layoutNoticeIntro;
            // The notice is shown once the text exceeds 200 characters.
            if (length <= 200) {
                // 8 is View.GONE and 0 is View.VISIBLE: 200 characters hides the notice and 201
                // shows it.
                i = 8;
            } else {
                i = 0;
            }
            // Both flags then mean 1 to 200 characters. An empty text hides the notice but still
            // marks the intro invalid and turns saving off, while 201 characters marks it invalid
            // with the notice shown. addItem and clearItems also set save-enabled to true, so the
            // latest write wins.
            layoutNoticeIntro.setVisibility(i);
            ((CommunityInfoEditViewModel) communityInfoEditFragment.getViewModel()).mutableIntroValid.setValue(1 <= length && length < 201);
            ((CommunityInfoEditViewModel) communityInfoEditFragment.getViewModel()).mutableSaveEnabled.setValue(1 <= length && length < 201);
        }
        return Unit.INSTANCE;
    }
}
