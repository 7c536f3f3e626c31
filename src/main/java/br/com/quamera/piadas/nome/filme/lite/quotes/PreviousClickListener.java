/*
 * On click, calls QuotesFragment.showPrevious, which steps back one quote, wrapping from the first
 * to the last, and shows its question.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {
	private final QuotesFragment fragment;

	PreviousClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showPrevious(fragment.getActivity().getApplicationContext());
	}
}
