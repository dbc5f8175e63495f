/*
 * Wraps an int style code with value equality; the hash is the code itself, and the string form
 * comes from toName.
 */
package app.async;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test and returns false.
        if (other instanceof FontStyle) {
            int otherStyle = ((FontStyle) other).style;
            return this.style == otherStyle;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.style;
    }

    @Override
    public String toString() {
        return toName(this.style);
    }

    /**
     * Only 0 and 1 have names, so toName(2) and toName(-1) both give Invalid.
     */
    public static String toName(int it) {
        String name;
        switch (it) {
            case 0:
                name = "Normal";
                break;
            case 1:
                name = "Italic";
                break;
            default:
                name = "Invalid";
        }

        return name;
    }
}
