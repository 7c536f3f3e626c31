/*
 * Jumps to a random quote: picks an index, shows it through showQuote, forces the question side,
 * commits the index to preferences and refreshes the arrow buttons.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;
import android.widget.Button;

import java.util.Random;

class RandomClickListener implements View.OnClickListener {
	private final QuotesFragment fragment;
	private Button button;

	RandomClickListener(QuotesFragment quotesFragment, Button randomButton,
			int currentIndex) {
		this.fragment = quotesFragment;
		this.button = randomButton;
	}

	@Override
	public void onClick(View v) {
		fragment.toggleQuestion();
		// favorites holds one flag per quote key, so nextInt yields 0 to count-1; with 40 quotes,
		// 0 to 39.
		QuotesFragment.currentIndex = (new Random())
				.nextInt(QuotesFragment.favorites.length);
		fragment.showQuote(QuotesFragment.currentIndex);
		fragment.showingAnswer = true;
		fragment.toggleQuestion();

		fragment.getEditor().putInt("LAST_QUOTE_INDEX",
				QuotesFragment.currentIndex);
		fragment.getEditor().commit();

		fragment.updateNavigation();
	}
}
