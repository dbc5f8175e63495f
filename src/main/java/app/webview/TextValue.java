/*
 * Contract for a text value: its string content and whether it is empty.
 */
package app.webview;

public interface TextValue {
    String getValue();

    boolean isEmpty();
}
