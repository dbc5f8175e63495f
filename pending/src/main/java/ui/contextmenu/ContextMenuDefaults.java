/*
 * Fixed sizing and styling constants for a context menu. The plain floats are literal values.
 * itemPadding and cornerRadius come from ComposeScreens.sp with 14 and 20, and elevation from
 * ComposeScreens.packTextUnit with a fixed long and 0.1f; all three are set once in the static
 * block.
 */
package ui.contextmenu;

import app.async.FontWeight;
import app.modifier.Alignment;
import app.modifier.AlignmentCompanion;
import app.punch.coupon.ComposeScreens;

public abstract class ContextMenuDefaults {

    public static final float minWidth = 112;
    public static final float maxWidth = 280;
    public static final float itemHeight = 48;
    public static final float borderWidth = 3;
    public static final float iconPadding = 4;

    public static final Alignment menuShape = AlignmentCompanion.defaultAlignment;

    public static final int maxItemsBeforeScroll = 5;

    public static final float itemSpacing = 12;
    public static final float dividerPadding = 8;

    public static final long itemPadding;
    public static final FontWeight menuPadding;
    public static final long cornerRadius;
    public static final long elevation;

    static {
        itemPadding = ComposeScreens.sp(14);
        menuPadding = FontWeight.standard;
        cornerRadius = ComposeScreens.sp(20);
        elevation = ComposeScreens.packTextUnit(4294967296L, 0.1f);
    }

}
