/*
 * Defers one of five composable calls until a Composer is supplied; each call takes a modifier or
 * a list, a boolean, several data items and callbacks. Three constructors fix kind at 1, 2 or 3
 * and name their parameters for that branch. The general constructor takes kind as an argument and
 * is the only way to reach case 0 or the default. Fields hold unrelated types under different
 * kinds, so invoke casts them per branch, ORs flags with 1 before updateChangedFlags in every
 * case, and returns Unit.INSTANCE.
 */
package app.community.ui;

import app.model.Country;
import model.PurchaseStatus;
import app.model.ArtistTheme;
import app.model3.PromotionInfo;
import app.punch2.PunchProjectOrdererInfo;
import time.DateTime;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.shop.ui.ShopComposablesKt;
import app.model.meta.AppScreens;
import app.ui.vote.VoteComposablesKt;
import webpayment.ComposeScreens;
import lightbox.ComposeScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.SuspendFunction2;
import core.ClickHandler;
import core.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DispatchFunction2D implements SuspendFunction2 {
    public final Object state;
    /**
     * Holds the main data item, whose type follows kind: a List for 0 and 1, a Country for 2, a
     * PromotionInfo for 3 and a DateTime for the default.
     */
    public final Object items;
    public final Object child;
    public final boolean enabled;
    public final ClickHandler provider;
    /**
     * Usually a Function0 or Function1, but the default branch reads a PurchaseStatus from it.
     */
    public final Object callback;
    /**
     * Base value for the changed flags; invoke sets its low bit, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;
    // Selects which composable invoke() renders.
    public final int kind;

    /**
     * Kind 1 form: items, state and child line up with the List, String and SuspendFunction2
     * parameters of TermsCheckList.
     */
    public DispatchFunction2D(List items, boolean enabled, String state, Function1 callback, SuspendFunction2 child, Function0 provider, int flags) {
        this.kind = 1;
        this.items = items;
        this.enabled = enabled;
        this.state = state;
        this.callback = callback;
        this.child = child;
        this.provider = provider;
        this.flags = flags;
    }

    /**
     * General form: the caller must store objects of the types the chosen kind casts to, or invoke
     * throws a ClassCastException.
     */
    public DispatchFunction2D(Modifier2 state, boolean enabled, Object items, Object child, Object callback, ClickHandler provider, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.items = items;
        this.child = child;
        this.callback = callback;
        this.provider = provider;
        this.flags = flags;
    }

    /**
     * Kind 2 form: country goes into items and ordererInfo into child, while callback and provider
     * become the onPayWithPhoneClick and onEmailSubmit arguments, in that order.
     */
    public DispatchFunction2D(ModifierCompanion modifier, Country country, PunchProjectOrdererInfo ordererInfo, boolean enabled, Function0 callback, Function0 provider, int flags) {
        this.kind = 2;
        this.state = modifier;
        this.items = country;
        this.child = ordererInfo;
        this.enabled = enabled;
        this.callback = callback;
        this.provider = provider;
        this.flags = flags;
    }

    /**
     * Kind 3 form: promotion is stored in items, and the child Function0 is passed ahead of
     * provider and callback.
     */
    public DispatchFunction2D(ModifierCompanion modifier, boolean enabled, PromotionInfo promotion, Function0 child, Function0 provider, Function1 callback, int flags) {
        this.kind = 3;
        this.state = modifier;
        this.child = child;
        this.enabled = enabled;
        this.items = promotion;
        this.provider = provider;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0: {
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.callback;
                Function1 provider = (Function1) this.provider;
                // Both items and child are read as Lists here, and provider is cast from its
                // ClickHandler field type to Function1.
                ShopComposablesKt.PackageList((Modifier2) this.state, this.enabled, (List) this.items, (List) this.child, callback, provider, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.TermsCheckList((List) this.items, this.enabled, (String) this.state, (Function1) this.callback, (SuspendFunction2) this.child, (Function0) this.provider, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                PunchProjectOrdererInfo phoneOrdererOpt = (PunchProjectOrdererInfo) this.child;
                Function0 onPayWithPhoneClick = (Function0) this.callback;
                Function0 onEmailSubmit = (Function0) this.provider;
                AppScreens.PaymentOrderInfo((ModifierCompanion) this.state, (Country) this.items, phoneOrdererOpt, this.enabled, onPayWithPhoneClick, onEmailSubmit, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                PromotionInfo promotion = (PromotionInfo) this.items;
                Function0 provider = (Function0) this.provider;
                Function1 callback = (Function1) this.callback;
                VoteComposablesKt.PromotionContent((ModifierCompanion) this.state, this.enabled, promotion, (Function0) this.child, provider, callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and every value not matched above; here child holds the
            // ArtistTheme and callback the PurchaseStatus.
            default: {
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                DateTime startDateTime = (DateTime) this.items;
                PurchaseStatus purchaseStatus = (PurchaseStatus) this.callback;
                Function0 onSeePromoClick = (Function0) this.provider;
                ComposeScreensKt.hallOfFameComingSoon((Modifier2) this.state, this.enabled, startDateTime, (ArtistTheme) this.child, purchaseStatus, onSeePromoClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
