/*
 * Single-method test for whether two values are equal; ProvidedValue keeps one as its comparator.
 */
package compose.runtime.internal;

public interface ValueComparator {
    boolean equal(Object obj, Object obj2);
}
