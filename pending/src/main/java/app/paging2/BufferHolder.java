/*
 * Holds a shared event buffer and the latest PageEvent, initially null.
 */
package app.paging2;

public final class BufferHolder {
    public final ro.r1_2 buffer = ro.w_2.b(1, 2, qo.a_2.DROP_OLDEST);
    public PageEvent latest;
}
