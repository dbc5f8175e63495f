/*
 * Abstract IOException subtype; its static initializer sets DEFAULT_VALUE to zero.
 */
package app.error;

import java.io.IOException;

public abstract class ApiException extends IOException {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
