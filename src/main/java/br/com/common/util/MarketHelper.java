package br.com.common.util;

import android.content.Context;

/**
 * Opens the app store's list of the apps of a publisher.
 */
public class MarketHelper {
	public static void showPublisherApps(Context context, String publisherName) {
		UrlHelper.openUrl(context, "market://search?q=pub:" + publisherName);
	}
}
