/*
 * On click, reads the publisher_name string resource and passes it with the splash activity to
 * MarketHelper.showPublisherApps, so the name shown comes from a resource rather than from code.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.view.View;

import br.com.common.util.MarketHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class PublisherClickListener implements View.OnClickListener {
	private final SplashActivity activity;

	PublisherClickListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public void onClick(View v) {
		String publisherName = activity.getString(R.string.publisher_name);
		MarketHelper.showPublisherApps(activity, publisherName);
	}
}
