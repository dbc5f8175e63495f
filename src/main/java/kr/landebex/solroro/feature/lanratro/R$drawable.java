package kr.landebex.solroro.feature.lanratro;

public final class R$drawable {}
