/*
 * Volley failure callback for the suggestions request: it logs the error message under
 * SuggestionActivity's tag and hides the progress dialog, as the success path in
 * SuggestionsLoadListener also does.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class SuggestionsErrorListener implements Response.ErrorListener {
	final SuggestionActivity activity;

	SuggestionsErrorListener(SuggestionActivity suggestionActivity) {
		this.activity = suggestionActivity;
	}

	/**
	 * Called when an error occurs in the data download.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		VolleyLog.e("%s: Error: %s", SuggestionActivity.TAG, error.getMessage());
		activity.hideProgressDialog();
	}
}
