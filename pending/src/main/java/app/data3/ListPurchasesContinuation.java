/*
 * Saves the resumed result and a state label for a suspended InAppStoreRepository.listPurchases
 * call; on resume it sets the label's top bit and re-enters it with null and itself.
 */
package app.data3;

public final class ListPurchasesContinuation extends og.c_2 {
    public int label;
    public Object result;
    public final InAppStoreRepository owner;

    public ListPurchasesContinuation(InAppStoreRepository owner, mg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.listPurchases(null, this);
    }
}
