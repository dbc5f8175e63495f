/*
 * Declares no methods; TagAdapter takes one as a required, null-checked constructor argument.
 */
package app.community;

public interface TagListener {
}
