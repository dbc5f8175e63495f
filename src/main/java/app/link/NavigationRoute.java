/*
 * It declares no members of its own and only extends BaseRoute.
 */
package app.link;

public interface NavigationRoute extends BaseRoute {
}
