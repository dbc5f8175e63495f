/*
 * Declares an abstract type with no members; it cannot be instantiated directly, only extended.
 */
package app.mapping2;

public abstract class EnumMappings {
}
