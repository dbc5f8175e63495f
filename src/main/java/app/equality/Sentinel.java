/*
 * Makes every Sentinel equal to every other and gives all of them one constant hash code, so in
 * hash-based collections they act as a single key.
 */
package app.equality;

public final class Sentinel {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sentinel)) {
            return false;
        }
        other.getClass();
        return true;
    }

    public final int hashCode() {
        return (1791937494 * 31) + 2130903041;
    }
}
