/*
 * Android TLS platform that, for each socket, picks the first supported socket adapter that
 * accepts it, both to apply the hostname and protocols and to read back a protocol string. It
 * builds its trust-chain cleaner from Android's X509TrustManagerExtensions when the trust manager
 * allows that. It answers cleartext questions from the system network security policy. The adapter
 * list is filtered once in the constructor and only read afterwards.
 */
package app.tls;

import kotlin.jvm.internal.Intrinsics;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.tls.l_2;

import bw.m_2;
import bw.n_2;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;


import sv.f0_2;

public final class AndroidPlatform extends l_2 {
    public static final f0_2 Companion = new f0_2(11, 0);
    public static final boolean conscryptAvailable;
    public final ArrayList providers;

    static  {
        // Requires f0_2.l() to hold and an API level of 29 or higher.
        conscryptAvailable = f0_2.l() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidPlatform() {
        // Candidate order is kept, so an earlier adapter wins when several accept the same socket.
        ArrayList candidates = jg.n_2.u1(new n_2[]{bw.a_2.a.i()? new bw.a_2(): null, new m_2(bw.f_2.f), new m_2(bw.k_2.a.k()), new m_2(bw.h_2.a.k())});
        ArrayList dest = new ArrayList();
        for(Object candidate: candidates) {
            if(((n_2)candidate).isSupported()) {
                dest.add(candidate);
            }
        }

        this.providers = dest;
    }

    @Override  
    public final k8.c_2 b(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions = null;
        try {
            // The constructor throws IllegalArgumentException for trust managers it does not
            // support, and that case falls through to the generic cleaner below.
            extensions = new X509TrustManagerExtensions(trustManager);
        }
        catch(IllegalArgumentException unused_ex) {
            extensions = null;
        }

        if(extensions != null) {
            k8.c_2 cleaner = new bw.b_2(trustManager, extensions);
            if(cleaner != null) {
                return cleaner;
            }
        }

        return new dw.a_2(c(trustManager));
    }

    @Override  
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // First provider that handles this socket
        n_2 provider = null;
        // With no matching adapter the call does nothing and the socket is left as it was
        // configured.
        for(Object candidate: this.providers) {
            if(((n_2)candidate).a(sslSocket)) {
                provider = (n_2)candidate;
                break;
            }
        }

        if(provider != null) {
            provider.c(sslSocket, hostname, protocols);
        }
    }

    @Override  
    public final String f(SSLSocket sslSocket) {
        n_2 provider = null;
        for(Object candidate: this.providers) {
            if(((n_2)candidate).a(sslSocket)) {
                provider = (n_2)candidate;
                break;
            }
        }

        // Null when no adapter accepts the socket.
        return provider == null ? null : provider.b(sslSocket);
    }

    @Override  
    public final boolean h(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
