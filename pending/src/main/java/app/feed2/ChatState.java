/*
 * Holds every argument of one HomeScreenComposables.HomeScreen call and makes that call again each
 * time it is invoked with a Composer. It has the (Composer, Int) -> Unit form that the Compose
 * runtime uses for restart lambdas. The constructor stores 66 values and five flag words
 * unchanged. invoke reads the values back in field order, rewrites each flag word with
 * RecomposeScopeImplKt.updateChangedFlags and passes them after the Composer. No field is ever
 * reassigned, so each invocation passes the same values and the same rewritten flag words.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.MainTopBarUiState;
import app.model.RalveNoAmount;
import app.model.ArtistTheme;
import app.model.CorporationInfo;
import app.model.EvneRen;
import app.model3.FloatingInfo;
import app.serialization.holders.HomeScreenComposables;
import app.state2.PagingItems;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements raw Function2, so callers pass the Composer and an Integer as plain Objects; the
 * single return hands back Unit.INSTANCE.
 */
public final class ChatState implements Function2 {
    /**
     * The fields from here to fallbackAction map one-to-one, in this order, onto the leading
     * HomeScreen parameters in the call in invoke; nothing else in this class reads them.
     */
    public final p1.s_2 resources;
    public final MainTopBarUiState eventSink;
    public final Function1 onClickHandler;
    public final Function0 headerContent;
    public final Function0 footerContent;
    public final Function0 emptyContent;
    public final Function0 loadingContent;
    public final o0.h0_2 layoutConfig;
    public final boolean isEnabled;
    public final List items;
    public final EvneRen selectedItem;
    public final List dividers;
    public final EventBannersState scrollState;
    public final List actions;
    public final boolean isExpanded;
    public final boolean isPinned;
    public final RalveNoAmount filterState;
    public final boolean isSearchable;
    public final List suggestions;
    public final boolean isLoading;
    public final List badges;
    public final boolean isVisible;
    public final boolean isDismissible;
    public final List chips;
    public final AdWebViewClient sortOrder;
    public final List tabs;
    public final List trailingItems;
    public final CorporationInfo displayMode;
    public final List pages;
    public final boolean isCompact;
    public final FloatingInfo shapeStyle;
    public final Function0 onLeadingIcon;
    public final Function1 onSelect;
    public final Function0 onTrailingIcon;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function0 onFocus;
    public final Function0 onPress;
    public final Function0 onLongPress;
    public final Function0 onRelease;
    public final Function0 onDrag;
    public final Function1 onSwipe;
    public final Function0 onFling;
    public final Function1 onDoubleTap;
    public final Function1 onHover;
    /**
     * onFinish is the only Function2 among the callbacks; each of the others is a Function0 or a
     * Function1, so it is the one callback that takes two arguments.
     */
    public final Function2 onFinish;
    public final Function0 onRetry;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final boolean isAnimated;
    public final List sectionsA;
    public final List sectionsB;
    /**
     * sizeSpec and paddingSpec are both PagingItems, so passing them to the constructor in swapped
     * order still compiles but crosses them in the HomeScreen call.
     */
    public final PagingItems sizeSpec;
    public final Function0 bindAction;
    public final Function1 onCancel;
    public final Function0 onSubmit;
    public final Function0 onReset;
    public final String label;
    public final boolean isSticky;
    public final List extras;
    public final ArtistTheme colorScheme;
    public final PagingItems paddingSpec;
    public final Function1 onAppear;
    public final Function1 onDisappear;
    public final Function1 onChanged;
    public final Function0 fallbackAction;
    /**
     * flagsA to flagsE are the five flag words given to HomeScreen after the Composer; only flagsA
     * gets bit 0 set before it is rewritten in invoke.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;
    public final int flagsE;

    /**
     * Takes the 66 values in field order and then the five flag words. Swapping two arguments of
     * the same type, such as two Lists or two booleans, compiles without error but feeds
     * HomeScreen the wrong parameter.
     */
    public ChatState(p1.s_2 resources, MainTopBarUiState eventSink, Function1 onClickHandler, Function0 headerContent, Function0 footerContent, Function0 emptyContent, Function0 loadingContent, o0.h0_2 layoutConfig, boolean isEnabled, List items, EvneRen selectedItem, List dividers, EventBannersState scrollState, List actions, boolean isExpanded, boolean isPinned, RalveNoAmount filterState, boolean isSearchable, List suggestions, boolean isLoading, List badges, boolean isVisible, boolean isDismissible, List chips, AdWebViewClient sortOrder, List tabs, List trailingItems, CorporationInfo displayMode, List pages, boolean isCompact, FloatingInfo shapeStyle, Function0 onLeadingIcon, Function1 onSelect, Function0 onTrailingIcon, Function1 onDismiss, Function1 onChange, Function0 onFocus, Function0 onPress, Function0 onLongPress, Function0 onRelease, Function0 onDrag, Function1 onSwipe, Function0 onFling, Function1 onDoubleTap, Function1 onHover, Function2 onFinish, Function0 onRetry, Function1 onStart, Function1 onEnd, boolean isAnimated, List sectionsA, List sectionsB, PagingItems sizeSpec, Function0 bindAction, Function1 onCancel, Function0 onSubmit, Function0 onReset, String label, boolean isSticky, List extras, ArtistTheme colorScheme, PagingItems paddingSpec, Function1 onAppear, Function1 onDisappear, Function1 onChanged, Function0 fallbackAction, int flagsA, int flagsB, int flagsC, int flagsD, int flagsE) {

        // Each assignment keeps the caller's reference: lists, lambdas and state objects are
        // shared, not copied, so changes made later through those references are visible when
        // invoke runs.
        this.resources = resources;
        this.eventSink = eventSink;
        this.onClickHandler = onClickHandler;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.layoutConfig = layoutConfig;
        this.isEnabled = isEnabled;
        this.items = items;
        this.selectedItem = selectedItem;
        this.dividers = dividers;
        this.scrollState = scrollState;
        this.actions = actions;
        this.isExpanded = isExpanded;
        this.isPinned = isPinned;
        this.filterState = filterState;
        this.isSearchable = isSearchable;
        this.suggestions = suggestions;
        this.isLoading = isLoading;
        this.badges = badges;
        this.isVisible = isVisible;
        this.isDismissible = isDismissible;
        this.chips = chips;
        this.sortOrder = sortOrder;
        this.tabs = tabs;
        this.trailingItems = trailingItems;
        this.displayMode = displayMode;
        this.pages = pages;
        this.isCompact = isCompact;
        this.shapeStyle = shapeStyle;
        this.onLeadingIcon = onLeadingIcon;
        this.onSelect = onSelect;
        this.onTrailingIcon = onTrailingIcon;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onRelease = onRelease;
        this.onDrag = onDrag;
        this.onSwipe = onSwipe;
        this.onFling = onFling;
        this.onDoubleTap = onDoubleTap;
        this.onHover = onHover;
        this.onFinish = onFinish;
        this.onRetry = onRetry;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.isAnimated = isAnimated;
        this.sectionsA = sectionsA;
        this.sectionsB = sectionsB;
        this.sizeSpec = sizeSpec;
        this.bindAction = bindAction;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onReset = onReset;
        this.label = label;
        this.isSticky = isSticky;
        this.extras = extras;
        this.colorScheme = colorScheme;
        this.paddingSpec = paddingSpec;
        this.onAppear = onAppear;
        this.onDisappear = onDisappear;
        this.onChanged = onChanged;
        this.fallbackAction = fallbackAction;
        // The flag words are stored raw; the only adjustment happens in invoke, and it is redone
        // on every run.
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
        this.flagsE = flagsE;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The Composer is only forwarded to HomeScreen and is not kept, so each invocation can
        // pass a different Composer.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 is forced on in the first flag word only, before updateChangedFlags runs. For
        // example, flagsA = 6 becomes 7 and flagsA = 7 stays 7, so the OR never changes other
        // bits.
        int updatedFlagsA = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        // The other four words reach updateChangedFlags as stored, so their bit 0 keeps whatever
        // value the constructor received.
        int updatedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        int updatedFlagsC = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
        int updatedFlagsD = RecomposeScopeImplKt.updateChangedFlags(this.flagsD);
        int updatedFlagsE = RecomposeScopeImplKt.updateChangedFlags(this.flagsE);
        // Copying the final fields into locals changes nothing in meaning; since no field is
        // reassigned, each invocation sees the constructor's values.
        p1.s_2 resources = this.resources;
        MainTopBarUiState eventSink = this.eventSink;
        Function1 onClickHandler = this.onClickHandler;
        Function0 headerContent = this.headerContent;
        Function0 footerContent = this.footerContent;
        Function0 emptyContent = this.emptyContent;
        Function0 loadingContent = this.loadingContent;
        o0.h0_2 layoutConfig = this.layoutConfig;
        boolean isEnabled = this.isEnabled;
        List items = this.items;
        EvneRen selectedItem = this.selectedItem;
        List dividers = this.dividers;
        EventBannersState scrollState = this.scrollState;
        List actions = this.actions;
        boolean isExpanded = this.isExpanded;
        boolean isPinned = this.isPinned;
        RalveNoAmount filterState = this.filterState;
        boolean isSearchable = this.isSearchable;
        List suggestions = this.suggestions;
        boolean isLoading = this.isLoading;
        List badges = this.badges;
        boolean isVisible = this.isVisible;
        boolean isDismissible = this.isDismissible;
        List chips = this.chips;
        AdWebViewClient sortOrder = this.sortOrder;
        List tabs = this.tabs;
        List trailingItems = this.trailingItems;
        CorporationInfo displayMode = this.displayMode;
        List pages = this.pages;
        boolean isCompact = this.isCompact;
        FloatingInfo shapeStyle = this.shapeStyle;
        Function0 onLeadingIcon = this.onLeadingIcon;
        Function1 onSelect = this.onSelect;
        Function0 onTrailingIcon = this.onTrailingIcon;
        Function1 onDismiss = this.onDismiss;
        Function1 onChange = this.onChange;
        Function0 onFocus = this.onFocus;
        Function0 onPress = this.onPress;
        Function0 onLongPress = this.onLongPress;
        Function0 onRelease = this.onRelease;
        Function0 onDrag = this.onDrag;
        Function1 onSwipe = this.onSwipe;
        Function0 onFling = this.onFling;
        Function1 onDoubleTap = this.onDoubleTap;
        Function1 onHover = this.onHover;
        Function2 onFinish = this.onFinish;
        Function0 onRetry = this.onRetry;
        Function1 onStart = this.onStart;
        Function1 onEnd = this.onEnd;
        boolean isAnimated = this.isAnimated;
        List sectionsA = this.sectionsA;
        List sectionsB = this.sectionsB;
        PagingItems sizeSpec = this.sizeSpec;
        Function0 bindAction = this.bindAction;
        Function1 onCancel = this.onCancel;
        Function0 onSubmit = this.onSubmit;
        Function0 onReset = this.onReset;
        String label = this.label;
        boolean isSticky = this.isSticky;
        List extras = this.extras;
        ArtistTheme colorScheme = this.colorScheme;
        PagingItems paddingSpec = this.paddingSpec;
        Function1 onAppear = this.onAppear;
        Function1 onDisappear = this.onDisappear;
        Function1 onChanged = this.onChanged;
        Function0 fallbackAction = this.fallbackAction;
        // The arguments go in field order, then the Composer, then the rewritten words in A to E
        // order. Adding, removing or reordering a field means changing the constructor, the locals
        // and this call together; otherwise values land in the wrong HomeScreen parameter.
        HomeScreenComposables.HomeScreen(resources, eventSink, onClickHandler, headerContent, footerContent, emptyContent, loadingContent, layoutConfig, isEnabled, items, selectedItem, dividers, scrollState, actions, isExpanded, isPinned, filterState, isSearchable, suggestions, isLoading, badges, isVisible, isDismissible, chips, sortOrder, tabs, trailingItems, displayMode, pages, isCompact, shapeStyle, onLeadingIcon, onSelect, onTrailingIcon, onDismiss, onChange, onFocus, onPress, onLongPress, onRelease, onDrag, onSwipe, onFling, onDoubleTap, onHover, onFinish, onRetry, onStart, onEnd, isAnimated, sectionsA, sectionsB, sizeSpec, bindAction, onCancel, onSubmit, onReset, label, isSticky, extras, colorScheme, paddingSpec, onAppear, onDisappear, onChanged, fallbackAction, composer, updatedFlagsA, updatedFlagsB, updatedFlagsC, updatedFlagsD, updatedFlagsE);
        // Any value HomeScreen returns is dropped; Unit.INSTANCE is the result of every
        // invocation.
        return Unit.INSTANCE;
    }
}
