/*
 * Declares no members, so implementing it adds nothing to a class's contract.
 */
package app.pages;

public interface VoteItemHost {
}
