package kr.landebex.solroro.util;

import android.content.Context;

import hg.a_2;

/**
 * Builds a new SolroroTimeZoneReceiverImpl on every get, using the supplier's context.
 */
public final class SolroroTimeZoneReceiverImpl_Factory implements a_2 {
    private final a_2 contextProvider;

    public SolroroTimeZoneReceiverImpl_Factory(a_2 supplier) {
        this.contextProvider = supplier;
    }

    public static SolroroTimeZoneReceiverImpl_Factory create(a_2 supplier) {
        return new SolroroTimeZoneReceiverImpl_Factory(supplier);
    }

    public static SolroroTimeZoneReceiverImpl newInstance(Context context) {
        return new SolroroTimeZoneReceiverImpl(context);
    }

    @Override
    public SolroroTimeZoneReceiverImpl get() {
        // The supplier's value is cast to Context; any other type fails here.
        return newInstance((Context) this.contextProvider.get());
    }
}
