package kr.landebex.solroro.core.resources;

/**
 * Declares no fields or members, so nothing can be looked up here.
 */
public final class R$font {}
