/*
 * Callback that receives each PageEvent delivered to it.
 */
package app.paging2;

public interface PageEventListener {
    void onEvent(PageEvent event);
}
