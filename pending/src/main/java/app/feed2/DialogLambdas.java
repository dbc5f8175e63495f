/*
 * Builds three static l1.b_2 values at class load, each with a fixed int and false. One wraps
 * PopupContent.terminateContent and two wrap PopupContent2 dialog contents.
 */
package app.feed2;

public abstract class DialogLambdas {
    public static final l1.b_2 dialogContentA;
    public static final l1.b_2 dialogContentB;
    public static final l1.b_2 dialogContentC;

    static {
        dialogContentA = new l1.b_2(-1249354313, PopupContent.terminateContent, false);
        dialogContentB = new l1.b_2(26831670, PopupContent2.dialogSecondContent, false);
        dialogContentC = new l1.b_2(-941129259, PopupContent2.dialogThirdContent, false);
    }
}
