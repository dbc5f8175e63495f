/*
 * Root of the API error types; being a Throwable, any of them can be thrown or carried as a
 * failure.
 */
package app.error2;

public abstract class ApiError extends Throwable {
}
