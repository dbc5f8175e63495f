/*
 * Abstract level under ApiError that adds no fields or behavior of its own.
 */
package app.error2;

public abstract class ApiFailure extends ApiError {
}
