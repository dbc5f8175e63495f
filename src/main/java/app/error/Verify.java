/*
 * Stateless ApiError. Inherited equals is identity, so compare against instance.
 */
package app.error;

public final class Verify extends ApiError
{

    public static final Verify instance;

    static
    {
        instance = new Verify();
    }
}
