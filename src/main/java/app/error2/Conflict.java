/*
 * Single shared ApiError instance; it has no fields and implements MultiRoleHolder.
 */
package app.error2;

public final class Conflict extends ApiError implements MultiRoleHolder {

    public static final Conflict INSTANCE = new Conflict();
}
