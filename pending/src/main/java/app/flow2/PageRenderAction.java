/*
 * Function2 that holds every argument of a HomeContent call and replays the call when invoked with
 * a Composer and an int. The constructor copies its arguments into fields, and invoke passes the
 * fields on in the same order, followed by the Composer and five int values built from the last
 * five fields. Nothing is computed here apart from those int values; lists, PagingItems and
 * callbacks are passed through as given.
 */
package app.flow2;

import app.compose.MainTopBarUiState;
import app.home.ui.HomeScreenKt;
import app.model.Artist;
import app.model.EvneRen;
import app.modifier.Modifier2;
import app.state2.PagingItems;
import app.vote.model.CertificateType;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import functions.Function0;
import functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class PageRenderAction implements Function2 {
    /**
     * The Artist and EvneRen values, like every other field, are only forwarded to HomeContent.
     */
    public final Artist dispatcher;
    public final EvneRen navigator;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onError;
    public final Function0 onRetry;
    public final Function0 onSave;
    public final Function1 onSelect;
    public final Function1 onPageLoad;
    public final Function1 onScroll;
    public final Function0 onSubmit;
    public final Function1 onItemClick;
    public final Function1 onChange;
    public final Function1 onFocus;
    public final Function1 onPageChange;
    public final Function1 onRefresh;
    public final Modifier2 config;
    public final MainTopBarUiState scope;
    public final List items;
    public final boolean isLoading;
    public final List entries;
    public final boolean hasMore;
    public final boolean isEnabled;
    public final List options;
    public final List tabs;
    public final CertificateType theme;
    public final boolean isVisible;
    /**
     * Passed straight to HomeContent; this class never reads the paging state itself.
     */
    public final PagingItems formatter;
    public final List pendingItems;
    public final List failedItems;
    public final boolean isExpanded;
    /**
     * Despite their names, these five int fields are used only as call flags for HomeContent: the
     * first four go through updateChangedFlags, the last is handed over unchanged.
     */
    public final int width;
    public final int height;
    public final int paddingStart;
    public final int paddingEnd;
    public final int maxLines;

    /**
     * Arguments are stored by position rather than grouped by type, so the field each one lands in
     * is fixed by where it appears in this parameter list.
     */
    public PageRenderAction(Modifier2 modifier2, MainTopBarUiState mainTopBarUiState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, List list, Function1 function12, EvneRen evneRen, Artist artist, Function1 function13, boolean z, List list2, boolean z2, Function1 function14, Function1 function15, Function0 function06, boolean z3, List list3, Function1 function16, List list4, CertificateType certificateType, Function1 function17, boolean z4, Function0 function07, PagingItems pagingItems, List list5, List list6, boolean z5, Function1 function18, Function1 function19, int i, int i2, int i3, int i4, int i5) {
        this.config = modifier2;
        this.scope = mainTopBarUiState;
        this.onBack = function0;
        this.onSelect = function1;
        this.onRetry = function02;
        this.onClose = function03;
        this.onSave = function04;
        this.onCancel = function05;
        this.items = list;
        this.onItemClick = function12;
        this.navigator = evneRen;
        this.dispatcher = artist;
        this.onError = function13;
        this.isLoading = z;
        this.entries = list2;
        this.hasMore = z2;
        this.onScroll = function14;
        this.onRefresh = function15;
        this.onSubmit = function06;
        this.isEnabled = z3;
        this.options = list3;
        this.onChange = function16;
        this.tabs = list4;
        this.theme = certificateType;
        this.onFocus = function17;
        this.isVisible = z4;
        this.onDismiss = function07;
        this.formatter = pagingItems;
        this.pendingItems = list5;
        this.failedItems = list6;
        this.isExpanded = z5;
        this.onPageChange = function18;
        this.onPageLoad = function19;
        this.width = i;
        this.height = i2;
        this.paddingStart = i3;
        this.paddingEnd = i4;
        this.maxLines = i5;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument, which must be an Integer; the typed overload does not use
        // the value.
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }

    /**
     * The int parameter i is ignored; the flag values come from the stored fields.
     */
    public final Unit invoke(Composer composer, int i) {
        // Only the first flag value is or-ed with 1 before updateChangedFlags; for example width 4
        // becomes 5 while height 4 stays 4, and maxLines goes through with no conversion.
        HomeScreenKt.HomeContent(this.config, this.scope, this.onBack, this.onSelect, this.onRetry, this.onClose, this.onSave, this.onCancel, this.items, this.onItemClick, this.navigator, this.dispatcher, this.onError, this.isLoading, this.entries, this.hasMore, this.onScroll, this.onRefresh, this.onSubmit, this.isEnabled, this.options, this.onChange, this.tabs, this.theme, this.onFocus, this.isVisible, this.onDismiss, this.formatter, this.pendingItems, this.failedItems, this.isExpanded, this.onPageChange, this.onPageLoad, composer, ComposerKt.updateChangedFlags(this.width | 1), ComposerKt.updateChangedFlags(this.height), ComposerKt.updateChangedFlags(this.paddingStart), ComposerKt.updateChangedFlags(this.paddingEnd), this.maxLines);
        return Unit.INSTANCE;
    }
}
