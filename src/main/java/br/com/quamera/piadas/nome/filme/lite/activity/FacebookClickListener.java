/*
 * Opens the Facebook page from the splash screen: on click it reads the url_facebook string
 * resource and hands it to UrlHelper.openUrl with the activity as context.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.view.View;

import br.com.common.util.UrlHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class FacebookClickListener implements View.OnClickListener {
	private final SplashActivity activity;

	FacebookClickListener(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	@Override
	public void onClick(View v) {
		String url = activity.getString(R.string.url_facebook);
		UrlHelper.openUrl(activity, url);
	}
}
