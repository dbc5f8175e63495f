/*
 * Builds two l1.b_2 values once at class load, each from one AccountMenuContent entry, a fixed
 * integer and false, and keeps them in static fields.
 */
package app.account2;

public abstract class LambdaCache {
    public static final l1.b_2 editInfoLambda;
    public static final l1.b_2 withdrawalLambda;

    static {
        AccountMenuContent editInfo = AccountMenuContent.EDIT_INFO;
        editInfoLambda = new l1.b_2(1738761460, editInfo, false);
        AccountMenuContent withdrawal = AccountMenuContent.WITHDRAWAL;
        withdrawalLambda = new l1.b_2(2054126000, withdrawal, false);
    }
}
