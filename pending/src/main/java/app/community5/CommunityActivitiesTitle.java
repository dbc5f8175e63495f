package app.community5;

import app.community.ui4.CommunityScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import app.ui.compose5.t3_2;

public final class CommunityActivitiesTitle implements Function2 {
    /**
     * Stateless singleton; CommunityTitleLambdaCache wraps this same instance.
     */
    public static final CommunityActivitiesTitle INSTANCE = new CommunityActivitiesTitle();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.n_2 composer = (d1.n_2) obj;
        // Drawing is skipped when the low two bits equal 2 and composer.A() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // The title text comes from the my_community_activities string resource.
            t3_2.b(CommunityScreensKt.stringResource(R.string.my_community_activities, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
