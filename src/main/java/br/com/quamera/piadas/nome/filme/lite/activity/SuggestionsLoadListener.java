/*
 * Volley success callback that turns a JSON array of app suggestions into Suggestion objects
 * appended to SuggestionActivity.suggestionList, then has the activity's adapter redraw;
 * onResponse only casts and delegates to addSuggestions.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.util.Log;

import com.android.volley.Response;

import br.com.quamera.piadas.nome.filme.lite.model.Suggestion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SuggestionsLoadListener implements Response.Listener {
	final SuggestionActivity activity;

	SuggestionsLoadListener(SuggestionActivity suggestionActivity) {
		this.activity = suggestionActivity;
	}

	/**
	 * Called when a response is received.
	 */
	@Override
	public void onResponse(Object response) {
		// The request must deliver a JSONArray; any other response type fails this cast.
		JSONArray array = (JSONArray) response;

		addSuggestions(array);
	}

	/**
	 * Add recommended application to listview with their information. If it's
	 * this app, it'll not be added.
	 */
	public void addSuggestions(JSONArray array) {
		Log.d(SuggestionActivity.TAG, array.toString());

		// The dialog is hidden before parsing, so it also goes away when the array is empty or
		// every entry fails.
		activity.hideProgressDialog();

		String myAppPackageName = activity.getPackageName();

		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject jsonObject = array.getJSONObject(i);

				// Don't add myself
				if (!myAppPackageName.equals(jsonObject.getString("package"))) {
					final Suggestion suggestion = new Suggestion();
					suggestion.setImage(jsonObject.getString("image"));
					suggestion.setName(jsonObject.getString("name"));
					suggestion.setDescription(jsonObject.getString("description"));
					suggestion.setPackageName(jsonObject.getString("package"));

					activity.suggestionList.add(suggestion);
				}
			} catch (JSONException e) {
				// An entry missing image, name, description or package is logged and skipped, and
				// the loop goes on with the next one.
				e.printStackTrace();
			}
		}

		activity.adapter.notifyDataSetChanged();
	}
}
