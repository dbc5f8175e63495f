/*
 * Stateless ApiError with identity equality. Reuse instance rather than new objects.
 */
package app.error;

public final class Missing extends ApiError
{

    public static final Missing instance;

    static
    {
        instance = new Missing();
    }
}
