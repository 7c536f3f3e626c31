/*
 * Binds each Suggestion to a suggestion_item row: name and description as text, and the image
 * address handed to a NetworkImageView with the shared ImageLoader, whose cache can serve an image
 * again without fetching it.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import br.com.quamera.piadas.nome.filme.lite.R;
import br.com.quamera.piadas.nome.filme.lite.model.Suggestion;

import java.util.List;

/**
 * Shows each suggested app's image, name and description.
 */
class SuggestionAdapter extends ArrayAdapter<Suggestion> {
	private final ImageLoader imageLoader;

	SuggestionAdapter(Context context, List<Suggestion> suggestions, ImageLoader imageLoader) {
		super(context, R.layout.suggestion_item, suggestions);
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list offers one; otherwise inflates with attachToRoot
		// false, so the parent only supplies layout params and may be null, as the test passes.
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.suggestion_item, parent, false);
		Suggestion suggestion = getItem(position);

		((TextView) view.findViewById(R.id.name)).setText(suggestion.getName());
		((TextView) view.findViewById(R.id.description)).setText(suggestion.getDescription());
		((NetworkImageView) view.findViewById(R.id.image)).setImageUrl(suggestion.getImage(),
				imageLoader);

		return view;
	}
}
