/*
 * Field-free ApiError singleton, also a MultiRoleHolder; reference INSTANCE.
 */
package app.error2;

public final class Forbidden extends ApiError implements MultiRoleHolder {

    public static final Forbidden INSTANCE = new Forbidden();
}
