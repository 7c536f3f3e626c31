/*
 * Shares the current quote: builds text from the displayed question and its answer and passes it
 * with the publisher and app names to ShareHelper.share.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

import br.com.common.util.ShareHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class ShareClickListener implements View.OnClickListener {
	private final QuotesFragment fragment;

	ShareClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public void onClick(View v) {
		String publisherName = fragment.getString(R.string.publisher_name);
		String appName = fragment.getString(R.string.app_name);
		String answer = (String) QuotesFragment.quoteMap
				.get(QuotesFragment.quoteKeys[QuotesFragment.currentIndex]);
		// currentQuote holds the question key, so key "Q?" with answer "A" yields "Q?\n\nA".
		String text = fragment.currentQuote + "\n\n" + answer;

		ShareHelper.share(fragment.getActivity(), publisherName, appName, text);
	}
}
