/*
 * Immutable value of a nickname, a recommend code string and two lists. The constructor takes
 * nickName first but stores and compares favoriteArtists first, so positional callers must follow
 * the parameter order, not the field order. copy fills each of the four fields from a source or
 * from its arguments according to the mask bits, then builds through that constructor.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterInfo {
    
    public final List favoriteArtists;
    public final String nickName;
    public final String recommendCode;
    public final List termsAgreementList;


    public RegisterInfo(String nickName, List favoriteArtists, List termsAgreementList, String recommendCode) {
        Intrinsics.checkNotNullParameter(favoriteArtists, "favoriteArtists");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(recommendCode, "recommendCode");
        Intrinsics.checkNotNullParameter(termsAgreementList, "termsAgreementList");
        this.favoriteArtists = favoriteArtists;
        this.nickName = nickName;
        this.recommendCode = recommendCode;
        this.termsAgreementList = termsAgreementList;
    }

    
    // Builds a copy; each field whose bit is set in mask is taken from source instead of the argument.
    public static RegisterInfo copy(RegisterInfo source, List favoriteArtists, String nickName, String recommendCode, ArrayList termsAgreementList, int mask) {
        // termsAgreementList arrives as an ArrayList but is held as a List, so the source's List
        // can replace it when bit 8 is set.
        List terms = termsAgreementList;
        // Bits: 1 favoriteArtists, 2 nickName, 4 recommendCode, 8 termsAgreementList. Every field
        // has a matching argument, so mask 0 builds the copy only from the arguments and mask 15
        // reproduces source. Example: mask 13 (1 + 4 + 8) replaces only nickName.
        if ((mask & 1) != 0) {
            favoriteArtists = source.favoriteArtists;
        }

        if ((mask & 2) != 0) {
            nickName = source.nickName;
        }

        if ((mask & 4) != 0) {
            recommendCode = source.recommendCode;
        }

        if ((mask & 8) != 0) {
            terms = source.termsAgreementList;
        }

        // The checks run after the mask is applied, so a null argument is harmless when its bit is
        // set and throws when its bit is clear.
        Intrinsics.checkNotNullParameter(favoriteArtists, "favoriteArtists");
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(recommendCode, "recommendCode");
        Intrinsics.checkNotNullParameter(terms, "termsAgreementList");
        // The arguments are reordered here to match the constructor, which takes nickName before
        // favoriteArtists.
        return new RegisterInfo(nickName, favoriteArtists, terms, recommendCode);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterInfo)) {
            return false;
        } else {
            RegisterInfo that = (RegisterInfo) other;
            if (!Intrinsics.areEqual(this.favoriteArtists, that.favoriteArtists)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recommendCode, that.recommendCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.termsAgreementList, that.termsAgreementList);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // The hash follows field order (favoriteArtists first), not the constructor's parameter
        // order, the same order that equals and toString use.
        int result = this.favoriteArtists.hashCode() * 31;
        result = ((result) + this.nickName.hashCode()) * 31;
        result = ((result) + this.recommendCode.hashCode()) * 31;
        return this.termsAgreementList.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "RegisterInfo(favoriteArtists=" + this.favoriteArtists + ", nickName=" + this.nickName + ", recommendCode=" + this.recommendCode + ", termsAgreementList=" + this.termsAgreementList + ")";
    }
}
