/*
 * Opens the Twitter page from the splash screen: on click it reads the url_twitter string resource
 * and hands it to UrlHelper.openUrl with the activity.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.view.View;

import br.com.common.util.UrlHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class TwitterClickListener implements View.OnClickListener {
	private final SplashActivity activity;

	TwitterClickListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public void onClick(View v) {
		String url = activity.getString(R.string.url_twitter);
		UrlHelper.openUrl(activity, url);
	}
}
