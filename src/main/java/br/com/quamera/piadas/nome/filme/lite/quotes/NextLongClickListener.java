/*
 * Long-pressing the next button shows the next_quote hint toast and returns true, so the press is
 * consumed and no click follows.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

import br.com.common.util.ToastHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class NextLongClickListener implements View.OnLongClickListener {
	private final QuotesFragment fragment;

	NextLongClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		ToastHelper.show(v.getContext(), fragment.getString(R.string.next_quote));

		return true;
	}
}
