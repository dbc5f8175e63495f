/*
 * Acts as a two-argument function whose invoke replays one stored content call with the Composer
 * it is handed. The first argument must be a Composer and the second is only cast to Integer. The
 * stored changed value is turned into a flag word that goes last in the call.
 */
package app.callback;

import co.Function0;

import co.SuspendFunction2;

import app.model.ArtistTheme;

import app.modifier.ModifierCompanion;

import app.search.artist.Marker;

import app.screen.compose.VoteScreensKt;

import app.state2.PagingItems;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mn.Unit;

/**
 * Holds every argument of a VoteScreensKt.showTeldeVexContent call so it can run later with a
 * supplied composer. Field order differs from call order.
 */
public final class SearchFieldContent implements SuspendFunction2 {
    public final String query;
    public final Function1 onFocus;
    public final Function1 onClear;
    public final int changed;
    public final ModifierCompanion modifier;
    public final boolean enabled;
    public final ArtistTheme config;
    public final List suggestions;
    public final PagingItems textFieldState;
    public final Marker colors;
    public final Function0 leadingIcon;
    public final Function1 onQueryChange;
    public final Function1 onSearch;

    /**
     * Every argument is stored as given, with no null checks; the suggestions list reference is
     * kept as passed.
     */
    public SearchFieldContent(ModifierCompanion modifier, String query, boolean enabled, List suggestions, ArtistTheme config, PagingItems textFieldState, Marker colors, Function0 leadingIcon, Function1 onQueryChange, Function1 onSearch, Function1 onFocus, Function1 onClear, int changed) {
        this.modifier = modifier;
        this.query = query;
        this.enabled = enabled;
        this.suggestions = suggestions;
        this.config = config;
        this.textFieldState = textFieldState;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer on the next line, so a non-Integer value
        // throws ClassCastException and its number is never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of changed is forced on before ComposerKt.t is applied, so changed 4 becomes
        // 5 and changed 5 stays 5.
        int flags = ComposerKt.t(this.changed | 1);
        String query = this.query;
        Function1 onFocus = this.onFocus;
        Function1 onClear = this.onClear;
        // The twelve stored values go in constructor order, with the supplied composer and the
        // derived flags appended after onClear.
        VoteScreensKt.showTeldeVexContent(this.modifier, query, this.enabled, suggestions, config, textFieldState, colors, leadingIcon, onQueryChange, onSearch, onFocus, onClear, composer, flags);
        return Unit.a;
    }
}
