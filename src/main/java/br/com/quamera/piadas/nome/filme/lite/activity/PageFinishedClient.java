/*
 * Forwards each WebView page-finished callback to WebViewActivity.onPageLoaded, ignoring the view
 * and URL it receives.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageFinishedClient extends WebViewClient {
	private final WebViewActivity activity;

	PageFinishedClient(WebViewActivity webViewActivity) {
		this.activity = webViewActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.onPageLoaded();
	}
}
