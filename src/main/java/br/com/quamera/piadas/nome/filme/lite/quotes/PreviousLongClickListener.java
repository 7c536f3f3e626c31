/*
 * Long-pressing the previous button shows the previous_quote hint toast and returns true, so the
 * press is consumed and no click follows.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

import br.com.common.util.ToastHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class PreviousLongClickListener implements View.OnLongClickListener {
	private final QuotesFragment fragment;

	PreviousLongClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		ToastHelper.show(v.getContext(), fragment.getString(R.string.previous_quote));

		return true;
	}
}
