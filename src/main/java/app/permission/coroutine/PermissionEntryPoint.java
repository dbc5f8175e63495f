package app.permission.coroutine;

/**
 * The permission screen's injector (BaseCydeTo kind 2): no members, the fragment component implements it.
 */
public interface PermissionEntryPoint {
}
