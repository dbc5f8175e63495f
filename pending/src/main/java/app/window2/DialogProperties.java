/*
 * Immutable dialog settings that are compared by value. Both constructors fix securePolicy to
 * RalveNoLayout.Inherit and decorFitsSystemWindows to true. Only the two dismiss flags and
 * usePlatformDefaultWidth can differ between instances.
 */
package app.window2;

public final class DialogProperties {
    public final boolean decorFitsSystemWindows;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final RalveNoLayout securePolicy;
    public final boolean usePlatformDefaultWidth;

    /**
     * Mask constructor: both dismiss flags are true, and the 4 bit of i sets
     * usePlatformDefaultWidth. For example, i = 4 gives true and i = 0 gives false.
     */
    public DialogProperties(int i) {
        this(true, true, (i & 4) != 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) obj;
        if (this.dismissOnBackPress == dialogProperties.dismissOnBackPress && this.dismissOnClickOutside == dialogProperties.dismissOnClickOutside && this.securePolicy == dialogProperties.securePolicy && this.usePlatformDefaultWidth == dialogProperties.usePlatformDefaultWidth && this.decorFitsSystemWindows == dialogProperties.decorFitsSystemWindows) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Covers all five fields that equals compares, so equal objects get equal hashes. Each
        // boolean maps to 1231 or 1237, as Boolean.hashCode does.
        return ((((this.securePolicy.hashCode() + ((((this.dismissOnBackPress ? 1231 : 1237) * 31) + (this.dismissOnClickOutside ? 1231 : 1237)) * 31)) * 31) + (this.usePlatformDefaultWidth ? 1231 : 1237)) * 31) + (this.decorFitsSystemWindows ? 1231 : 1237);
    }

    public DialogProperties(boolean z, boolean z2, boolean z3) {
        // No securePolicy argument is taken, so every instance gets Inherit.
        RalveNoLayout ralveNoLayout = RalveNoLayout.Inherit;
        this.dismissOnBackPress = z;
        this.dismissOnClickOutside = z2;
        this.securePolicy = ralveNoLayout;
        this.usePlatformDefaultWidth = z3;
        this.decorFitsSystemWindows = true;
    }
}
