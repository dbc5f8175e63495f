package app.state3;

public abstract class PopupSentLambdas {
    /**
     * Created once at class load around the shared popupSent instance.
     */
    public static final l1.b_2 popupSentLambda =
           new l1.b_2(1545994504, PopupGiftContent.popupSent, false);
}
