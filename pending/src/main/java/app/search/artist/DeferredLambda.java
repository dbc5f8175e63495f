/*
 * Holds the arguments for one of seven target calls so they can be invoked later through co.o_2.
 * Each constructor fills the same nine fields, and invoke uses the selector to decide how to cast
 * them back and where to send them. One constructor fixes selector 0, one fixes 5, and the two
 * general ones take it as a parameter. The slots are untyped and their meaning changes with the
 * selector, so constructor and selector must be paired as each target expects, or invoke throws
 * ClassCastException.
 */
package app.search.artist;

import app.account.AccountComposables;
import app.community.navigation2.FarmUiKt;
import app.model.AdBannerState;
import app.model3.LoginMethod;
import app.navigation.actions.ContentScreens;
import app.profile.ui2.ScreenContent;
import app.punch2.EntryKind;
import app.screen.compose.ScreenComposablesKt;
import app.search.check.CheckOutcome;
import app.state2.PagingItems;
import alrolio.navigation.OrderScreenComponents;
import com.moloco.sdk.internal.publisher.g0_2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import time.DateTime;

public final class DeferredLambda implements co.o_2 {
    /**
     * Values 0 to 5 pick their own target; 6 and any other int reach the default branch calling
     * g0_2.g.
     */
    public final int selector;
    /**
     * Cases 1 to 4 and the default cast this back to p1.p_2, so those selectors need one of the
     * constructors taking p1.p_2; cases 0 and 5 pass it uncast.
     */
    public final p1.s_2 modifier;
    /**
     * The four slots are generic: first, for example, is a Function1 for selectors 0, 2, 3 and 5,
     * but an AdBannerState, LoginMethod or EntryKind for 1, 4 and the default.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed mn.e_2 so it can hold either a co.a_2 action or, for selector 0, an l1.b_2 trailing
     * content.
     */
    public final mn.e_2 callback;
    /**
     * Selector 0 passes flags as a plain argument and ORs extraFlags with 1 before t. All other
     * selectors do the reverse, so flags 0x10 becomes t(0x11) and extraFlags goes through
     * unchanged.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * General constructor for selectors 1, 4 and the default: first holds an Enum and second a
     * String, while value and extra fill third and fourth untyped.
     */
    public DeferredLambda(p1.p_2 modifierCompanion, Enum kind, String text, Object value, Object extra, co.a_2 onAction, int flags, int extraFlags, int selector) {
        this.selector = selector;
        this.modifier = modifierCompanion;
        this.first = kind;
        this.second = text;
        this.third = value;
        this.fourth = extra;
        this.callback = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                d1.n_2 changedFlags = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                l1.b_2 leadingContent = (l1.b_2) this.fourth;
                l1.b_2 trailingContent = (l1.b_2) this.callback;
                // The call order differs from the slot order: second comes after third, and flags
                // goes in before the two l1.b_2 contents.
                FarmUiKt.SearchResultLayout(this.modifier, (Function1) this.first, (co.o_2) this.third, (Function1) this.second, this.flags, leadingContent, trailingContent, changedFlags, d1.b_2.t(this.extraFlags | 1));
                return mn.b0_2.a;
            case 1:
                d1.n_2 finalAction = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // The composer is passed under the local name finalAction, followed by t(flags |
                // 1) and extraFlags.
                OrderScreenComponents.showOrderDetailContent((p1.p_2) this.modifier, (AdBannerState) this.first, (String) this.second, (DateTime) this.third, (String) this.fourth, (co.a_2) this.callback, finalAction, d1.b_2.t(this.flags | 1), this.extraFlags);
                return mn.b0_2.a;
            case 2:
                d1.n_2 changed = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Selector 2 reads third as a List and fourth as a String.
                ScreenContent.CountrySearchScreen((p1.p_2) this.modifier, (List) this.third, (String) this.fourth, (co.a_2) this.callback, (Function1) this.first, (Function1) this.second, changed, d1.b_2.t(this.flags | 1), this.extraFlags);
                return mn.b0_2.a;
            case 3:
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Uses the same constructor as selector 2 but reads third as a String and fourth
                // as PagingItems, so mixing up the two selectors throws.
                ScreenComposablesKt.SearchResultsContent((p1.p_2) this.modifier, (String) this.third, (PagingItems) this.fourth, (co.a_2) this.callback, (Function1) this.first, (Function1) this.second, composer, d1.b_2.t(this.flags | 1), this.extraFlags);
                return mn.b0_2.a;
            case 4:
                d1.n_2 loginButton = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Here third and fourth must both be co.a_2 actions, besides the callback.
                AccountComposables.AccountInfoContent((p1.p_2) this.modifier, (LoginMethod) this.first, (String) this.second, (co.a_2) this.third, (co.a_2) this.fourth, (co.a_2) this.callback, loginButton, d1.b_2.t(this.flags | 1), this.extraFlags);
                return mn.b0_2.a;
            case 5:
                d1.n_2 formComposer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Follows the selector-5 constructor: second is the text, third the CheckOutcome,
                // fourth the submit action and first the change handler.
                ContentScreens.NicknameInputForm(this.modifier, (String) this.second, (CheckOutcome) this.third, (co.a_2) this.fourth, (Function1) this.first, (co.a_2) this.callback, formComposer, d1.b_2.t(this.flags | 1), this.extraFlags);
                return mn.b0_2.a;
            default:
                d1.n_2 resultComposer = (d1.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // Same slot layout as selector 1, with EntryKind in place of AdBannerState.
                g0_2.g((p1.p_2) this.modifier, (EntryKind) this.first, (String) this.second, (DateTime) this.third, (String) this.fourth, (co.a_2) this.callback, resultComposer, d1.b_2.t(this.flags | 1), this.extraFlags);
                return mn.b0_2.a;
        }
    }

    /**
     * Constructor for selectors 2 and 3: the handlers fill first and second, and value and extra
     * fill third and fourth.
     */
    public DeferredLambda(p1.p_2 modifierCompanion, Object value, Object extra, co.a_2 onAction, Function1 firstHandler, Function1 secondHandler, int flags, int extraFlags, int selector) {
        this.selector = selector;
        this.modifier = modifierCompanion;
        this.third = value;
        this.fourth = extra;
        this.callback = onAction;
        this.first = firstHandler;
        this.second = secondHandler;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public DeferredLambda(p1.s_2 modifier, String text, CheckOutcome checkOutcome, co.a_2 onSubmit, Function1 onChange, co.a_2 onAction, int flags, int extraFlags) {
        this.selector = 5;
        this.modifier = modifier;
        this.second = text;
        this.third = checkOutcome;
        this.fourth = onSubmit;
        this.first = onChange;
        this.callback = onAction;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Always builds selector 0; here flags is the plain value and extraFlags is the one later ORed
     * with 1.
     */
    public DeferredLambda(p1.s_2 modifier, Function1 firstHandler, co.o_2 content, Function1 secondHandler, int flags, l1.b_2 leadingContent, l1.b_2 trailingContent, int extraFlags) {
        this.selector = 0;
        this.modifier = modifier;
        this.first = firstHandler;
        this.third = content;
        this.second = secondHandler;
        this.flags = flags;
        this.fourth = leadingContent;
        this.callback = trailingContent;
        this.extraFlags = extraFlags;
    }
}
