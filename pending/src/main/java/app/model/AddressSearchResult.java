/*
 * Holds one address lookup result as three strings: a road-name address, a lot-number address and
 * a postal code. The constructor takes a presence bitmask with one bit per field, the shape a
 * generated deserializer passes, and fills any field whose bit is clear with an empty string. The
 * Companion instance hands out the matching serializer. equals, hashCode and toString cover all
 * three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.compat.internal.ComposeUtils;

import k1.ToStringHelper;


@xj.h_2
public final class AddressSearchResult {

/**
 * Single shared Companion; its serializer() returns AddressSearchResultSerializer.INSTANCE.
 */
public static final AddressSearchResultCompanion Companion = new AddressSearchResultCompanion();
public final String roadAddress; // 도로명 주소
public final String jibunAddress; // 지번 주소
public final String zonecode; // 우편번호

/**
 * seen1 bit 1 keeps roadAddress, bit 2 keeps jibunAddress and bit 4 keeps zonecode. For example,
 * seen1 = 5 keeps roadAddress and zonecode and sets jibunAddress to "". The argument for a clear
 * bit is ignored.
 */
public AddressSearchResult(int seen1, String roadAddress, String jibunAddress, String zonecode) {

        // no field is required, so this never throws
        if ((seen1 & 0) != 0) {
            com.bumptech.glide.e_2.V0(
                    seen1,
                    0,
                    AddressSearchResultSerializer.descriptor // 직렬화 시 사용할 Descriptor
            );
            throw null;
        }

        // 도로명 주소가 누락된 경우 빈 문자열로 초기화
        if ((seen1 & 1) == 0) {

        this.roadAddress = "";
        } else {

            this.roadAddress = roadAddress;
        }

        // 지번 주소가 누락된 경우 빈 문자열로 초기화
        if ((seen1 & 2) == 0) {

            this.jibunAddress = "";
        } else {

            this.jibunAddress = jibunAddress;
        }

        // 우편번호가 누락된 경우 빈 문자열로 초기화
        if ((seen1 & 4) == 0) {

            this.zonecode = "";
        } else {

            this.zonecode = zonecode;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {

            return true ;
        }
        if (!(obj instanceof AddressSearchResult)) {

            return false;
        }
        AddressSearchResult addressSearchResult = (AddressSearchResult) obj;
        if (!Intrinsics.areEqual(this.roadAddress, addressSearchResult.roadAddress)) {

            return false;
        }
       if (!Intrinsics.areEqual(this.jibunAddress, addressSearchResult.jibunAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zonecode, addressSearchResult.zonecode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from roadAddress times 31. ComposeUtils.combineHash folds in
        // jibunAddress with multiplier 31, and the zonecode hash is added last.
        int hashCode = this.roadAddress.hashCode() * 31;
        int combined = ComposeUtils.combineHash(this.jibunAddress, hashCode, 31);
        return this.zonecode.hashCode() + combined;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendStringAndString(
                new StringBuilder("AddressSearchResult(roadAddress=")
                        .append(this.roadAddress)
                        .append(", jibunAddress=")
                        .append(this.jibunAddress)
                        .append(", zonecode="),
                this.zonecode,
                ")"
        );
    }
}
