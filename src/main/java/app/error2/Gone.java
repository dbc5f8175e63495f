/*
 * Stateless ApiError singleton, also implementing MultiRoleHolder, reached through INSTANCE.
 */
package app.error2;

public final class Gone extends ApiError implements MultiRoleHolder {

    public static final Gone INSTANCE = new Gone();
}
