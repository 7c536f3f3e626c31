/*
 * Checks under Robolectric that the manifest's launcher opens SplashActivity with all six buttons,
 * and that each button starts the expected Intent. Each click runs on a freshly launched activity,
 * so the next started activity is the one that click produced.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import br.com.quamera.piadas.nome.filme.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private static final int[] BUTTONS = { R.id.quotesButton, R.id.facebookButton,
			R.id.twitterButton, R.id.publisherButton, R.id.suggestionsButton, R.id.siteButton };

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	private SplashActivity launch() throws Exception {
		// Asks the package manager for this package's launcher activities as the manifest declares
		// them; exactly one must match, and it must be SplashActivity or the cast fails.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context().getPackageName());
		List<ResolveInfo> found = context().getPackageManager()
				.queryIntentActivities(launcher, 0);
		assertEquals(1, found.size());
		Class<? extends Activity> launcherClass = Class.forName(found.get(0).activityInfo.name)
				.asSubclass(Activity.class);
		return (SplashActivity) Robolectric.buildActivity(launcherClass).setup().get();
	}

	private Intent click(int buttonId) throws Exception {
		SplashActivity activity = launch();
		activity.findViewById(buttonId).performClick();
		// Returns null if the click started nothing, which makes the callers fail on their first
		// use of the Intent.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensSplashWithItsButtons() throws Exception {
		SplashActivity activity = launch();
		for (int id : BUTTONS) {
			assertNotNull(activity.findViewById(id));
		}
	}

	@Test
	public void publisherPagesAndAppsOpenTheirAddresses() throws Exception {
		// Expected addresses in the same order as buttons: the two page addresses, then the store
		// search for the publisher name.
		String[] expected = { context().getString(R.string.url_facebook),
				context().getString(R.string.url_twitter),
				"market://search?q=pub:" + context().getString(R.string.publisher_name) };
		int[] buttons = { R.id.facebookButton, R.id.twitterButton, R.id.publisherButton };

		for (int i = 0; i < buttons.length; i++) {
			Intent intent = click(buttons[i]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse(expected[i]), intent.getData());
		}
	}

	@Test
	public void screensStartWithTheirAddresses() throws Exception {
		// The quotes screen is checked only by class, since its Intent carries no data.
		Intent quotes = click(R.id.quotesButton);
		assertEquals(QuotesActivity.class.getName(), quotes.getComponent().getClassName());

		Intent suggestions = click(R.id.suggestionsButton);
		assertEquals(SuggestionActivity.class.getName(), suggestions.getComponent().getClassName());
		// Suggestions and site carry their address as the Intent's data string.
		assertEquals(context().getString(R.string.url_suggestions), suggestions.getDataString());

		Intent site = click(R.id.siteButton);
		assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
		assertEquals(context().getString(R.string.url_site), site.getDataString());
	}
}
