/*
 * Captures the arguments of one HomeScreenComposables.HomeRoute call and makes the call again when
 * invoked with a Composer, in the (Composer, Int) form that Compose uses for restartable content.
 * The constructor keeps 32 values. invoke reads them into locals, computes the flag word from the
 * constant 1 and passes everything to HomeRoute in field order. Every field is final and the flag
 * input is fixed, so repeated invocations pass the same arguments apart from the Composer.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.MainTopBarUiState;
import app.flow.SearchViewModel;
import app.serialization.holders.HomeScreenComposables;
import app.sync4.LoaderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2: composerValue must be a Composer and changedValue an Integer, or the casts throw;
 * each call returns Unit.INSTANCE.
 */
public final class NetworkAdSettingData implements Function2 {
    /**
     * The fields from here to fallbackHandler line up one-to-one, in this order, with the leading
     * HomeRoute parameters.
     */
    public final p1.p_2 stateAccess;
    public final MainTopBarUiState eventSink;
    public final FeedViewModel viewModel;
    /**
     * repository holds a LoaderViewModel and sessionStore holds a SearchViewModel; go by these
     * types when tracing what HomeRoute receives.
     */
    public final LoaderViewModel repository;
    public final SearchViewModel sessionStore;
    public final boolean isEnabled;
    public final Function1 onSelect;
    public final Function0 onLoad;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final Function0 onInput;
    public final Function1 onRetry;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function0 onBack;
    public final Function0 onHeader;
    public final Function0 onFooter;
    public final Function1 onFocus;
    public final Function0 onFilter;
    public final Function1 onSort;
    public final Function0 onScroll;
    /**
     * onComplete is the only Function2 among the callbacks; each of the others is a Function0 or a
     * Function1.
     */
    public final Function2 onComplete;
    public final Function1 onHover;
    public final Function1 onTap;
    public final Function1 onSwipe;
    public final Function1 onPinch;
    public final Function1 onRotate;
    public final Function1 onDrag;
    public final Function0 defaultSlot;
    public final Function1 fallbackHandler;

    /**
     * The flags later given to HomeRoute do not depend on the trailing int; only the 32 preceding
     * values are kept.
     */
    public NetworkAdSettingData(p1.p_2 stateAccess, MainTopBarUiState eventSink, FeedViewModel viewModel, LoaderViewModel repository, SearchViewModel sessionStore, boolean isEnabled, Function1 onSelect, Function0 onLoad, Function0 onRefresh, Function0 onDismiss, Function0 onConfirm, Function1 onCancel, Function0 onInput, Function1 onRetry, Function1 onOpen, Function1 onClose, Function0 onBack, Function0 onHeader, Function0 onFooter, Function1 onFocus, Function0 onFilter, Function1 onSort, Function0 onScroll, Function2 onComplete, Function1 onHover, Function1 onTap, Function1 onSwipe, Function1 onPinch, Function1 onRotate, Function1 onDrag, Function0 defaultSlot, Function1 fallbackHandler, int changed) {

        // References are stored as given, with no null checks or copies, so the view models and
        // lambdas are shared with the caller.
        this.stateAccess = stateAccess;
        this.eventSink = eventSink;
        this.viewModel = viewModel;
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onInput = onInput;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.onFocus = onFocus;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onScroll = onScroll;
        this.onComplete = onComplete;
        this.onHover = onHover;
        this.onTap = onTap;
        this.onSwipe = onSwipe;
        this.onPinch = onPinch;
        this.onRotate = onRotate;
        this.onDrag = onDrag;
        this.defaultSlot = defaultSlot;
        this.fallbackHandler = fallbackHandler;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The fields are read before the Composer cast; the reads have no side effects, so a bad
        // composerValue fails before anything else is done.
        p1.p_2 stateAccess = this.stateAccess;
        MainTopBarUiState eventSink = this.eventSink;
        FeedViewModel viewModel = this.viewModel;
        LoaderViewModel repository = this.repository;
        SearchViewModel sessionStore = this.sessionStore;
        boolean isEnabled = this.isEnabled;
        Function1 onSelect = this.onSelect;
        Function0 onLoad = this.onLoad;
        Function0 onRefresh = this.onRefresh;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        Function1 onCancel = this.onCancel;
        Function0 onInput = this.onInput;
        Function1 onRetry = this.onRetry;
        Function1 onOpen = this.onOpen;
        Function1 onClose = this.onClose;
        Function0 onBack = this.onBack;
        Function0 onHeader = this.onHeader;
        Function0 onFooter = this.onFooter;
        Function1 onFocus = this.onFocus;
        Function0 onFilter = this.onFilter;
        Function1 onSort = this.onSort;
        Function0 onScroll = this.onScroll;
        Function2 onComplete = this.onComplete;
        Function1 onHover = this.onHover;
        Function1 onTap = this.onTap;
        Function1 onSwipe = this.onSwipe;
        Function1 onPinch = this.onPinch;
        Function1 onRotate = this.onRotate;
        Function1 onDrag = this.onDrag;
        Function0 defaultSlot = this.defaultSlot;
        Function1 fallbackHandler = this.fallbackHandler;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // updateChangedFlags always gets 1 (bit 0 set, no other bits), so the flag word is the
        // same on every invocation.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // After the 32 values come the Composer and then the single flag word. Changing a field
        // means updating the constructor, the locals and this call together.
        HomeScreenComposables.HomeRoute(stateAccess, eventSink, viewModel, repository, sessionStore, isEnabled, onSelect, onLoad, onRefresh, onDismiss, onConfirm, onCancel, onInput, onRetry, onOpen, onClose, onBack, onHeader, onFooter, onFocus, onFilter, onSort, onScroll, onComplete, onHover, onTap, onSwipe, onPinch, onRotate, onDrag, defaultSlot, fallbackHandler, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
