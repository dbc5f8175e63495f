/*
 * A marker interface with no members; VerifiedDeepLink is the one implementation shown here.
 */
package app.ui2;

public interface DeepLinkState {
}
