/*
 * Hosts QuotesFragment as the whole content view of this activity.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import br.com.quamera.piadas.nome.filme.lite.quotes.QuotesFragment;

/**
 * Hosts the riddles screen, QuotesFragment.
 */
public class QuotesActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Adds the fragment only on first creation; after recreation the fragment manager restores
		// the saved one, and adding again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new QuotesFragment()).commit();
		}
	}
}
