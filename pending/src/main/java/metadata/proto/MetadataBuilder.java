/*
 * Accumulates Metadata fields with a presence mask, bitField0, in which each of six fields owns
 * one bit: 1 major, 2 minor, 4 errorLevel, 8 patch, 16 flags and 32 languageVersionKind. mergeFrom
 * copies only the fields whose bit is set in the source and ORs that bit in. buildPartial copies
 * all six values into a new Metadata but carries over only the set bits. b, clone and c all work
 * through these two methods.
 */
package metadata.proto;

import androidx.datastore.preferences.protobuf.q1_2;

public final class MetadataBuilder extends ji.k_2 {
    public int bitField0;
    public int majorVersion;
    public int minorVersion;
    public int patchVersion;
    public int flags;
    public RankingChange languageVersionKind = RankingChange.LANGUAGE_VERSION;
    public LoginMethodType errorLevel = LoginMethodType.ERROR;

    @Override
    public final ji.k_2 e(ji.p_2 message) {
        mergeFrom((Metadata) message);
        return this;
    }

    @Override
    public final ji.a_2 b() {
        Metadata result = buildPartial();
        // Rather than return a result whose isInitialized is false, b throws q1_2.
        if (!result.isInitialized()) {
            throw new q1_2();
        }
        return result;
    }

    @Override
    public final Object clone() {
        MetadataBuilder builder = new MetadataBuilder();
        // The copy goes through mergeFrom, so only the set fields carry over. Clear fields keep
        // this builder's starting values: zero, LANGUAGE_VERSION and ERROR.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final Metadata buildPartial() {
        Metadata result = new Metadata(this);
        int from = this.bitField0;
        int to = 0;
        // Values are copied whatever their bit, and only the mask marks which ones count as set.
        // For example, bitField0 = 5 gives a result mask of 5, yet minorVersion is still copied.
        if ((from & 1) == 1) to = 1;
        result.majorVersion = this.majorVersion;
        if ((from & 2) == 2) to |= 2;
        result.minorVersion = this.minorVersion;
        if ((from & 4) == 4) to |= 4;
        result.errorLevel = this.errorLevel;
        if ((from & 8) == 8) to |= 8;
        result.patchVersion = this.patchVersion;
        if ((from & 16) == 16) to |= 16;
        result.flags = this.flags;
        if ((from & 32) == 32) to |= 32;
        result.languageVersionKind = this.languageVersionKind;
        result.bitField0 = to;
        return result;
    }

    public final void mergeFrom(Metadata other) {
        // Merging DEFAULT_INSTANCE changes nothing, not even the unknown fields.
        if (other == Metadata.DEFAULT_INSTANCE) return;
        if ((other.bitField0 & 1) == 1) {
            int v = other.majorVersion;
            this.bitField0 |= 1;
            this.majorVersion = v;
        }
        if ((other.bitField0 & 2) == 2) {
            int v = other.minorVersion;
            this.bitField0 |= 2;
            this.minorVersion = v;
        }
        if ((other.bitField0 & 4) == 4) {
            LoginMethodType v = other.errorLevel;
            // getClass() throws NullPointerException for a null enum before this builder's bit or
            // field is touched.
            v.getClass();
            this.bitField0 |= 4;
            this.errorLevel = v;
        }
        if ((other.bitField0 & 8) == 8) {
            int v = other.patchVersion;
            this.bitField0 |= 8;
            this.patchVersion = v;
        }
        if ((other.bitField0 & 16) == 16) {
            int v = other.flags;
            this.bitField0 |= 16;
            this.flags = v;
        }
        if ((other.bitField0 & 32) == 32) {
            RankingChange v = other.languageVersionKind;
            v.getClass();
            this.bitField0 |= 32;
            this.languageVersionKind = v;
        }
        // The source's unknown fields are combined into c through d after the known fields are
        // merged.
        this.c = this.c.d(other.unknownFields);
    }

    @Override
    public final com.google.protobuf.a_2 c(ji.f_2 input, ji.i_2 registry) throws ji.t_2 {
        Metadata parsed = null;
        try {
            try {
                parsed = (Metadata) Metadata.PARSER.b(input, registry);
            } catch (ji.t_2 e) {
                // On a parse failure the exception's c field is taken as the partly parsed
                // message. The finally block merges it, when it is non-null, before the exception
                // propagates, so fields read before the error stay in the builder.
                parsed = (Metadata) e.c;
                throw e;
            }
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
