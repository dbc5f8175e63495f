package ads;

import suspending.Continuation3;

public final class AdSuspendContinuation extends Continuation3 {
    public final AdInitializer $owner;
    public int label;
    public Object result;

    public AdSuspendContinuation(AdInitializer adInitializer, Continuation3 continuation2) {
        super(continuation2);
        this.$owner = adInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so that initializeAds can read the resumed value.
        this.result = result;
        // The high bit marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters initializeAds with this same object, so it continues where it left off.
        return this.$owner.initializeAds(this);
    }
}
