package br.com.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an address in whatever app handles it, such as the browser.
 */
public class UrlHelper {
	public static void openUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
