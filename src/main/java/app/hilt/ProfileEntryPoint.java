/*
 * Empty interface; BaseCydeTo casts type 0's generated component through it.
 */
package app.hilt;

public interface ProfileEntryPoint {
}
