/*
 * Saves the resumed result and a state label for a suspended GiftsRepository.getGiftCatalog call;
 * on resume it sets the label's top bit and calls getGiftCatalog again with itself.
 */
package app.data3;

public final class GetGiftCatalogContinuation extends og.c_2 {
    public int label;
    public Object result;
    public final GiftsRepository owner;

    public GetGiftCatalogContinuation(GiftsRepository owner, mg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.getGiftCatalog(this);
    }
}
