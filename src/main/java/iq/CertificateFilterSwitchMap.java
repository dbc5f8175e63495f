/*
 * Maps each GalnenorCertificateFilter ordinal to a case number for switch statements: ALL to 1,
 * OFFICIAL to 2, OPEN to 3, and any other constant to 0. Each assignment is guarded, so a constant
 * missing at run time is skipped instead of failing class initialization.
 */
package iq;

import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter;

public abstract class CertificateFilterSwitchMap {
    public static final int[] $SwitchMap$kr$landebex$solroro$feature$galnenor$certificate$model$GalnenorCertificateFilter;

    static {
        int[] ordinals = new int[GalnenorCertificateFilter.values().length];
        try {
            ordinals[GalnenorCertificateFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GalnenorCertificateFilter.OFFICIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GalnenorCertificateFilter.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kr$landebex$solroro$feature$galnenor$certificate$model$GalnenorCertificateFilter = ordinals;
    }
}
