package app.currency

/** No amount: what an artist without a currency reward shows (mapToUiModel). */
class Currency
