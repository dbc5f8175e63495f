package app.link;

/** A destination an app link resolves to. */
public interface BaseRoute {
}
