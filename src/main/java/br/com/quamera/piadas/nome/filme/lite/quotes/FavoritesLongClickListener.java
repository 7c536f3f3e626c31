/*
 * Long-pressing the star shows the add_or_remove_to_favorites hint; returning true consumes the
 * press, so the toggle in FavoriteClickListener does not also fire.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

import br.com.common.util.ToastHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class FavoritesLongClickListener implements View.OnLongClickListener {
	private final QuotesFragment fragment;

	FavoritesLongClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		ToastHelper.show(v.getContext(),
				fragment.getString(R.string.add_or_remove_to_favorites));

		return true;
	}
}
