/*
 * Exposes one shared INSTANCE of a Conscrypt hostname verifier, declaring no members of its own.
 */
package app.tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptHostnameVerifierImpl implements ConscryptHostnameVerifier {
    public static final ConscryptHostnameVerifierImpl INSTANCE = new ConscryptHostnameVerifierImpl();
}
