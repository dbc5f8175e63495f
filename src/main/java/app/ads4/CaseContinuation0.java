/*
 * An abstract class that declares no members of its own.
 */
package app.ads4;

public abstract class CaseContinuation0 {
}
