/*
 * Stateless ApiError. Inherited equals compares identity, so reuse instance.
 */
package app.error;

public final class Revoked extends ApiError
{

    public static final Revoked instance;

    static
    {
        instance = new Revoked();
    }
}
