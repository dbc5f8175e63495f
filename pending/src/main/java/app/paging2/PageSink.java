/*
 * Receiver notified through onOpen and onClose; the interface sets no call order.
 */
package app.paging2;

public interface PageSink {
    void onClose();

    void onOpen();
}
