package tab

/**
 * The farm's tabs (MelmeTiaUiState.tabs, the initial tab of MelmeTiaNavRoute, which names it
 * MelmeTiaTab; the link's initTab keys "coupon", "package", "product", "free").
 */
enum class PodoFarmTab {
    Coupon,
    Packages,
    PodoJelly,
    FreeFarm,
}
