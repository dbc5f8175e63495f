package app.dialog;

import app.compose.util.ComposableLambda;

/**
 * Both wrappers are built once at class load and shared.
 */
public abstract class IconStyles {
    public static final ComposableLambda cancelIcon = new ComposableLambda(2133211423, DialogActionContent.CancelDialogContent, false);
    public static final ComposableLambda bodyIcon = new ComposableLambda(759300148, DialogActionContent.ConfirmDialogBody, false);
}
