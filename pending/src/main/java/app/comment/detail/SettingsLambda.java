/*
 * Holds every argument of VoteCommentContent, including four packed flag ints, and renders it with
 * the given composer on invoke. The first three flag ints go through computeChangedFlags, and the
 * first one has its low bit set before that, while the fourth is passed unchanged. The order of
 * flagsA to flagsD in the call must match the flag parameters VoteCommentContent expects. Each
 * call returns Unit after the single render.
 */
package app.comment.detail;

import base.Unit;
import app.callbacks.ItemState;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import app.modifier.ModifierCompanion;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.model.meta.AppScreens;
import vote.MenuItem;

/**
 * A two-argument callable taking a composer and a changed value. All its state is fixed in the
 * constructor and is only read afterwards.
 */
public final class SettingsLambda implements SuspendFunction2 {
    /**
     * Packed flag words for VoteCommentContent. They are stored exactly as given and only
     * normalized inside invoke.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    public final ModifierCompanion owner;
    public final ItemState itemState;
    public final MenuItem boombox;
    public final boolean enabled;
    public final Function0 footer;
    public final List settings;
    public final String platform;
    public final boolean edition;
    public final String filter;
    public final Set postItems;
    public final Function0 callback;
    public final Function1 content;
    public final SuspendFunction2 messages;
    public final Function1 items;
    public final Function1 context;
    public final Function1 key;
    public final Function1 extra;
    public final Function1 self;
    public final Function1 author;
    public final Function1 handler;
    public final Function0 modal;

    /**
     * The parameter order differs from the field declaration order. Each value is still assigned
     * to the field of the same name, and invoke reads the fields back in the parameter order of
     * VoteCommentContent.
     */
    public SettingsLambda(ModifierCompanion owner, ItemState itemState, boolean enabled, MenuItem boombox, List settings, String platform, boolean edition, String filter, Set postItems, Function0 callback, Function1 items, Function0 footer, SuspendFunction2 messages, Function1 content, Function1 context, Function1 key, Function1 extra, Function1 self, Function1 author, Function1 handler, Function0 modal, int flagsA, int flagsB, int flagsC, int flagsD) {
        this.owner = owner;
        this.itemState = itemState;
        this.enabled = enabled;
        this.boombox = boombox;
        this.settings = settings;
        this.platform = platform;
        this.edition = edition;
        this.filter = filter;
        this.postItems = postItems;
        this.callback = callback;
        this.items = items;
        this.footer = footer;
        this.messages = messages;
        this.content = content;
        this.context = context;
        this.key = key;
        this.extra = extra;
        this.self = self;
        this.author = author;
        this.handler = handler;
        this.modal = modal;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only flagsA gets the low bit ORed in before normalizing. For example, a flagsA of 6
        // becomes 7 before computeChangedFlags, while flagsB and flagsC are normalized as given.
        int changedFlagsA = ComposerKt.computeChangedFlags(this.flagsA | 1);
        int changedFlagsB = ComposerKt.computeChangedFlags(this.flagsB);
        int changedFlagsC = ComposerKt.computeChangedFlags(this.flagsC);
        MenuItem boombox = this.boombox;
        String platform = this.platform;
        String filter = this.filter;
        Function0 modal = this.modal;
        // flagsD bypasses computeChangedFlags and reaches VoteCommentContent exactly as it was
        // stored.
        int flagsD = this.flagsD;
        AppScreens.VoteCommentContent(this.owner, this.itemState, this.enabled, boombox, this.settings, platform, this.edition, filter, this.postItems, this.callback, this.items, this.footer, this.messages, this.content, this.context, this.key, this.extra, this.self, this.author, this.handler, modal, composer, changedFlagsA, changedFlagsB, changedFlagsC, flagsD);
        return Unit.INSTANCE;
    }
}
