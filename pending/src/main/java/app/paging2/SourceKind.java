/*
 * Three categories of event source: initial, receiver and any other.
 */
package app.paging2;

public enum SourceKind {
    INITIAL,
    RECEIVER,
    OTHER
}
