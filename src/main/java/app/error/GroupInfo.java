/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class GroupInfo extends ApiException {
    public static final GroupInfo INSTANCE = new GroupInfo();
}
