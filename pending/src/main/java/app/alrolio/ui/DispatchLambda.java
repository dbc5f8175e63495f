/*
 * Holds the arguments of one composable call so it can be replayed later. Each constructor fixes
 * kind and fills a callback, a modifier, an enabled flag, five untyped slots and the changed and
 * defaults masks, and invoke casts them back for the target that kind selects. The first invoke
 * argument must be a Composer, and the second is ignored. Kinds 0, 1 and 2 have their own
 * branches, and everything else, including the 3 set by the AppButton constructor, takes the
 * default branch; each call returns Unit.INSTANCE.
 */
package app.alrolio.ui;

import app.button.AppButtonKt;

import app.compose.screens.ComposeScreens;
import app.compose.util.ComposableLambda;

import app.ui7.BasicActionButtonColors;

import app.foundation.Brush;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.gestures.ScrollFling;

import app.lang.FunctionMarker;
import app.lang.Unit;

import app.lazy.ListScrollState;

import app.model.EvneRen;
import app.model.ProfileBadge;

import app.modifier.Alignment;
import app.modifier.Modifier2;

import app.preferences.MyPreferencesDataStoreManager;

import app.profile.ProfileScreens;

import app.time.DateTime;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import ui.layout.ContentPadding;
import ui.layout.LayoutArrangement;
import ui.layout.PaddingValues;

import ui.shape.ButtonShape;

// Re-invokes one of several composables; kind tells which constructor filled the fields.
public final class DispatchLambda implements SuspendFunction2 {
    public final int kind;
    /**
     * Typed loosely so one field can carry either shape: kinds 0, 1 and 3 cast it to Function0,
     * and kind 2 casts it to Function1.
     */
    public final FunctionMarker callback;
    public final Modifier2 modifier;
    /**
     * Passed through as a plain boolean, at a different call position for each target.
     */
    public final boolean enabled;
    /**
     * The five slots get their types only when invoke casts them, so each constructor must store
     * them where its kind's branch reads them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int changed;
    public final int defaults;

    /**
     * Kind 3 constructor for AppButton, whose branch is the default case. Callback and modifier
     * lead, then the flag and four styling slots, with the content lambda in the fifth.
     */
    public DispatchLambda(Function0 callback, Modifier2 modifier, boolean enabled, ButtonShape shape, BasicActionButtonColors colors, Brush brush, PaddingValues padding, ComposableLambda content, int changed, int defaults) {
        kind = 3;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstArg = shape;
        this.secondArg = colors;
        this.thirdArg = brush;
        this.fourthArg = padding;
        this.fifthArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Forces the lowest bit of the stored changed mask on before
                    // updateChangedFlags, so 6 becomes 7; every branch does the same.
                    int changedFlags = ComposerKt.updateChangedFlags(changed | 1);
                    Function0 onClick = (Function0) this.callback;
                    int defaults = this.defaults;
                    // Slots are read as first, second, fourth, fifth, third, so the strings,
                    // badge, date and last string reach WriterProfile in the order the kind 0
                    // constructor takes them.
                    ProfileScreens.WriterProfile(modifier, (String) firstArg, (String) secondArg, (ProfileBadge) fourthArg, (DateTime) this.fifthArg, (String) thirdArg, this.enabled, onClick, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(changed | 1);
                    Function0 onFifth = (Function0) this.fifthArg;
                    int defaults = this.defaults;
                    // The callback goes fourth here, after the enabled flag, and the four other
                    // Function0 slots follow it in order.
                    ComposeScreens.FavoriteArtistsSection(modifier, (EvneRen) firstArg, this.enabled, (Function0) this.callback, (Function0) secondArg, (Function0) thirdArg, (Function0) fourthArg, onFifth, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(changed | 1);
                    Function1 onChange = (Function1) this.callback;
                    int defaults = this.defaults;
                    // enabled and the Function1 callback come last, after the five layout and
                    // scroll slots.
                    MyPreferencesDataStoreManager.AvatarInfo(modifier, (ListScrollState) firstArg, (ContentPadding) secondArg, (LayoutArrangement) thirdArg, (Alignment) fourthArg, (ScrollFling) this.fifthArg, this.enabled, onChange, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(changed | 1);
                    ComposableLambda content = (ComposableLambda) this.fifthArg;
                    int defaults = this.defaults;
                    AppButtonKt.AppButton((Function0) this.callback, modifier, this.enabled, (ButtonShape) firstArg, (BasicActionButtonColors) secondArg, (Brush) thirdArg, (PaddingValues) fourthArg, content, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor; its parameter order is the call order of FavoriteArtistsSection.
     */
    public DispatchLambda(Modifier2 modifier, EvneRen artists, boolean enabled, Function0 callback, Function0 second, Function0 third, Function0 fourth, Function0 fifth, int changed, int defaults) {
        kind = 1;
        this.modifier = modifier;
        this.firstArg = artists;
        this.enabled = enabled;
        this.callback = callback;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0 constructor: badge is stored in fourthArg and dateTime in fifthArg, while the
     * trailing string takes thirdArg, and the kind 0 branch undoes this reordering.
     */
    public DispatchLambda(Modifier2 modifier, String first, String second, ProfileBadge badge, DateTime dateTime, String third, boolean enabled, Function0 callback, int changed, int defaults) {
        kind = 0;
        this.modifier = modifier;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = badge;
        this.fifthArg = dateTime;
        this.thirdArg = third;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 constructor, the only one that stores a Function1 as the callback.
     */
    public DispatchLambda(Modifier2 modifier, ListScrollState state, ContentPadding padding, LayoutArrangement arrangement, Alignment alignment, ScrollFling fling, boolean enabled, Function1 callback, int changed, int defaults) {
        kind = 2;
        this.modifier = modifier;
        this.firstArg = state;
        this.secondArg = padding;
        this.thirdArg = arrangement;
        this.fourthArg = alignment;
        this.fifthArg = fling;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
