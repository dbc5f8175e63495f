/*
 * Binds a p1.s_2 value and a List into a kotlin.jvm.functions.Function2. On invoke it passes both,
 * plus its first argument cast to d1.n_2 and d1.b_2.t(1), to one of four static functions chosen
 * by kind.
 */
package app.ui.compose;

import app.serialization.extra.PhotoPostsScreens;
import app.ui.community.CommunityScreens;
import app.vote.ui2.VoteScreens;

import java.util.List;

public final class SwitchForwarder implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final p1.s_2 context;
    public final List items;

    /**
     * The first int is stored nowhere; only the second sets kind. Any value other than 0, 1 or 2
     * selects PhotoPostsScreens.ImagePager.
     */
    public SwitchForwarder(p1.s_2 modifier2, List list, int i, int i2) {
        this.kind = i2;
        this.context = modifier2;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // obj2 must be an Integer, but its value is discarded. Every branch calls d1.b_2.t with 1
        // regardless of it.
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = d1.b_2.t(1);
                VoteScreens.showWeeklyRanking(this.context, this.items, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = d1.b_2.t(1);
                CommunityScreens.RankingRewardsSection(this.context, this.items, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = d1.b_2.t(1);
                // This CommunityScreens is written with its full package because the imported
                // app.ui.community.CommunityScreens, used by kind 1, has the same simple name.
                app.screen.compose.CommunityScreens.showFaqList(this.context, this.items, composer, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags4 = d1.b_2.t(1);
                PhotoPostsScreens.ImagePager(this.context, this.items, composer, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
