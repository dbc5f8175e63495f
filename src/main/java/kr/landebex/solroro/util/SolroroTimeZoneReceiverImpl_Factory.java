/*
 * Dagger factory: create wraps a context provider, and get reads that provider on every call
 * before passing the result to the static newInstance.
 */
package kr.landebex.solroro.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new SolroroTimeZoneReceiverImpl on every get, using the supplier's context.
 */
public final class SolroroTimeZoneReceiverImpl_Factory implements Factory<SolroroTimeZoneReceiverImpl> {
    private final Provider<Context> contextProvider;

    public SolroroTimeZoneReceiverImpl_Factory(Provider<Context> supplier) {
        this.contextProvider = supplier;
    }

    public static SolroroTimeZoneReceiverImpl_Factory create(Provider<Context> supplier) {
        return new SolroroTimeZoneReceiverImpl_Factory(supplier);
    }

    /**
     * A static construction path that needs no factory instance. get also goes through it, so both
     * routes build the receiver the same way.
     */
    public static SolroroTimeZoneReceiverImpl newInstance(Context context) {
        return new SolroroTimeZoneReceiverImpl(context);
    }

    @Override
    public SolroroTimeZoneReceiverImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
