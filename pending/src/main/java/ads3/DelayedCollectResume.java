/*
 * Maps one NetworkOpenCampaignComment to a UI model using the stored delay: invoke builds a fresh
 * instance through create, which keeps the comment in result, then runs invokeSuspend on that
 * instance.
 */
package ads3;

import ig.z_2;
import app.coroutines2.d_2;
import ng.a_2;
import network.NetworkOpenCampaignComment;
import og.h_2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import ug.n_2;
import app.ui.compose4.ScheduleUiKt;

public final class DelayedCollectResume
extends h_2
implements n_2 {
    public final long delay;
    public Object result;

    public DelayedCollectResume(long delay, d_2 continuation) {
        super(2, continuation);
        this.delay = delay;
    }

    @Override
    public final d_2 create(Object object, d_2 continuation) {
        DelayedCollectResume resume = new DelayedCollectResume(this.delay, continuation);
        resume.result = object;
        return resume;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // A first argument that is not a NetworkOpenCampaignComment fails this cast with
        // ClassCastException before create runs.
        return ((DelayedCollectResume)this.create((NetworkOpenCampaignComment)object, (d_2)continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // The argument is checked here, but the comment mapped below is the one create put in
        // result, not this argument.
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        return ScheduleUiKt.toUiModel((NetworkOpenCampaignComment)this.result, this.delay);
    }
}
