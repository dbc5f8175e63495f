/*
 * Creates keyed composable lambdas at class load, each wrapping a section body with a fixed
 * integer key and false as its last argument. Five are stored in static fields. Four more are
 * created in the static block without being kept in a field.
 */
package composables;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import lambdas.ComposableLambda;
import app.quiz.lesson.QuizComposables;
import app.qualania.callbacks.ScreenContentLambda;

public abstract class ComposableLambdas {
  public static final ComposableLambda firstContent = UiExtensionsKt.composableLambda(2102453494, ScreenContentLambda.loadingSection, false);
  public static final ComposableLambda secondContent = UiExtensionsKt.composableLambda(-1466846871, ScreenContentLambda.bannerSection, false);
  public static final ComposableLambda thirdContent = UiExtensionsKt.composableLambda(1505457404, ScreenContentLambda.footerSection, false);

  public static final ComposableLambda fourthContent = UiExtensionsKt.composableLambda(975626880, ScreenContentLambda.headerSection, false);
  public static final ComposableLambda fifthContent;

  static {
    UiExtensionsKt.composableLambda(1779016319, ScreenContentLambda.dividerSection, false);
    // Only this call in the static block keeps its result, and it is the one entry built from the
    // quiz composables rather than the screen content lambdas.
    fifthContent = UiExtensionsKt.composableLambda(15953812, QuizComposables.storeBonusBadge, false);
    UiExtensionsKt.composableLambda(765536380, ScreenContentLambda.actionSection, false);
    UiExtensionsKt.composableLambda(-308230112, ScreenContentLambda.infoSection, false);
    UiExtensionsKt.composableLambda(2127001300, ScreenContentLambda.dialogSection, false);
  }
}
