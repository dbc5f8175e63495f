/*
 * RouteMatcher relies on this contract and matches each path as a case-sensitive prefix.
 */
package app.link;

public interface Route {
    String getPath();
    boolean isLoginRequired();
}
