/*
 * Value type holding five packed color longs for a menu: background, text, icon, disabled text and
 * disabled icon. equals, hashCode and toString each walk the same fields in the same order. A
 * field added to one of them must be added to all three, so that equal objects still hash alike.
 */
package ui.contextmenu;

import app.color.ColorValue;

import app.core.UnsignedLong;

import app.shared.DateTimeUtils;

import app.text.CollectionHashKt;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(
            long backgroundColor,
            long textColor,
            long iconColor,
            long disabledTextColor,
            long disabledIconColor
    ) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Compares colors with ColorValue.isEqual rather than ==, field by field, and returns false at
     * the first mismatch. The same reference is equal; null or any other type is not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && obj instanceof ContextMenuColors) {

                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;

                if (!ColorValue.isEqual(this.backgroundColor, contextMenuColors.backgroundColor)) {
                    return false;
                }

                if (!ColorValue.isEqual(this.textColor, contextMenuColors.textColor)) {
                    return false;
                }

                if (!ColorValue.isEqual(this.iconColor, contextMenuColors.iconColor)) {
                    return false;
                }

                if (!ColorValue.isEqual(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
                    return false;
                }

                return ColorValue.isEqual(this.disabledIconColor, contextMenuColors.disabledIconColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int typeId = ColorValue.typeId;
        // Starts from the background hash times 31. Text, icon and disabled text are each folded
        // in through DateTimeUtils.combineHash with 31. The disabled icon hash is added last,
        // without a further multiply.
        return UnsignedLong.hash(this.disabledIconColor) +
                DateTimeUtils.combineHash(
                        DateTimeUtils.combineHash(
                                DateTimeUtils.combineHash(
                                        UnsignedLong.hash(this.backgroundColor) * 31,
                                        31,
                                        this.textColor
                                ),
                                31,
                                this.iconColor
                        ),
                        31,
                        this.disabledTextColor
                );
    }

    @Override
    public final String toString() {
        // Each appendValue call gets one color and the label of the field after it. The last color
        // goes through ColorValue.describe, followed by the closing parenthesis.
        StringBuilder m = new StringBuilder("ContextMenuColors(backgroundColor=");
        CollectionHashKt.appendValue(
                this.backgroundColor,
                ", textColor=",
                m
        );
        CollectionHashKt.appendValue(
                this.textColor,
                ", iconColor=",
                m
        );
        CollectionHashKt.appendValue(
                this.iconColor,
                ", disabledTextColor=",
                m
        );
        CollectionHashKt.appendValue(
                this.disabledTextColor,
                ", disabledIconColor=",
                m
        );
        m.append((Object) ColorValue.describe(this.disabledIconColor));
        m.append(')');
        return m.toString();
    }
}
