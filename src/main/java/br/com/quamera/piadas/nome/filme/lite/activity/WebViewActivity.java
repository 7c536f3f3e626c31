package br.com.quamera.piadas.nome.filme.lite.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import br.com.quamera.piadas.nome.filme.lite.R;

/**
 * Shows the page at the Intent's data address, with a progress dialog until it has loaded.
 */
public class WebViewActivity extends Activity {
	WebView webView;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		webView = new WebView(this);
		webView.setWebViewClient(new PageFinishedClient(this));
		setContentView(webView);

		progressDialog = ProgressDialog.show(this, null, getString(R.string.loading));
		webView.loadUrl(getIntent().getDataString());
	}

	void onPageLoaded() {
		progressDialog.dismiss();
	}
}
