/*
 * Binds a screen's arguments so the screen can later be called with only a composer. Each
 * constructor fixes kind and fills the shared fields. invoke casts the fields back and calls
 * NicknameSettingsScreen for kind 0, PunchProjectRoute for kind 1 or SelectionDialog for kind 2.
 * The second invoke argument is only cast and checked for null. The changed flags passed on are
 * always computed from 1.
 */
package app.ui.profile2;

import app.artist.navigation.MainScreenKt;

import app.enums.ActionHandler;

import app.event.editor.EventEditorViewModel;

import app.functions.ComposeFunction3;
import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.PostType;

import app.modifier.ModifierCompanion;

import app.profile.ProfileScreensKt;

import app.search.check.SearchViewModel;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import punch.webpayment.nav.ComposeScreens;

public final class ProfileActionLambda implements SuspendFunction2 {
    /**
     * Fixed by which constructor is called: the first sets 0, the second 2 and the third 1. invoke
     * reads it to choose the screen.
     */
    public final int kind;
    public final ModifierCompanion modifier;
    /**
     * subject, detail and extra are untyped, so their real types depend on kind. The casts in
     * invoke succeed only when the values came from the matching constructor.
     */
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final Function0 action;
    public final Function1 callback;

    public ProfileActionLambda(ModifierCompanion modifier, CurrencyType subject, SearchViewModel detail, Function0 action, Function0 extra, Function1 callback, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.detail = detail;
        this.action = action;
        this.extra = extra;
        this.callback = callback;
    }

    public ProfileActionLambda(ModifierCompanion modifier, String subject, ActionHandler detail, PostType extra, Function0 action, Function1 callback, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.action = action;
        this.callback = callback;
    }

    /**
     * In this overload the ComposeFunction3 goes into detail and the second Function1 into extra,
     * matching the casts in case 1.
     */
    public ProfileActionLambda(ModifierCompanion modifier, EventEditorViewModel subject, Function0 action, ComposeFunction3 detail, Function1 callback, Function1 extra, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.subject = subject;
        this.action = action;
        this.detail = detail;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1 on each call, so what is passed to the screen
                // never depends on obj2.
                int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.extra;
                Function1 function1 = this.callback;
                // For kind 0, extra holds the second Function0 and goes after action, so the two
                // callbacks reach the screen in that order.
                ProfileScreensKt.NicknameSettingsScreen(this.modifier, (CurrencyType) this.subject, (SearchViewModel) this.detail, this.action, function0, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(1);
                Function1 function13 = this.callback;
                Function1 function14 = (Function1) this.extra;
                MainScreenKt.PunchProjectRoute(this.modifier, (EventEditorViewModel) this.subject, this.action, (ComposeFunction3) this.detail, function13, function14, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(1);
                Function0 function02 = this.action;
                Function1 function15 = this.callback;
                // For kind 2, extra is the PostType and the only Function0 comes from action,
                // unlike kind 0 where extra is a callback.
                ComposeScreens.SelectionDialog(this.modifier, (String) this.subject, (ActionHandler) this.detail, (PostType) this.extra, function02, function15, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
