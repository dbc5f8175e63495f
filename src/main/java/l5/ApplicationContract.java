package l5;

/**
 * An interface the application class implements; no member of it is called.
 */
public interface ApplicationContract {
}
