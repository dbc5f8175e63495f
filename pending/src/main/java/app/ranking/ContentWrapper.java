/*
 * Defers one of three screen composables. A constructor stores that screen's arguments in shared,
 * loosely typed fields and sets kind, and invoke later takes the composer from its first argument
 * and forwards the stored values to the matching render function. Each constructor puts values of
 * different types into the same fields, so every cast in invoke must match the constructor that
 * sets that kind. All three branches return the unit singleton. The flag words are refreshed
 * through ComposeFlags.update on each call, so one wrapper can be invoked repeatedly.
 */
package app.ranking;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import callback.Callback0;
import callback.Callback2;
import core.UnitValue;
import holder.MultiRoleHolder;
import app.modifier.ModifierCompanion;
import modifier.UiModifier;
import app.state2.PagingItems;
import app.punch.inquiryresult.LanraTroComposeKt;
import runtime.ComposeFlags;
import runtime.UiComposer;
import school.ActionEvent;
import app.school.WeeklyQuizRank;
import screen.BaseScreenEncoder;
import b00.ComposeScreens;
import time.DateTime;
import app.vote.model.CertificateType;

// kind selects which screen content is composed with the captured arguments.
public final class ContentWrapper implements Callback2 {
    /**
     * Set only by the constructors: 1 for the DateTime and certificate screen, 0 for the ranking
     * content, 2 for the header, banner and notices screen.
     */
    public final int kind;
    public final UiModifier state;
    public final Object value;
    public final boolean enabled;
    public final Object model;
    /**
     * A list in every constructor, so invoke can pass it without a cast.
     */
    public final List items;
    public final Object extra;
    public final Object action;
    /**
     * The four callbacks keep their interface types in every kind, but their roles differ by
     * constructor: in kind 2, for example, onClick holds vodSection.
     */
    public final Callback0 onClick;
    public final Callback0 onLongClick;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    /**
     * flags and flags2 are passed through ComposeFlags.update before each render; modifierFlags is
     * forwarded unchanged.
     */
    public final int flags;
    public final int flags2;
    public final int modifierFlags;

    /**
     * Kind 1: the holder goes to value, the DateTime to model, the certificate type to extra and
     * the actions list to action.
     */
    public ContentWrapper(ModifierCompanion modifier, MultiRoleHolder holder, boolean enabled, DateTime dateTime, List items, CertificateType certificateType, List actions, Callback0 onClick, Callback0 onLongClick, Function1 onSelect, Function1 onDismiss, int flags, int flags2, int modifierFlags) {
        this.kind = 1;
        this.state = modifier;
        this.value = holder;
        this.enabled = enabled;
        this.model = dateTime;
        this.items = items;
        this.extra = certificateType;
        this.action = actions;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
        this.modifierFlags = modifierFlags;
    }

    /**
     * Kind 0: the ActionEvent goes to value, the WeeklyQuizRank to model, the key set to extra,
     * and the third Callback0 to action.
     */
    public ContentWrapper(ModifierCompanion toShow, boolean enabled, List list, ActionEvent danger, WeeklyQuizRank firstOrNull, Set key, Callback0 onClick, Callback0 onLongClick, Callback0 ordinal, Function1 onAction, Function1 onError, int flags, int flags2, int modifierFlags) {
        this.kind = 0;
        this.state = toShow;
        this.enabled = enabled;
        this.items = list;
        this.value = danger;
        this.model = firstOrNull;
        this.extra = key;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.action = ordinal;
        this.onSelect = onAction;
        this.onDismiss = onError;
        this.flags = flags;
        this.flags2 = flags2;
        this.modifierFlags = modifierFlags;
    }

    /**
     * Kind 2: headerTitle goes to value, menuItems to model, notices to extra, and
     * scrollToPrivacySection to action.
     */
    public ContentWrapper(UiModifier modifier, boolean enabled, String headerTitle, List banners, List menuItems, PagingItems notices, Callback0 vodSection, Callback0 recommendedVodSection, Function1 vodMenuSection, Function1 footerSection, Callback0 scrollToPrivacySection, int flags, int flags2, int modifierFlags) {
        this.kind = 2;
        this.state = modifier;
        this.enabled = enabled;
        this.value = headerTitle;
        this.items = banners;
        this.model = menuItems;
        this.extra = notices;
        this.onClick = vodSection;
        this.onLongClick = recommendedVodSection;
        this.onSelect = vodMenuSection;
        this.onDismiss = footerSection;
        this.action = scrollToPrivacySection;
        this.flags = flags;
        this.flags2 = flags2;
        this.modifierFlags = modifierFlags;
    }

    /**
     * p0 must be a UiComposer; p1 is not read, because the stored flags are used instead.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        UiComposer composer = (UiComposer) p0;
        switch (kind) {
            case 0:
                {
                    // The lowest bit of the first flag word is set before it is passed through
                    // ComposeFlags.update; the second word goes through update unchanged.
                    int changed = ComposeFlags.update(this.flags | 1);
                    int changed1 = ComposeFlags.update(this.flags2);
                    Function1 onDismiss = this.onDismiss;
                    int modifierFlags = this.modifierFlags;
                    // The casts reverse the kind 0 constructor: value back to ActionEvent, model
                    // to WeeklyQuizRank, extra to Set and action to Callback0.
                    LanraTroComposeKt.RankContent((ModifierCompanion) this.state, this.enabled, this.items, (ActionEvent) this.value, (WeeklyQuizRank) this.model, (Set) this.extra, this.onClick, this.onLongClick, (Callback0) this.action,
                            this.onSelect, onDismiss, composer, changed, changed1, modifierFlags);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    int changed = ComposeFlags.update(this.flags | 1);
                    int changed1 = ComposeFlags.update(this.flags2);
                    DateTime dateTime = (DateTime) this.model;
                    List items = this.items;
                    Function1 onDismiss = this.onDismiss;
                    int modifierFlags = this.modifierFlags;
                    // The casts reverse the kind 1 constructor; here state must hold a
                    // ModifierCompanion even though the field is typed UiModifier.
                    BaseScreenEncoder.render((ModifierCompanion) this.state, (MultiRoleHolder) this.value, this.enabled, dateTime, items, (CertificateType) this.extra, (List) this.action, this.onClick, this.onLongClick, this.onSelect, onDismiss, composer, changed,
                            changed1, modifierFlags);
                    return UnitValue.INSTANCE;
                }
            // Reached by kind 2 and by any other kind value, so only 0 and 1 select a different
            // screen.
            default:
                {
                    int changed = ComposeFlags.update(this.flags | 1);
                    int changed1 = ComposeFlags.update(this.flags2);
                    String headerTitle = (String) this.value;
                    Callback0 action = (Callback0) this.action;
                    int modifierFlags = this.modifierFlags;
                    // state is passed without a cast, since the kind 2 constructor takes a plain
                    // UiModifier.
                    ComposeScreens.render(this.state, this.enabled, headerTitle, this.items, (List) this.model, (PagingItems) this.extra, this.onClick, this.onLongClick, this.onSelect, this.onDismiss, action, composer, changed, changed1, modifierFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
