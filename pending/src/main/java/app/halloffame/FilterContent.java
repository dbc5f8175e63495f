/*
 * Composable body that holds a fixed set of filter-bar inputs and callbacks and, each time it is
 * invoked with a Composer, passes them unchanged to ScreenContents.showNewsList. The constructor
 * takes its parameters in the same order as that call, so each value reaches the matching
 * position.
 */
package app.halloffame;

import app.model.ArtistTheme;
import app.model.FlagState;
import app.modifier.ModifierCompanion;
import app.ui.content.ScreenContents;
import co.Function0;
import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kq.PullRefreshState;
import mn.Unit;
import zo.DateTime;

public final class FilterContent implements SuspendFunction2 {
    public final DateTime dateRange;
    public final ModifierCompanion navigator;
    public final PullRefreshState theme;
    public final ArtistTheme filterState;
    public final List artists;
    public final boolean isSelectable;
    public final FlagState genderFilter;
    public final boolean isEnabled;
    public final Function0 onResetClick;
    public final Function0 onArtistClick;
    public final Function1 onDismiss;
    public final Function0 onGenderClick;
    public final Function0 onDateClick;
    public final Function0 onThemeClick;
    public final Function0 onYearClick;

    /**
     * Values are stored as given; invoke forwards them without checks, so a null passed here
     * reaches showNewsList as null.
     */
    public FilterContent(ModifierCompanion navigator, boolean isEnabled, PullRefreshState theme, DateTime dateRange, boolean isSelectable, ArtistTheme filterState, FlagState genderFilter, List artists, Function0 onYearClick, Function0 onGenderClick, Function0 onThemeClick, Function0 onDateClick, Function0 onArtistClick, Function1 onDismiss, Function0 onResetClick, int flags) {
        this.navigator = navigator;
        this.isEnabled = isEnabled;
        this.theme = theme;
        this.dateRange = dateRange;
        this.isSelectable = isSelectable;
        this.filterState = filterState;
        this.genderFilter = genderFilter;
        this.artists = artists;
        this.onYearClick = onYearClick;
        this.onGenderClick = onGenderClick;
        this.onThemeClick = onThemeClick;
        this.onDateClick = onDateClick;
        this.onArtistClick = onArtistClick;
        this.onDismiss = onDismiss;
        this.onResetClick = onResetClick;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        // The second argument must be a non-null Integer, or the cast below throws. Its value is
        // discarded, though, and showNewsList receives ComposerKt.changedFlags(1) instead.
        final Composer composer2 = (Composer) composer;
        ((Integer) $changed).getClass();
        ScreenContents.showNewsList(this.navigator, this.isEnabled, this.theme, this.dateRange, this.isSelectable, this.filterState, this.genderFilter, this.artists, this.onYearClick , this.onGenderClick, this.onThemeClick, this.onDateClick, this.onArtistClick, this.onDismiss, this.onResetClick , composer2, ComposerKt.changedFlags(1));
        return Unit.INSTANCE;
    }
}
