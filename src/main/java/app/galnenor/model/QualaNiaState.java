package app.galnenor.model;

/**
 * Where an open funding (QualaNia) stands: waiting to open (Waiting2), in progress, reached and
 * reviewed (Reviewed), or ended.
 */
public abstract class QualaNiaState {
}
