/*
 * Long-pressing the share button shows the share_quote hint toast and returns true, so the press
 * is consumed and no share starts.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

import br.com.common.util.ToastHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class ShareLongClickListener implements View.OnLongClickListener {
	private final QuotesFragment fragment;

	ShareLongClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		ToastHelper.show(v.getContext(), fragment.getString(R.string.share_quote));

		return true;
	}
}
