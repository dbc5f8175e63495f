/*
 * Stateless ApiError whose inherited equals is identity. Use instance everywhere.
 */
package app.error;

public final class Pending extends ApiError
{

    public static final Pending instance;

    static
    {
        instance = new Pending();
    }
}
