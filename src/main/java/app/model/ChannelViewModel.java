package app.model;

/**
 * The kind of funding a certificate belongs to: an official one or an open one (QualaNia).
 */
public sealed interface ChannelViewModel permits OfficialGalnenor, QualaNia {
}
