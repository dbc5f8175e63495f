/*
 * Holds the producer of a suspended ProjectRewardsCompanion.create call; resuming stores the
 * result and calls create again with null and itself, so it continues from the saved label.
 */
package app.paging2;

public final class ProducerContinuation extends tn.c_2 {
    public final ProjectRewardsCompanion companion;
    public co.a_2 producer;
    public Object result;
    public int label;

    public ProducerContinuation(ProjectRewardsCompanion projectRewardsCompanion, tn.c_2 continuation) {
        super(continuation);
        this.companion = projectRewardsCompanion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.companion.create(null, this);
    }
}
