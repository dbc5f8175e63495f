/*
 * Acts as a Compose restart lambda that records the arguments of one of three composable calls and
 * makes that call again when invoked with a Composer. Each constructor fixes variant at 0, 1 or 2
 * and files its arguments into the shared slots first to sixth, flag, onAction and lastCallback.
 * invoke casts those slots back to the types that constructor received. A value's slot does not
 * match its parameter position, so a constructor and its case in invoke must always be changed
 * together.
 */
package app.community3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import app.model.ArtistTheme;
import app.model.ProfileBadge;
import app.model.VoteItem;
import app.pager.PagerLayoutState;
import app.punch.inquiryresult.VoteListComposablesKt;
import app.time.DateTime;
import lorrabex.CommonUiHelpers;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaRequest8 implements Function2 {
    // Selects which composable the captured arguments are passed to.
    public final int variant;
    public final Modifier.Companion modifier;
    /**
     * These slots are typed Object so all three variants can share them, and the real type of each
     * depends on variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final Function0 onAction;
    /**
     * This is typed as Function because variant 1 stores a Function1 here while variants 0 and 2
     * store a Function0.
     */
    public final Function lastCallback;

    /**
     * For variant 0, the strings, badge and DateTime fill first to sixth in parameter order, and
     * both callbacks are no-argument functions.
     */
    public LambdaRequest8(Modifier.Companion modifier, String first, String second, ProfileBadge third, String fourth, String fifth, DateTime sixth, boolean flag, Function0 onAction, Function0 lastCallback, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.onAction = onAction;
        this.lastCallback = lastCallback;
    }

    /**
     * For variant 1, the List goes in second and the three Function1 callbacks go in third, sixth
     * and lastCallback, matching the casts in case 1.
     */
    public LambdaRequest8(Modifier.Companion modifier, String first, boolean flag, List second, ArtistTheme fourth, LazyPagingItems fifth, Function1 third, Function1 sixth, Function1 lastCallback, Function0 onAction, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.lastCallback = lastCallback;
        this.onAction = onAction;
    }

    /**
     * For variant 2, the VoteItem goes in fourth, the two Function1 callbacks go in fifth and
     * third, and the extra Function0 goes in sixth.
     */
    public LambdaRequest8(Modifier.Companion modifier, List first, PagerLayoutState second, VoteItem fourth, boolean flag, Function0 onAction, Function1 fifth, Function1 third, Function0 lastCallback, Function0 sixth, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.onAction = onAction;
        this.fifth = fifth;
        this.third = third;
        this.lastCallback = lastCallback;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructors set only 0, 1 or 2, so the default branch serves variant 2 alone.
        switch (this.variant) {
            case 0:
                int t = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonUiHelpers.UserProfileItem(this.modifier, (String) this.first, (String) this.second, (ProfileBadge) this.third, (String) this.fourth, (String) this.fifth, (DateTime) this.sixth, this.flag, this.onAction, (Function0) this.lastCallback, (Composer) obj, t);
                return Unit.INSTANCE;
            case 1:
                int t2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 1 passes the arguments back in the order its constructor took them,
                // followed by the Composer and the changed mask.
                com.bumptech.glide.e_2.b(this.modifier, (String) this.first, this.flag, (List) this.second, (ArtistTheme) this.fourth, (LazyPagingItems) this.fifth, (Function1) this.third, (Function1) this.sixth, (Function1) this.lastCallback, this.onAction, (Composer) obj, t2);
                return Unit.INSTANCE;
            default:
                int t3 = RecomposeScopeImplKt.updateChangedFlags(1);
                VoteListComposablesKt.VoteListContent(this.modifier, (List) this.first, (PagerLayoutState) this.second, (VoteItem) this.fourth, this.flag, this.onAction, (Function1) this.fifth, (Function1) this.third, (Function0) this.lastCallback, (Function0) this.sixth, (Composer) obj, t3);
                return Unit.INSTANCE;
        }
    }
}
