/*
 * Stores the arguments of one of three composables and, when invoked with a composer, calls that
 * composable again with them. The constructor used fixes kind: the TabPager constructor sets 0,
 * the ArtistDetailInfo one sets 1 and the RalveNoAmount one sets 2. invoke switches on kind to
 * pick HomeScreenKt.TabPager, PopupComponents.showStatusRow or FarmViews.RewardItem. The
 * invocation's int argument only has to be an Integer, and its value is not read.
 */
package app.coroutine.state;

import app.farm.ui.FarmViews;
import app.home.ui2.HomeScreenKt;
import app.model.RalveNoAmount;
import app.mypage.ArtistDetailInfo;
import app.paging3.PageLoader;
import ui.popup.PopupComponents;

import co.p_2;

import compose.runtime.internal.n_2;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.modifier.s_2;

public final class RecomposeUpdater implements co.o_2 {
    /**
     * Any value other than 0 or 1 takes the RewardItem branch.
     */
    public final int kind;
    public final int first;
    /**
     * Holds an s_2 modifier for kinds 0 and 1 and a String for kind 2. value and data likewise
     * change type with kind, so each branch casts them back.
     */
    public final Object target;
    public final Object value;
    public final Object data;
    public final mn.e_2 callback;
    /**
     * second and third swap roles. For kind 0, third holds the flags and second is an ordinary
     * argument. Kinds 1 and 2 take the flags from second and pass third unchanged as the last
     * argument.
     */
    public final int second;
    public final int third;

    public RecomposeUpdater(int first, String target, l1.b_2 value, RalveNoAmount data, co.a_2 callback, int second, int third) {
        this.kind = 2;
        this.first = first;
        this.target = target;
        this.value = value;
        this.data = data;
        this.callback = callback;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) composerValue;
                ((Integer) changedValue).getClass();
                // Bit 0 is set before d1.b_2.t; for example, third = 6 becomes 7.
                int updatedFlags = d1.b_2.t(this.third | 1);
                p_2 content = (p_2) this.callback;
                HomeScreenKt.TabPager((s_2) this.target, this.first, this.second, (PageLoader) this.value, (Function1) this.data, content, composer, updatedFlags);
                return b0_2.a;
            }
            case 1: {
                n_2 composer = (n_2) composerValue;
                ((Integer) changedValue).getClass();
                int updatedFlags = d1.b_2.t(this.second | 1);
                ArtistDetailInfo artistDetailInfo = (ArtistDetailInfo) this.data;
                co.a_2 action = (co.a_2) this.callback;
                int defaultFlags = this.third;
                PopupComponents.showStatusRow((s_2) this.target, this.first, (String) this.value, artistDetailInfo, action, composer, updatedFlags, defaultFlags);
                return b0_2.a;
            }
            default: {
                n_2 composer = (n_2) composerValue;
                ((Integer) changedValue).getClass();
                int updatedFlags = d1.b_2.t(this.second | 1);
                RalveNoAmount ralveNoAmount = (RalveNoAmount) this.data;
                co.a_2 action = (co.a_2) this.callback;
                int defaultFlags = this.third;
                FarmViews.RewardItem(this.first, (String) this.target, (l1.b_2) this.value, ralveNoAmount, action, composer, updatedFlags, defaultFlags);
                return b0_2.a;
            }
        }
    }

    public RecomposeUpdater(s_2 target, int first, int second, PageLoader value, Function1 data, p_2 callback, int third) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.second = second;
        this.value = value;
        this.data = data;
        this.callback = callback;
        this.third = third;
    }

    public RecomposeUpdater(s_2 target, int first, String value, ArtistDetailInfo data, co.a_2 callback, int second, int third) {
        this.kind = 1;
        this.target = target;
        this.first = first;
        this.value = value;
        this.data = data;
        this.callback = callback;
        this.second = second;
        this.third = third;
    }
}
