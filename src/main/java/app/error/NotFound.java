/*
 * Stateless ApiError. Equality is identity, so compare against instance.
 */
package app.error;

public final class NotFound extends ApiError
{

    public static final NotFound instance;

    static
    {
        instance = new NotFound();
    }
}
