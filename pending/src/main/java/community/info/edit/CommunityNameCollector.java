/*
 * Coroutine step that copies each emitted piece of name text, as a String, into the view model's
 * mutableName.
 */
package community.info.edit;

import continuation.Continuation;
import core.Unit;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment;
import support.CoroutineSupport;
import suspend.SuspendLambda;

public final class CommunityNameCollector extends SuspendLambda implements Function2 {
    public Object argument;
    public final CommunityInfoEditFragment fragment;

    public CommunityNameCollector(CommunityInfoEditFragment communityInfoEditFragment, Continuation continuation) {
        this.fragment = communityInfoEditFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommunityNameCollector communityNameCollector = new CommunityNameCollector(this.fragment, continuation);
        communityNameCollector.argument = obj;
        return communityNameCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommunityNameCollector) create((CharSequence) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the step was resumed with a failure, before any work is done.
        CoroutineSupport.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.argument;
        // A null value is ignored, which leaves the previous name in place.
        if (charSequence != null) {
            CommunityInfoEditViewModel viewModel = (CommunityInfoEditViewModel) this.fragment.getViewModel();
            String name = charSequence.toString();
            viewModel.mutableName.setValue(name);
        }
        return Unit.INSTANCE;
    }
}
