package app.inquiry;

/**
 * Immutable pair of UI flags with value equality. copy$default builds a changed copy, which is how
 * InquiryFlowCollector clears the warning.
 */
public final class InquiryUiState {
    public final boolean banWordWarning;
    public final boolean isPostRequest;

    public InquiryUiState(boolean banWordWarning, boolean isPostRequest) {
        this.banWordWarning = banWordWarning;
        this.isPostRequest = isPostRequest;
    }

    /**
     * Bit 1 of mask keeps the current banWordWarning and bit 2 keeps isPostRequest; a clear bit takes
     * the passed value. Example: mask = 2, passedBanWordWarning = false gives (false, current isPostRequest).
     */
    public static InquiryUiState copy$default(
            InquiryUiState inquiryUiState,
            boolean passedBanWordWarning,
            boolean isPostRequest,
            int mask
    ) {
        // Bit 1 is tested first. With mask 3 both passed values are ignored and the result equals
        // the source.
        boolean banWordWarning = (mask & 1) != 0 ? inquiryUiState.banWordWarning : passedBanWordWarning;

        if ((mask & 2) != 0) isPostRequest = inquiryUiState.isPostRequest;
        // Throws NullPointerException for a null source, even when mask 0 means no field was read
        // from it.
        inquiryUiState.getClass();
        return new InquiryUiState(banWordWarning, isPostRequest);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryUiState)) {
            return false;
        }
        InquiryUiState other = (InquiryUiState) obj;
        if (this.banWordWarning != other.banWordWarning) {
            return false;
        }
        return this.isPostRequest == other.isPostRequest;
    }

    public int hashCode() {
        // Gives 0, 1, 31 or 32, one per combination; for example, (true, false) gives 31.
        return ((this.banWordWarning ? 1 : 0) * 31) + (this.isPostRequest ? 1 : 0);
    }

    public String toString() {
        return "InquiryUiState(banWordWarning=" + this.banWordWarning + ", isPostRequest=" + this.isPostRequest + ')';
    }
}
