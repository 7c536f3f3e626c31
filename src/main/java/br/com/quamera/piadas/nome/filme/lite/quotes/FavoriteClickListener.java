/*
 * Toggles the favorite flag of the quote at QuotesFragment.currentIndex, swaps the star icon,
 * shows an added or removed toast and persists all flags through the fragment's editor.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;
import android.widget.Button;

import br.com.common.util.ToastHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class FavoriteClickListener implements View.OnClickListener {
	private final QuotesFragment fragment;

	private Button button;
	private boolean[] favorites;

	FavoriteClickListener(QuotesFragment quotesFragment, Button starredButton,
			boolean[] favorites, int currentIndex) {
		this.fragment = quotesFragment;
		this.button = starredButton;
		this.favorites = favorites;
	}

	@Override
	public void onClick(View v) {
		// The index is read from the static field at click time, so the listener follows
		// navigation without being rebuilt.
		favorites[QuotesFragment.currentIndex] = !favorites[QuotesFragment.currentIndex];

		int resource = favorites[QuotesFragment.currentIndex] ? R.drawable.staron
				: R.drawable.staroff;
		button.setCompoundDrawablesWithIntrinsicBounds(0, resource, 0, 0);

		String favoriteAdded = fragment.getString(R.string.added_to_favorites);
		String favoriteRemoved = fragment
				.getString(R.string.removed_from_favorites);

		String favoriteText = !favorites[QuotesFragment.currentIndex] ? favoriteRemoved
				: favoriteAdded;

		ToastHelper.show(fragment.getActivity().getApplicationContext(), favoriteText);

		// Flags are saved as a comma list such as "true,false," and committed at once; the commit
		// also writes any index that showQuote has queued on the same editor.
		fragment.getEditor().putString("FAVORITES",
				QuotesFragment.favoritesToString(QuotesFragment.favorites));
		fragment.getEditor().commit();
	}
}
