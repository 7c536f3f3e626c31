/*
 * Checks that WebViewActivity loads the address from its Intent data and keeps its progress dialog
 * up until the page finishes.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	@Test
	public void loadsItsAddressAndClosesTheDialogWhenThePageFinishes() {
		String url = "http://127.0.0.1:8080/pagina.html";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.setData(Uri.parse(url));
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent)
				.setup().get();

		// Robolectric's WebView fetches nothing; its shadow only records the last URL passed to
		// loadUrl.
		assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
		assertTrue(activity.progressDialog.isShowing());

		// The finish is simulated by calling the installed client's onPageFinished directly, which
		// must close the dialog.
		shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, url);
		assertFalse(activity.progressDialog.isShowing());
	}
}
