/*
 * Function2 that captures the arguments of a HomeRoute call and, when invoked with a Composer and
 * an int, calls HomeRoute again with the same values. The constructor stores each argument in a
 * field, and invoke reads them back in the same order, so the callbacks reach HomeRoute in the
 * order they were passed in.
 */
package app.flow2;

import app.compose.MainTopBarUiState;
import app.home.ui.HomeScreenKt;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class PageInitAction implements Function2 {
    public final PopupViewModel owner;
    public final Function0 onAppear;
    public final Function1 onCleanup;
    public final Function0 onDisappear;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Function1 onEvent;
    public final Function0 onHold;
    public final Function0 onLongPress;
    public final Function0 onResize;
    public final Function1 onScroll;
    public final Function0 onStart;
    public final Function0 onTap;
    public final ModifierCompanion config;
    public final MainTopBarUiState scope;

    /**
     * The final int parameter is not stored, and each field takes the argument at its position in
     * the call.
     */
    public PageInitAction(ModifierCompanion modifierCompanion, MainTopBarUiState mainTopBarUiState, PopupViewModel popupViewModel, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function1 function13, Function0 function05, Function1 function14, Function0 function06, Function0 function07, Function1 function15, int i) {
        this.config = modifierCompanion;
        this.scope = mainTopBarUiState;
        this.owner = popupViewModel;
        this.onStart = function0;
        this.onEvent = function1;
        this.onTap = function02;
        this.onHold = function03;
        this.onLongPress = function04;
        this.onDrag = function12;
        this.onDrop = function13;
        this.onResize = function05;
        this.onScroll = function14;
        this.onAppear = function06;
        this.onDisappear = function07;
        this.onCleanup = function15;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Integer second argument before calling the typed overload; a value that is
        // not an Integer throws ClassCastException.
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }

    public final Unit invoke(Composer composer, int i) {
        // The incoming int i is not used; the changed flags are always built from the constant 1.
        HomeScreenKt.HomeRoute(this.config, this.scope, this.owner, this.onStart, this.onEvent, this.onTap, this.onHold, this.onLongPress, this.onDrag, this.onDrop, this.onResize, this.onScroll, this.onAppear, this.onDisappear, this.onCleanup, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
