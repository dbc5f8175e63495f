/*
 * A shared ColorProvider that returns ColorPalette.coinColor each time color() is called.
 */
package shop.coin.exchange;

import app.graphics.ColorProvider;

import app.theme3.ColorPalette;

public final class ShopCoinColor implements ColorProvider {

    public static final ShopCoinColor INSTANCE = new ShopCoinColor();

    @Override
    public final long color() {
        return ColorPalette.coinColor;
    }
}
