/*
 * Captures every input of CommunityMainScreen, including three view models, callbacks and slot
 * composables, and forwards them unchanged when invoked with a composer. It has a single path with
 * no kind switch, and the flags passed on are always derived from the constant 1.
 */
package app.community;

import app.modifier.ModifierCompanion;
import communityhelpers.CommunityScreenHelpers;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.ComposeFunction3;
import functions.Function0;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class ScreenLayoutLambda implements SuspendFunction2 {

    public final Function0 onBack;

    public final ComposeFunction3 header;

    public final SuspendFunction2 footer;

    public final SuspendFunction2 empty;

    public final ModifierCompanion modifier;

    public final ComposeFunction3 bottom;

    public final PostDetailViewModel viewModel;

    public final SuspendFunction2 content;

    public final Function1 onCreate;

    public final Function1 onError;

    public final Function1 onLoad;

    public final Function1 onRefresh;

    public final app.community.join.CommunityJoinViewModel navigator;

    public final app.community8.CommunityPostViewModel repository;

    public final Function0 onDismiss;

    public final Function1 onResult;

    /**
     * The trailing int is not stored. Parameters reach CommunityMainScreen in the order they are
     * accepted here, so adding or reordering one means changing the constructor, the fields and
     * the call in invoke together.
     */
    public ScreenLayoutLambda(ModifierCompanion modifier, PostDetailViewModel viewModel, app.community.join.CommunityJoinViewModel navigator, app.community8.CommunityPostViewModel repository, Function0 onBack, SuspendFunction2 content, Function1 onCreate, Function1 onError, Function1 onLoad, Function1 onRefresh, ComposeFunction3 header, SuspendFunction2 footer, SuspendFunction2 empty, ComposeFunction3 bottom, Function0 onDismiss, Function1 onResult, int i) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.repository = repository;
        this.onBack = onBack;
        this.content = content;
        this.onCreate = onCreate;
        this.onError = onError;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.header = header;
        this.footer = footer;
        this.empty = empty;
        this.bottom = bottom;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        int $dirty = ComposerKt.updateChangedFlags(1);
        Function0 onDismiss = this.onDismiss;
        Function1 function1 = this.onResult;
        // Sixteen stored values plus the composer and flags; header and bottom are
        // ComposeFunction3 while content, footer and empty are SuspendFunction2, so swapping slots
        // of different types fails to compile but swapping same-typed slots does not.
        CommunityScreenHelpers.CommunityMainScreen(this.modifier, this.viewModel, this.navigator, this.repository, this.onBack, this.content, this.onCreate, this.onError, this.onLoad, this.onRefresh, this.header, this.footer, this.empty, this.bottom, onDismiss, function1, p1, $dirty);
        return Unit.INSTANCE;
    }
}
