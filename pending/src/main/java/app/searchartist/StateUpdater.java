/*
 * Captures every argument of one ThemeSelectionScreen call so that the call can be replayed later
 * with a Composer. The constructor only stores the values. invoke, given a Composer and an
 * Integer, passes the stored values back into ScreenComponents.ThemeSelectionScreen in their
 * original order, followed by the composer, the two recomputed changed words and the unchanged
 * defaultMask.
 */
package app.searchartist;

import app.compose.util.ComposableLambda;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.model.ArtistTheme;
import app.modifier.Modifier2;
import app.punch.orderdetail.ScreenComponents;
import app.runtime.Unit;
import app.search.artist.ComboSettingCompanion;
import app.search.artist.Marker;
import app.state2.PagingItems;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import text.ranges.AnnotatedText;

/**
 * Although typed as SuspendFunction2, invoke runs synchronously and expects a Composer first and
 * an Integer second; any other argument types fail the casts.
 */
public final class StateUpdater implements SuspendFunction2 {
    public final Modifier2 store;
    public final AnnotatedText key;
    public final ComposableLambda reducer;
    public final ComposableLambda placeholder;
    public final ComposableLambda trailing;
    public final String title;
    public final boolean enabled;
    public final List items;
    public final ArtistTheme selectedTheme;
    public final PagingItems pagingItems;
    public final Marker marker;
    public final ComboSettingCompanion comboSettings;
    public final Function0 onDismiss;
    public final Function1 onThemeClick;
    public final Function1 onClose;
    public final Function1 onSearch;
    public final Function1 onKeywordChange;
    /**
     * The first of two changed-flag words, and the only one ORed with 1 before it is forwarded.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    /**
     * Values are stored as given, with no checks or copies, so the items list stays shared with
     * the caller.
     */
    public StateUpdater(Modifier2 modifier2, AnnotatedText annotatedText, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, String str, boolean z, List list, ArtistTheme artistTheme, PagingItems pagingItems, Marker marker, ComboSettingCompanion comboSettingCompanion, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2, int i3) {
        this.store = modifier2;
        this.key = annotatedText;
        this.reducer = composableLambda;
        this.placeholder = composableLambda2;
        this.trailing = composableLambda3;
        this.title = str;
        this.enabled = z;
        this.items = list;
        this.selectedTheme = artistTheme;
        this.pagingItems = pagingItems;
        this.marker = marker;
        this.comboSettings = comboSettingCompanion;
        this.onDismiss = function0;
        this.onThemeClick = function1;
        this.onClose = function12;
        this.onSearch = function13;
        this.onKeywordChange = function14;
        this.changed = i;
        this.changed1 = i2;
        this.defaultMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changed;
        // Only changed is ORed with 1 before ComposerKt.updateChangedFlags; changed1 goes through
        // updateChangedFlags without it.
        int t = ComposerKt.updateChangedFlags(i | 1);
        int i2 = this.changed1;
        int t2 = ComposerKt.updateChangedFlags(i2);
        AnnotatedText annotatedText = this.key;
        ComposableLambda composableLambda = this.trailing;
        String str = this.title;
        Function1 function1 = this.onKeywordChange;
        int i3 = this.defaultMask;
        // Some fields are first copied into locals, but every value is passed in the same order as
        // the constructor parameters.
        ScreenComponents.ThemeSelectionScreen(
            this.store,
            annotatedText,
            this.reducer,
            this.placeholder,
            composableLambda,
            str,
            this.enabled,
            this.items,
            this.selectedTheme,
            this.pagingItems,
            this.marker,
            this.comboSettings,
            this.onDismiss,
            this.onThemeClick,
            this.onClose,
            this.onSearch,
            function1,
            composer,
            t,
            t2,
            i3
        );
        return Unit.INSTANCE;
    }
}
