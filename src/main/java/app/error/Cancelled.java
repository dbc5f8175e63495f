/*
 * Stateless ApiError. Equality is identity, so rely on the single instance.
 */
package app.error;

public final class Cancelled extends ApiError
{

    public static final Cancelled instance;

    static
    {
        instance = new Cancelled();
    }
}
