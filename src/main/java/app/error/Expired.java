/*
 * Stateless ApiError with identity equality. Always reuse the static instance.
 */
package app.error;

public final class Expired extends ApiError
{

    public static final Expired instance;

    static
    {
        instance = new Expired();
    }
}
