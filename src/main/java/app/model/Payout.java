package app.model;

public interface Payout {
    /**
     * Implementations report their amount as an RalveNoAmount, not a raw number.
     */
    RalveNoAmount getAmount();
}
