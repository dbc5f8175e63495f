/*
 * Holds one static untyped ThreadLocal, giving each thread its own slot.
 */
package app.async;

public abstract class FontResolveThreadLocal {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
