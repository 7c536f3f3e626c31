/*
 * Lays out the splash screen and gives each of its six buttons a listener that opens another
 * screen, a publisher page or app list, or an address.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.app.Activity;
import android.os.Bundle;

import br.com.quamera.piadas.nome.filme.lite.R;

/**
 * The launcher: opens the riddles, the publisher's pages and apps, the suggested apps and the web page.
 */
public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// 0 means no data, so QuotesActivity starts with a bare Intent.
		findViewById(R.id.quotesButton).setOnClickListener(
				new ScreenClickListener(this, QuotesActivity.class, 0));
		findViewById(R.id.facebookButton).setOnClickListener(new FacebookClickListener(this));
		findViewById(R.id.twitterButton).setOnClickListener(new TwitterClickListener(this));
		findViewById(R.id.publisherButton).setOnClickListener(new PublisherClickListener(this));
		// These two screens read their address from the Intent's data, which is taken from the
		// string resource when clicked.
		findViewById(R.id.suggestionsButton).setOnClickListener(
				new ScreenClickListener(this, SuggestionActivity.class, R.string.url_suggestions));
		findViewById(R.id.siteButton).setOnClickListener(
				new ScreenClickListener(this, WebViewActivity.class, R.string.url_site));
	}
}
