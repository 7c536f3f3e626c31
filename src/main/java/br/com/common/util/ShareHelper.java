package br.com.common.util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the apps that take plain text, with the app's and publisher's names as its subject.
 */
public class ShareHelper {
	public static void share(Context context, String publisherName, String appName, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName + " - " + publisherName);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, appName));
	}
}
