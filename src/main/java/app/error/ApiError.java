/*
 * Abstract root of these API errors. Extending IOException lets them travel through code that
 * declares I/O throws.
 */
package app.error;

import java.io.IOException;

public abstract class ApiError extends IOException {
    public static final int BASE_CODE;

    public ApiError() {
    }

    static {
        BASE_CODE = 0;
    }
}
