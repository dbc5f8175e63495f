/*
 * Captures forty-four values when built. When invoked, it casts its first argument to d1.n_2 and
 * passes all of them, followed by that object and d1.b_2.t(1), to MainScreenKt.MainContent, then
 * returns mn.b0_2.a. The fields are final and assigned only in the constructor, so each invocation
 * forwards the same values, and the second invoke argument is never read. Field declarations,
 * constructor parameters and the MainContent argument list all follow one order, so a new value
 * has to go into the same slot in all three.
 */
package app.feed2;

import app.artist.navigation.MainScreenKt;
import app.model.RalveNoAmount;
import app.model.CorporationInfo;
import app.model.EvneRen;
import app.model3.FloatingInfo;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ScreenContent implements co.o_2 {
    public final p1.p_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final co.a_2 titleContent;
    /**
     * items, options, actions, rows, extras, chips, tags, groups and pages are all raw List types.
     * Swapping two of them still compiles, so keep each in its declared position.
     */
    public final List items;
    public final Function1 onItemClick;
    public final EvneRen listState;
    public final co.a_2 trailingContent;
    public final Function1 onValueChange;
    public final List options;
    /**
     * Typed EventBannersState; it is passed as the 11th MainContent argument.
     */
    public final EventBannersState style;
    public final Function1 onDismiss;
    public final co.a_2 iconContent;
    public final co.a_2 labelContent;
    public final List actions;
    public final co.a_2 endContent;
    public final boolean expanded;
    public final boolean editable;
    public final RalveNoAmount sheetState;
    public final boolean visible;
    public final co.a_2 startContent;
    public final co.a_2 bottomContent;
    public final List rows;
    public final boolean selectable;
    public final co.a_2 headerContent;
    public final Function1 onSelect;
    public final List extras;
    public final boolean dismissible;
    public final co.a_2 footerContent;
    public final Function1 onBack;
    public final boolean focusable;
    public final List chips;
    /**
     * Typed BannerFlowCollector; it is passed as the 33rd MainContent argument.
     */
    public final BannerFlowCollector config;
    public final List tags;
    public final List groups;
    public final Function1 onRefresh;
    /**
     * The other content slots are co.a_2, but overlay uses co.o_2, the interface this class itself
     * implements, so another ScreenContent also fits here.
     */
    public final co.o_2 overlay;
    public final co.a_2 fabContent;
    /**
     * Holds a CorporationInfo, the same type that ScreenStateUpdater writes into the feed view
     * model state.
     */
    public final CorporationInfo pagerState;
    public final List pages;
    public final Function1 onPageChange;
    public final boolean scrollable;
    public final FloatingInfo theme;
    public final Function1 onFloatingClick;

    /**
     * The trailing changed int is accepted but never stored or forwarded. Every other parameter is
     * stored in the field of the same name.
     */
    public ScreenContent(p1.p_2 modifier,
                  boolean enabled,
                  boolean checked,
                  co.a_2 titleContent,
                  List items,
                  Function1 onItemClick,
                  EvneRen listState,
                  co.a_2 trailingContent,
                  Function1 onValueChange,
                  List options,
                  EventBannersState style,
                  Function1 onDismiss,
                  co.a_2 iconContent,
                  co.a_2 labelContent,
                  List actions,
                  co.a_2 endContent,
                  boolean expanded,
                  boolean editable,
                  RalveNoAmount sheetState,
                  boolean visible,
                  co.a_2 startContent,
                  co.a_2 bottomContent,
                  List rows,
                  boolean selectable,
                  co.a_2 headerContent,
                  Function1 onSelect,
                  List extras,
                  boolean dismissible,
                  co.a_2 footerContent,
                  Function1 onBack,
                  boolean focusable,
                  List chips,
                  BannerFlowCollector config,
                  List tags,
                  List groups,
                  Function1 onRefresh,
                  co.o_2 overlay,
                  co.a_2 fabContent,
                  CorporationInfo pagerState,
                  List pages,
                  Function1 onPageChange,
                  boolean scrollable,
                  FloatingInfo theme,
                  Function1 onFloatingClick,
                  int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.titleContent = titleContent;
        this.items = items;
        this.onItemClick = onItemClick;
        this.listState = listState;
        this.trailingContent = trailingContent;
        this.onValueChange = onValueChange;
        this.options = options;
        this.style = style;
        this.onDismiss = onDismiss;
        this.iconContent = iconContent;
        this.labelContent = labelContent;
        this.actions = actions;
        this.endContent = endContent;
        this.expanded = expanded;
        this.editable = editable;
        this.sheetState = sheetState;
        this.visible = visible;
        this.startContent = startContent;
        this.bottomContent = bottomContent;
        this.rows = rows;
        this.selectable = selectable;
        this.headerContent = headerContent;
        this.onSelect = onSelect;
        this.extras = extras;
        this.dismissible = dismissible;
        this.footerContent = footerContent;
        this.onBack = onBack;
        this.focusable = focusable;
        this.chips = chips;
        this.config = config;
        this.tags = tags;
        this.groups = groups;
        this.onRefresh = onRefresh;
        this.overlay = overlay;
        this.fabContent = fabContent;
        this.pagerState = pagerState;
        this.pages = pages;
        this.onPageChange = onPageChange;
        this.scrollable = scrollable;
        this.theme = theme;
        this.onFloatingClick = onFloatingClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final d1.n_2 composer = (d1.n_2)obj;
        // MainContent receives d1.b_2.t(1) as its last argument, after the composer. The constant
        // 1 is used on every call and does not depend on any field.
        final int t_ = d1.b_2.t(1);
        // theme and onFloatingClick are read into locals before the call. They go in as the 43rd
        // and 44th arguments, directly before the composer.
        final FloatingInfo floatingInfo = theme;
        final Function1 floatingClick = onFloatingClick;
        // Many neighbouring parameters share a type, in runs of booleans, Function1 callbacks and
        // co.a_2 slots. A shifted argument can therefore compile and silently pass a value to the
        // wrong parameter.
        MainScreenKt.MainContent(modifier, enabled, checked, titleContent, items, onItemClick, listState, trailingContent, onValueChange, options, style, onDismiss, iconContent, labelContent, actions, endContent, expanded, editable, sheetState, visible, startContent, bottomContent, rows, selectable, headerContent, onSelect, extras, dismissible, footerContent, onBack, focusable, chips, config, tags, groups, onRefresh, overlay, fabContent, pagerState, pages, onPageChange, scrollable, floatingInfo, floatingClick, composer, t_);
        return mn.b0_2.a;
    }
}
