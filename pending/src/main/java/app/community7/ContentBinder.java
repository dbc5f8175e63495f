/*
 * Stores every argument of one call to either the community form content or the school home
 * content, so that call can be replayed later with a Composer. Two constructors fill the same
 * generic fields with different types, and invoke casts them back according to $this_bindExit. The
 * field names are only slots: $topPadding carries a CommunityFormUiState in mode 0 and a DateTime
 * in mode 1. The change and default masks are recomputed on each replay and are not stored back.
 */
package app.community7;

import co.Function0;
import co.SuspendFunction2;
import app.screen.compose.CommunityComposeKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.ui.action.CommunityFormUiState;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import app.school.WeeklyQuiz;
import mn.Function;
import mn.Unit;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.school.ui.ComposeScreensKt;
import zo.DateTime;

/** Restart lambda shared by two screens; $this_bindExit selects the community form (0) or the school home (1). */
public final class ContentBinder implements SuspendFunction2 {
    /**
     * Typed Object so both modes fit: it holds a String in mode 0 and a List in mode 1.
     */
    public final Object $span;
    public final Object $bottomPadding;
    public final Object $topPadding;
    public final boolean $gap;
    public final Function0 $onAction;
    public final Function1 $onValueChange;
    /**
     * Holds a SuspendFunction2 in mode 0 and a Function0 in mode 1; invoke casts it to match.
     */
    public final Function $content;
    /**
     * These three Object slots hold Function1 callbacks in mode 0, and two Lists and a Set in mode
     * 1.
     */
    public final Object $onFirstAction;
    public final Object $onSecondAction;
    public final Object $onThirdAction;
    public final Function0 $onPrev;
    public final Function0 $onNext;
    public final Function0 $onSixth;
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any non-zero value as mode
     * 1.
     */
    public final int $this_bindExit;
    public final Modifier $modifier;
    public final Function1 $toolbarTitle;
    public final boolean $toolbarType;
    /**
     * $changed and $default are recomputed on each replay, while $changed1 is forwarded exactly as
     * stored.
     */
    public final int $changed;
    public final int $default;
    public final int $changed1;

    /**
     * Mode 0 constructor; arguments are stored as given, with no null checks.
     */
    public ContentBinder(ModifierCompanion modifier, boolean gap, String span, String bottomPadding, CommunityFormUiState topPadding, boolean toolbarType, Function0 onAction, Function1 toolbarTitle, Function1 onValueChange, SuspendFunction2 content, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function0 onPrev, Function0 onNext, Function0 onSixth, int changed, int defaultFlags, int changed1) {
        this.$this_bindExit = 0;
        this.$modifier = modifier;
        this.$gap = gap;
        this.$span = span;
        this.$bottomPadding = bottomPadding;
        this.$topPadding = topPadding;
        this.$toolbarType = toolbarType;
        this.$onAction = onAction;
        this.$toolbarTitle = toolbarTitle;
        this.$onValueChange = onValueChange;
        this.$content = content;
        this.$onFirstAction = onFirstAction;
        this.$onSecondAction = onSecondAction;
        this.$onThirdAction = onThirdAction;
        this.$onPrev = onPrev;
        this.$onNext = onNext;
        this.$onSixth = onSixth;
        this.$changed = changed;
        this.$default = defaultFlags;
        this.$changed1 = changed1;
    }

    /**
     * Mode 1 constructor; its parameter order differs from mode 0, for example onAction comes
     * after the three collections.
     */
    public ContentBinder(Modifier modifier, boolean gap, boolean toolbarType, List span, WeeklyQuiz bottomPadding, DateTime topPadding, List onFirstAction, List onSecondAction, Set onThirdAction, Function0 onAction, Function0 onPrev, Function0 onNext, Function1 toolbarTitle, Function0 onSixth, Function1 onValueChange, Function0 content, int changed, int defaultFlags, int changed1) {
        this.$this_bindExit = 1;
        this.$modifier = modifier;
        this.$gap = gap;
        this.$toolbarType = toolbarType;
        this.$span = span;
        this.$bottomPadding = bottomPadding;
        this.$topPadding = topPadding;
        this.$onFirstAction = onFirstAction;
        this.$onSecondAction = onSecondAction;
        this.$onThirdAction = onThirdAction;
        this.$onAction = onAction;
        this.$onPrev = onPrev;
        this.$onNext = onNext;
        this.$toolbarTitle = toolbarTitle;
        this.$onSixth = onSixth;
        this.$onValueChange = onValueChange;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaultFlags;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        switch (this.$this_bindExit) {
            case 0: {
                // Bit 0 is ORed into the change mask before conversion, so a stored $changed of 4
                // becomes 5; $default is converted without that bit.
                int changedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
                int defaultFlags = ComposerKt.updateChangedFlags(this.$default);
                // Each slot is cast back to its mode-0 type, and the composer is placed just
                // before the three masks.
                CommunityComposeKt.CommunityFormContent((ModifierCompanion) this.$modifier, this.$gap, (String) this.$span, (String) this.$bottomPadding, (CommunityFormUiState) this.$topPadding, this.$toolbarType, this.$onAction, this.$toolbarTitle, this.$onValueChange, (SuspendFunction2) this.$content, (Function1) this.$onFirstAction, (Function1) this.$onSecondAction, (Function1) this.$onThirdAction, this.$onPrev, this.$onNext, this.$onSixth, composer, changedFlags, defaultFlags, this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
                int defaultFlags = ComposerKt.updateChangedFlags(this.$default);
                // Same replay for mode 1, casting the slots to List, WeeklyQuiz, DateTime, List,
                // List and Set in the order the second constructor stored them.
                ComposeScreensKt.SchoolHomeContent(this.$modifier, this.$gap, this.$toolbarType, (List) this.$span, (WeeklyQuiz) this.$bottomPadding, (DateTime) this.$topPadding, (List) this.$onFirstAction, (List) this.$onSecondAction, (Set) this.$onThirdAction, this.$onAction, this.$onPrev, this.$onNext, this.$toolbarTitle, this.$onSixth, this.$onValueChange, (Function0) this.$content, composer, changedFlags, defaultFlags, this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
