/*
 * Two shared instances, primary and secondary, which only their identity tells apart.
 */
package app.util.flags;

public final class PassFlags implements CodeInputState, Observable {
   public static final PassFlags primary = new PassFlags();
   public static final PassFlags secondary = new PassFlags();
}
