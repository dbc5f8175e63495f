/*
 * Stateless ApiError singleton implementing MultiRoleHolder, reached through INSTANCE.
 */
package app.error2;

public final class Unauthorized extends ApiError implements MultiRoleHolder {

    public static final Unauthorized INSTANCE = new Unauthorized();
}
