package app.model;

/** The outcome of an in-app purchase as the billing flow reports it: FailResult or SuccessResult. */
public interface ActionCallback {
}
