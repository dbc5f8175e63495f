/*
 * Stateless ApiError. Equality is identity, so always reuse instance.
 */
package app.error;

public final class TooManyRequests extends ApiError
{

    public static final TooManyRequests instance;

    static
    {
        instance = new TooManyRequests();
    }
}
