/*
 * Binds a p1.p_2 value, a kotlin.jvm.functions.Function0 and an int into a
 * kotlin.jvm.functions.Function2. On invoke it calls one of eight static functions chosen by kind,
 * passing the stored values, invoke's first argument cast to d1.n_2, and a value from d1.b_2.t.
 * Kind 0's target also takes the int as a separate argument. Every other kind folds the int into
 * the d1.b_2.t call instead.
 */
package app.ui.compose;

import app.community.ui4.CommunityScreensKt;
import app.login.LoginComposablesKt;
import app.profile.ui2.ScreenContent;
import app.serializers.ScreenComposables;
import app.ui.community.CommunityScreens;

public final class FlagDispatchTwo implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final p1.p_2 context;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Kind 0 passes it to showSnsIcon as an argument of its own. Every other kind only ORs it with
     * 1 before calling d1.b_2.t.
     */
    public final int flags;

    /**
     * The int before kind is flags, and kind comes last. kind is not checked, so any value outside
     * 0 to 6 calls TwitterLoginButton.
     */
    public FlagDispatchTwo(p1.p_2 modifierCompanion, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.context = modifierCompanion;
        this.action = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) obj2).intValue();
        // obj2 must be an Integer, but its value is dropped. Outside kind 0, flags | 1 sets the
        // lowest bit before d1.b_2.t sees it: flags 6 becomes 7, and flags 7 stays 7.
        switch (i) {
            case 0:
                // Kind 0 calls d1.b_2.t with a plain 1 and ignores flags here, while flags itself
                // goes to showSnsIcon as the second argument.
                int updateChangedFlags = d1.b_2.t(1);
                CommunityScreensKt.showSnsIcon(this.context, this.flags, this.action, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = d1.b_2.t(this.flags | 1);
                ScreenComposables.BackButton(this.context, this.action, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = d1.b_2.t(this.flags | 1);
                ScreenContent.EvneRenHeader(this.context, this.action, composer, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = d1.b_2.t(this.flags | 1);
                CommunityScreens.SecondaryActionButton(this.context, this.action, composer, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = d1.b_2.t(this.flags | 1);
                CommunityScreens.TertiaryActionButton(this.context, this.action, composer, updateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = d1.b_2.t(this.flags | 1);
                LoginComposablesKt.GoogleLoginButton(this.context, this.action, composer, updateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = d1.b_2.t(this.flags | 1);
                LoginComposablesKt.AppleLoginButton(this.context, this.action, composer, updateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags8 = d1.b_2.t(this.flags | 1);
                LoginComposablesKt.TwitterLoginButton(this.context, this.action, composer, updateChangedFlags8);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind is always 0 here and the last int is ignored. The parameter order (p1.p_2, int,
     * Function0) is what tells this overload apart from the other constructor.
     */
    public FlagDispatchTwo(p1.p_2 modifierCompanion, int i, kotlin.jvm.functions.Function0 function0, int i2) {
        this.kind = 0;
        this.context = modifierCompanion;
        this.flags = i;
        this.action = function0;
    }
}
