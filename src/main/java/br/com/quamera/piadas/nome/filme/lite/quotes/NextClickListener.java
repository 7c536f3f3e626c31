/*
 * On click, moves QuotesFragment to the next quote, wrapping after the last, by calling showNext
 * with the application context.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

class NextClickListener implements View.OnClickListener {
	private final QuotesFragment fragment;

	NextClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showNext(fragment.getActivity().getApplicationContext());
	}
}
