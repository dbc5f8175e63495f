/*
 * Abstract checked exception base for community errors; it declares no members.
 */
package community;

public abstract class CommunityException extends Exception {
}
