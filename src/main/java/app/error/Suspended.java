/*
 * Stateless ApiError with identity equality. Compare only against instance.
 */
package app.error;

public final class Suspended extends ApiError
{

    public static final Suspended instance;

    static
    {
        instance = new Suspended();
    }
}
