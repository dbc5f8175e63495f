/*
 * Subclass of e_2 whose constructor passes a null String upward.
 */
package app.base;

import jf.e_2;

public final class NullNameBase extends e_2 {
    protected NullNameBase() {
        super((String) null);
    }
}
