/*
 * Field-free ApiError singleton that is a MultiRoleHolder too; use INSTANCE.
 */
package app.error2;

public final class NotFound extends ApiError implements MultiRoleHolder {

    public static final NotFound INSTANCE = new NotFound();
}
