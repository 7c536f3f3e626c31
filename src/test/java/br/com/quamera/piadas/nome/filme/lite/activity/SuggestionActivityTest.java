/*
 * Runs SuggestionActivity against a local HTTP server and checks the list it builds from the JSON
 * reply, and that a failed request still closes the progress dialog.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import br.com.quamera.piadas.nome.filme.lite.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {
	private HttpServer server;

	@After
	public void tearDown() {
		// server is set only in load, so every test here must call load before this teardown runs.
		server.stop(0);
	}

	/** Serves the given status and body on 127.0.0.1, opens the suggestions and waits for the dialog to close. */
	private SuggestionActivity load(final int status, String json) throws Exception {
		final byte[] body = json.getBytes("UTF-8");
		// Port 0 lets the system pick a free port; the context at / answers every path with the
		// same status and body.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class)
				.setData(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json"));
		SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class, intent)
				.setup().get();
		// The latest dialog is the progress dialog shown in onCreate.
		Dialog dialog = ShadowDialog.getLatestDialog();
		long deadline = System.currentTimeMillis() + 10000;
		// Volley fetches on background threads and posts results to the main looper, so the looper
		// is idled every 20 ms until the dialog closes or 10 seconds pass.
		while (dialog.isShowing() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertFalse(dialog.isShowing());
		return activity;
	}

	@Test
	public void listsSuggestionsLeavingOutThisAppAndIncompleteEntries() throws Exception {
		String own = RuntimeEnvironment.getApplication().getPackageName();
		// Of three entries, the first names this app's own package and the second has no image;
		// only the third is expected in the list.
		SuggestionActivity activity = load(200, "["
				+ "{\"image\":\"a.png\",\"name\":\"Este\",\"description\":\"d\",\"package\":\"" + own + "\"},"
				+ "{\"name\":\"Sem imagem\",\"description\":\"d\",\"package\":\"com.exemplo.um\"},"
				+ "{\"image\":\"b.png\",\"name\":\"Quiz\",\"description\":\"Perguntas\",\"package\":\"com.exemplo.dois\"}]");

		assertEquals(1, activity.adapter.getCount());
		// No recycled view and no parent, so the adapter inflates a fresh row.
		View item = activity.adapter.getView(0, null, null);
		assertEquals("Quiz", ((TextView) item.findViewById(R.id.name)).getText().toString());
		assertEquals("Perguntas", ((TextView) item.findViewById(R.id.description)).getText().toString());
	}

	@Test
	public void serverErrorOnlyClosesTheDialog() throws Exception {
		// A 500 with a non-JSON body leaves the list empty; load has already asserted that the
		// dialog closed.
		SuggestionActivity activity = load(500, "erro");

		assertEquals(0, activity.adapter.getCount());
	}
}
