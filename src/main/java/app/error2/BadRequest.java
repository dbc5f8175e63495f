/*
 * Stateless ApiError singleton that also implements MultiRoleHolder; use INSTANCE.
 */
package app.error2;

public final class BadRequest extends ApiError implements MultiRoleHolder {

    public static final BadRequest INSTANCE = new BadRequest();
}
