/*
 * Keeps the comment submit button enabled only while the comment text is non-empty. Each call to
 * invoke uses create to build a fresh instance holding the new text, then runs invokeSuspend on it
 * at once. invokeSuspend reads that text and updates btnSubmit on the fragment's binding; the
 * instance invoke was called on is never changed.
 */
package app.galnenor.comment;

import app.galnenor.ui.ArtistSelectionScreenKt;
import community.CommunityPostsDetailTab;
import app.coroutines2.Continuation2;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment;

public final class CommentTextEnabler extends SuspendLambda implements Function2 {

    public final GalnenorCommentFragment fragment;

    /**
     * Set only by create. It is null until then, and null counts as empty.
     */
    public Object text;

    public CommentTextEnabler(GalnenorCommentFragment galnenorCommentFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = galnenorCommentFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        CommentTextEnabler commentTextEnabler = new CommentTextEnabler(this.fragment, continuation);
        commentTextEnabler.text = obj;
        return commentTextEnabler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentTextEnabler commentTextEnabler = (CommentTextEnabler) create((CharSequence) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        commentTextEnabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        CharSequence charSequence = (CharSequence) this.text;
        // Both null and empty disable the button. No trimming is done, so a single space has
        // length 1 and enables it.
        boolean z = true;
        if (charSequence != null && charSequence.length() != 0) {
            z = false;
        }
        CommunityPostsDetailTab[] communityPostsDetailTabArr = GalnenorCommentFragment.delegatedProperties;
        this.fragment.getBinding14().btnSubmit.setEnabled(!z);
        return Unit.INSTANCE;
    }
}
