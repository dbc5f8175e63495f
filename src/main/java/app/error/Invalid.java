/*
 * Stateless ApiError. Inherited equals is identity, so compare with instance.
 */
package app.error;

public final class Invalid extends ApiError
{

    public static final Invalid instance;

    static
    {
        instance = new Invalid();
    }
}
