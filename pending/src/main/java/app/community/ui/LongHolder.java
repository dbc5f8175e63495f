/*
 * Wraps one long behind ColorProvider; getColor returns the stored value unchanged whatever the
 * kind.
 */
package app.community.ui;

import app.graphics.ColorProvider;

public final class LongHolder implements ColorProvider {
    public final int kind;
    public final long value;

    @Override
    public final long getColor() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            case 4:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * Kind does not affect the result; j is what getColor returns, so two holders with equal j
     * report the same colour.
     */
    public LongHolder(long j, int i) {
        this.kind = i;
        this.value = j;
    }
}
