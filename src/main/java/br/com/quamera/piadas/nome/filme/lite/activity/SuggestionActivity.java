/*
 * Builds a screen that lists suggested apps fetched as a JSON array through Volley. onCreate makes
 * one request queue shared by the image loader and the list request, binds SuggestionAdapter to
 * suggestionList, shows a progress dialog, then queues the request with load and error listeners
 * that receive this activity. hideProgressDialog dismisses that dialog and relies on onCreate
 * having set it first.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import br.com.quamera.piadas.nome.filme.lite.R;
import br.com.quamera.piadas.nome.filme.lite.model.Suggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the suggested apps, downloaded as a JSON array from the Intent's data address.
 */
public class SuggestionActivity extends Activity {
	static final String TAG = SuggestionActivity.class.getSimpleName();
	final List<Suggestion> suggestionList = new ArrayList<Suggestion>();
	SuggestionAdapter adapter;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RequestQueue queue = Volley.newRequestQueue(this);
		ImageLoader imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
			// Counts entries, not bytes, because LruCache's default sizeOf is 1, so at most 20
			// bitmaps are kept and the least recently used is dropped first.
			private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
		// The adapter is built over suggestionList itself, so entries added to that list show once
		// the adapter is notified.
		adapter = new SuggestionAdapter(this, suggestionList, imageLoader);

		ListView listView = new ListView(this);
		listView.setAdapter(adapter);
		setContentView(listView);

		progressDialog = ProgressDialog.show(this, null, getString(R.string.loading));
		queue.add(new JsonArrayRequest(getIntent().getDataString(),
				new SuggestionsLoadListener(this), new SuggestionsErrorListener(this)));
	}

	void hideProgressDialog() {
		progressDialog.dismiss();
	}
}
