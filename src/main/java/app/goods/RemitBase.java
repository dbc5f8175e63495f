/*
 * An empty abstract base type with no members; Remit extends it.
 */
package app.goods;

public abstract class RemitBase {
}
