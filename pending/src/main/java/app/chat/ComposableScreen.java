/*
 * Captures every argument of one CommunityPostScreensKt.CommunityPostContent call so that co.o_2's
 * two-argument invoke can make the call later. The constructor only copies its arguments into
 * final fields, with no checks, so nulls and any other values pass straight through. When invoked
 * with a d1.n_2 and an Integer, it derives five int arguments from the trailing int fields through
 * d1.b_2.t and forwards everything else as stored. The fields are final, so repeated invocations
 * forward the same references each time.
 */
package app.chat;

import community.Grade;

import app.model.PostType;
import app.model.ProfileBadge;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import postscreens.CommunityPostScreensKt;

public final class ComposableScreen implements co.o_2 {
    public final p1.p_2 theme;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLoading;
    public final String title;
    public final String subtitle;
    public final Grade avatar;
    public final boolean isSelected;
    public final String label;
    public final PostType source;
    public final String hint;
    public final String caption;
    public final String tag;
    public final ProfileBadge shape;
    public final String description;
    public final zo.q_2 colors;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final boolean isClickable;
    public final boolean isEditable;
    public final float alpha;
    public final List items;
    public final String icon;
    public final boolean isAnimated;
    public final long durationMillis;
    public final f6.c_2 state;
    public final Set options;
    /**
     * The co.a_2 and Function1 callbacks from onLikeClick to onRefresh are handed over untouched;
     * this class never invokes any of them itself.
     */
    public final co.a_2 onLikeClick;
    public final co.a_2 onReportClick;
    public final co.a_2 onDeleteClick;
    public final co.a_2 onEditClick;
    public final co.a_2 onShareClick;
    public final co.a_2 onBackClick;
    public final co.a_2 onRetryClick;
    public final co.a_2 onCommentClick;
    public final Function1 onChange;
    public final Function1 onValidate;
    public final co.a_2 onDismiss;
    public final Function1 onSelect;
    public final Function1 onHover;
    public final Function1 onFocus;
    public final Function1 onScroll;
    public final Function1 onDrag;
    public final co.a_2 onRefresh;
    /**
     * Despite their names, width through elevation are used only as the six trailing int arguments
     * of CommunityPostContent, not as sizes: the first five go through d1.b_2.t and elevation is
     * passed as it is.
     */
    public final int width;
    public final int height;
    public final int padding;
    public final int margin;
    public final int radius;
    public final int elevation;

    /**
     * Stores each argument unchanged in the field of the same name, doing no validation or
     * copying, so a List or Set passed here is the same object that later reaches
     * CommunityPostContent.
     */
    public ComposableScreen(p1.p_2 theme, boolean isEnabled, boolean isVisible, boolean isLoading, String title,
            String subtitle, Grade avatar, boolean isSelected, String label, PostType source, String hint,
            String caption, String tag, ProfileBadge shape, String description, zo.q_2 colors, boolean isChecked,
            boolean isExpanded, boolean isClickable, boolean isEditable, float alpha, List items, String icon,
            boolean isAnimated, long durationMillis, f6.c_2 state, Set options, co.a_2 onLikeClick,
            co.a_2 onReportClick, co.a_2 onDeleteClick, co.a_2 onEditClick, co.a_2 onShareClick,
            co.a_2 onBackClick, co.a_2 onRetryClick, co.a_2 onCommentClick, Function1 onChange,
            Function1 onValidate, co.a_2 onDismiss, Function1 onSelect, Function1 onHover, Function1 onFocus,
            Function1 onScroll, Function1 onDrag, co.a_2 onRefresh, int width, int height, int padding, int margin,
            int radius, int elevation) {
        this.theme = theme;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.isSelected = isSelected;
        this.label = label;
        this.source = source;
        this.hint = hint;
        this.caption = caption;
        this.tag = tag;
        this.shape = shape;
        this.description = description;
        this.colors = colors;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.isClickable = isClickable;
        this.isEditable = isEditable;
        this.alpha = alpha;
        this.items = items;
        this.icon = icon;
        this.isAnimated = isAnimated;
        this.durationMillis = durationMillis;
        this.state = state;
        this.options = options;
        this.onLikeClick = onLikeClick;
        this.onReportClick = onReportClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        this.onShareClick = onShareClick;
        this.onBackClick = onBackClick;
        this.onRetryClick = onRetryClick;
        this.onCommentClick = onCommentClick;
        this.onChange = onChange;
        this.onValidate = onValidate;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.onScroll = onScroll;
        this.onDrag = onDrag;
        this.onRefresh = onRefresh;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.radius = radius;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // obj must be a d1.n_2, or this cast throws ClassCastException; the next line throws if i
        // is null or not an Integer.
        d1.n_2 composer = (d1.n_2) obj;
        ((Integer) i).getClass();
        // width is OR-ed with 1 before d1.b_2.t, so its lowest bit is always set: width 6 becomes
        // 7, while 7 stays 7; height, padding, margin and radius go in unchanged.
        int changed = d1.b_2.t(width | 1);
        int changed1 = d1.b_2.t(height);
        int changed2 = d1.b_2.t(padding);
        int changed3 = d1.b_2.t(margin);
        int changed4 = d1.b_2.t(radius);
        co.a_2 refresh = onRefresh;
        // elevation skips d1.b_2.t; it is copied into lastFlags and handed over as the very last
        // argument.
        int lastFlags = elevation;
        CommunityPostScreensKt.CommunityPostContent(theme, isEnabled, isVisible, isLoading, title, subtitle, avatar,
                isSelected, label, source, hint, caption, tag, shape, description, colors, isChecked, isExpanded,
                isClickable, isEditable, alpha, items, icon, isAnimated, durationMillis, state, options, onLikeClick,
                onReportClick, onDeleteClick, onEditClick, onShareClick, onBackClick, onRetryClick, onCommentClick,
                onChange, onValidate, onDismiss, onSelect, onHover, onFocus, onScroll, onDrag, refresh, composer,
                changed, changed1, changed2, changed3, changed4, lastFlags);
        // Returns mn.b0_2.a after the call, not anything CommunityPostContent produces.
        return mn.b0_2.a;
    }
}
