/*
 * No fields and no equals override. Compare against the shared instance.
 */
package app.error;

public final class Unauthorized extends ApiError
{

    public static final Unauthorized instance;

    static
    {
        instance = new Unauthorized();
    }
}
