package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.view.View;

import br.com.common.util.ToastHelper;
import br.com.quamera.piadas.nome.filme.lite.R;

class ShowAnswerLongClickListener implements View.OnLongClickListener {
	private final QuotesFragment fragment;

	ShowAnswerLongClickListener(QuotesFragment quotesFragment) {
		this.fragment = quotesFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		// The hint names the button's action, as its label does: show_question when showingAnswer
		// is true (the answer is shown), show_answer when it is false. Returning true consumes the
		// press.
		if (fragment.showingAnswer) {
			ToastHelper.show(v.getContext(), fragment.getString(R.string.show_question));
		} else {
			ToastHelper.show(v.getContext(), fragment.getString(R.string.show_answer));
		}

		return true;
	}
}
