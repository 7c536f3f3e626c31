package br.com.quamera.piadas.nome.filme.lite.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Starts a screen of this app, with the address held in a string resource as its data when one
 * is given (0 for none).
 */
class ScreenClickListener implements View.OnClickListener {
	private final SplashActivity activity;
	private final Class<?> screen;
	private final int urlResource;

	ScreenClickListener(SplashActivity splashActivity, Class<?> screen, int urlResource) {
		this.activity = splashActivity;
		this.screen = screen;
		this.urlResource = urlResource;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, screen);
		if (urlResource != 0) {
			intent.setData(Uri.parse(activity.getString(urlResource)));
		}
		activity.startActivity(intent);
	}
}
