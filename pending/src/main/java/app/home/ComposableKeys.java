/*
 * Holds four ComposableLambda constants built once when the class loads. Each pairs a fixed
 * integer key with a content object from HomeSectionContent or HomeItemContent and the flag false.
 */
package app.home;

import app.compose.util.ComposableLambda;

public abstract class ComposableKeys {
	public static final ComposableLambda appBarKey;
	public static final ComposableLambda detailKey;
	public static final ComposableLambda drawerKey;
	public static final ComposableLambda listKey;

	static {
		// Static fields of HomeSectionContent and HomeItemContent are read here, so those classes
		// are initialized while ComposableKeys loads.
		HomeSectionContent homeSectionContent = HomeSectionContent.fifthSection;
		appBarKey = new ComposableLambda(2011366046, homeSectionContent, false);
		drawerKey = new ComposableLambda(1185297731, HomeItemContent.evneRenItem, false);
		listKey = new ComposableLambda(1165581343, HomeItemContent.spacerItem, false);
		detailKey = new ComposableLambda(2128741937, HomeItemContent.popularItem, false);
		new ComposableLambda(303614353, HomeSectionContent.sixthSection, false);
		new ComposableLambda(-1457277590, HomeSectionContent.secondSection, false);
		new ComposableLambda(-1120536282, HomeSectionContent.firstSection, false);
		new ComposableLambda(-836844616, HomeSectionContent.fourthSection, false);
		new ComposableLambda(-1704378529, HomeSectionContent.thirdSection, false);
	}
}
