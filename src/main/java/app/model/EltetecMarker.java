package app.model;

/**
 * Implemented by EltetecSocial, EltetecCPA, EltetecCPS and EltetecFinance to group them by type.
 */
public interface EltetecMarker {}
