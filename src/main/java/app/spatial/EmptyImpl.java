/*
 * Implements Space with no members of its own, so equality between instances is by identity.
 */
package app.spatial;

public final class EmptyImpl implements Space {
}
