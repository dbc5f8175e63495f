package kr.landebex.solroro.core.designsystem.lanratro;

/**
 * Declares no fields or members, so nothing can be looked up here.
 */
public final class R$drawable {}
