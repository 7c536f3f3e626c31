/*
 * On click, flips the quote between question and answer through QuotesFragment.toggleQuestion,
 * which also relabels the button.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;
import android.widget.Button;

class ShowAnswerClickListener implements View.OnClickListener {
	private final QuotesFragment fragment;
	private Button button;

	ShowAnswerClickListener(QuotesFragment quotesFragment,
			Button showAnswerButton, int currentIndex) {
		this.fragment = quotesFragment;
		this.button = showAnswerButton;
	}

	@Override
	public void onClick(View v) {
		fragment.toggleQuestion();
	}
}
