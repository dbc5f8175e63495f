package app.withdrawal.ui;

public abstract class ReasonSwitchMap {
    // Maps reason ordinals to the cases handled in ReasonClickListener.
    public static final int[] REASON_CASES;

    static {
        // Indexed by enum ordinal. Only TYPE5 maps to 1; every other entry stays 0 and takes the
        // default branch.
        int[] cases = new int[WithdrawalReason.values().length];
        try {
            cases[WithdrawalReason.TYPE5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        REASON_CASES = cases;
    }
}
