/*
 * Quiz-style quote screen: each line of the raw quotes resource that holds "|" is split into a
 * question key and an answer value, kept in static fields that the button listeners read and
 * write. Navigation moves currentIndex with wraparound, showQuote renders a question and refreshes
 * pagination, star and arrows, and toggleQuestion flips between question and answer. onCreateView
 * loads the quotes and wires the buttons; onResume creates the preferences editor that showQuote
 * and the listeners use, then restores the saved index and favorite flags. onPause and onStop
 * commit the index.
 */
package br.com.quamera.piadas.nome.filme.lite.quotes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.common.util.AdBanner;
import br.com.quamera.piadas.nome.filme.lite.R;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.StringTokenizer;

public class QuotesFragment extends Fragment {
	/**
	 * Maps question to answer in file order; static, so listeners and later fragment instances
	 * share it.
	 */
	public static Map quoteMap = new LinkedHashMap();
	public static String[] quoteKeys;
	/**
	 * Index into quoteKeys of the quote on screen, shared with the click listeners.
	 */
	public static int currentIndex;
	/**
	 * One flag per quote, aligned with quoteKeys; allocated in onCreateView and filled from
	 * preferences in onResume.
	 */
	public static boolean favorites[];
	/**
	 * When true, the next onResume keeps currentIndex instead of loading the saved one, then
	 * clears the flag.
	 */
	public static boolean skipRestore = false;
	private Button starredButton;
	private View rootView;
	private AdBanner adView;
	private ImageButton nextButton;
	private ImageButton previousButton;
	private Button randomButton;
	private Button shareButton;
	private TextView questionView;
	private Button showAnswerButton;
	/**
	 * True while the answer text is shown; toggleQuestion flips it first, so callers set it true
	 * to land on the question.
	 */
	boolean showingAnswer = false;
	/**
	 * Reused for the pagination label; updateQuote empties it after each use.
	 */
	private StringBuilder pageBuilder = new StringBuilder();
	String currentQuote = null;
	private int loadCount = 0;
	/**
	 * Null until onResume, so every method that calls getEditor needs onResume to have run.
	 */
	private SharedPreferences.Editor editor = null;

	/* Advance the index, wrapping around to the first quote */
	private int advanceIndex(Map quotesMap) {
		// With 5 quotes, index 4 goes to 0 and index 2 goes to 3.
		if (currentIndex == quotesMap.size() - 1) {
			currentIndex = 0;
			return currentIndex;
		} else {
			currentIndex += 1;
			return currentIndex;
		}
	}

	private int retreatIndex(Map quotesMap) {
		int indexMax = quotesMap.size() - 1;

		// With 5 quotes, index 0 goes to 4 and index 3 goes to 2.
		if (currentIndex == 0) {
			currentIndex = indexMax;

			return currentIndex;
		} else {
			currentIndex -= 1;
			return currentIndex;
		}
	}

	/* Show a quote */
	void showQuote(int index) {
		currentQuote = quoteKeys[index];

		// The index is only queued here; it reaches storage on the next commit.
		getEditor().putInt("LAST_QUOTE_INDEX", index);
		loadCount++;

		questionView = rootView.findViewById(R.id.question);
		questionView.setText(Html.fromHtml(currentQuote));
		questionView.setMovementMethod(LinkMovementMethod.getInstance());

		updateQuote();
		updateNavigation();
	}

	/* Advance to the next quote */
	void showNext(Context context) {
		advanceQuote(context, quoteMap);
		// Setting the flag true makes toggleQuestion flip it to false and show the question of the
		// new quote.
		showingAnswer = true;
		toggleQuestion();
	}

	/* Go back to the previous quote */
	private void retreatQuote(Context context, Map quotesMap) {
		currentIndex = retreatIndex(QuotesFragment.quoteMap);
		showQuote(currentIndex);
	}

	/* Advance to the next quote */
	private void advanceQuote(Context context, Map quotesMap) {
		currentIndex = advanceIndex(QuotesFragment.quoteMap);

		showQuote(currentIndex);
	}

	/* Go to the previous quote */
	void showPrevious(Context context) {
		retreatQuote(context, quoteMap);

		showingAnswer = true;
		toggleQuestion();
	}

	private static boolean[] parseFavorites(String favoritesString,
			boolean[] curFavorites) {
		// Fills the given array in place, token by token from index 0; with "true,false,"
		// StringTokenizer drops the trailing empty token, giving true,false.
		StringTokenizer st = new StringTokenizer(favoritesString, ",");

		int i = 0;

		while (st.hasMoreTokens()) {
			curFavorites[i] = Boolean.parseBoolean(st.nextToken());
			i++;
		}

		return curFavorites;
	}

	static String favoritesToString(boolean[] curFavorites) {
		StringBuilder sb = new StringBuilder();

		// Every flag is followed by a comma, so [true,false] becomes "true,false,".
		for (int i = 0; i < curFavorites.length; i++) {
			sb.append(curFavorites[i]);
			sb.append(",");
		}

		return sb.toString();
	}

	private void loadQuotes(Context context) {
		InputStream inputStream = context.getResources().openRawResource(
				R.raw.quotes);
		Scanner scanner = new Scanner(inputStream);

		while (scanner.hasNext()) {
			String line = scanner.nextLine();
			// The breaks are added before the cut at "|", so both parts get them: "Why?
			// Because|Yes. No" gives key "Why?\nBecause" and value "Yes.\nNo".
			line = line.replace("? ", "?\n").replace(". ", ".\n");

			try {
				// A line without "|" makes indexOf return -1, substring throws and the line is
				// skipped; a repeated key replaces the earlier answer but keeps its first
				// position.
				String key = line.substring(0, line.indexOf("|"));
				String value = line.substring(line.indexOf("|") + 1);
				quoteMap.put(key, value);
			} catch (StringIndexOutOfBoundsException e) {
				e.fillInStackTrace();
			}
		}
		scanner.close();

		// quoteKeys follows the map's insertion order, so its indices match currentIndex and
		// favorites.
		Set s = quoteMap.keySet();
		quoteKeys = (String[]) s.toArray(new String[s.size()]);
	}

	/* Get the handle to the quote preferences */
	private SharedPreferences getPreferences() {
		// The preferences file is named after the app_name string and is private to the app.
		String preferencesName = getString(R.string.app_name);
		return getActivity().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
	}

	/* Update navigation controls to match the current state */
	final void updateNavigation() {
		// Unlike the wrapping index, the arrows mark the ends: on the last quote next is disabled,
		// on the first previous is, and hide_quote_buttons_on_limit chooses hiding the button over
		// showing the disabled arrow image.
		boolean hideOnLimit = getResources().getBoolean(
				R.bool.hide_quote_buttons_on_limit);

		if (currentIndex == quoteMap.size() - 1) {
			if (hideOnLimit) {
				nextButton.setVisibility(View.INVISIBLE);
			} else {
				nextButton.setImageResource(R.drawable.disabled_right_arrow);
			}

			nextButton.setEnabled(false);
		} else {
			nextButton.setImageResource(R.drawable.right_arrow);
			nextButton.setVisibility(View.VISIBLE);
			nextButton.setEnabled(true);
		}

		if (currentIndex == 0) {
			if (hideOnLimit) {
				previousButton.setVisibility(View.INVISIBLE);
			} else {
				previousButton.setImageResource(R.drawable.disabled_left_arrow);
			}

			previousButton.setEnabled(false);
		} else {
			previousButton.setImageResource(R.drawable.left_arrow);
			previousButton.setVisibility(View.VISIBLE);
			previousButton.setEnabled(true);
		}
	}

	/* Update the quote view */
	private void updateQuote() {
		TextView quoteText = rootView.findViewById(R.id.question);
		quoteText.setText(Html.fromHtml(currentQuote));

		String padding = null;

		// Left-pads the one-based number so labels line up: quote 5 of 120 gives "   5 <separator>
		// 120", 42 gets two spaces, 100 and above none.
		if (currentIndex + 1 < 10) {
			padding = "   ";
		}

		if (currentIndex + 1 > 9 && currentIndex + 1 < 100) {
			padding = "  ";
		}

		if (padding != null) {
			pageBuilder.append(padding);
		}

		pageBuilder.append(currentIndex + 1);
		pageBuilder.append(" ");
		pageBuilder.append(getString(R.string.quote_separator));
		pageBuilder.append(" ");
		pageBuilder.append(quoteKeys.length);

		if (getResources().getBoolean(R.bool.show_pagination)) {
			TextView paginationTextView = rootView
					.findViewById(R.id.pagination);
			paginationTextView.setText(pageBuilder.toString());
		}

		int resource = favorites[currentIndex] ? R.drawable.staron
				: R.drawable.staroff;
		starredButton.setCompoundDrawablesWithIntrinsicBounds(0, resource, 0, 0);

		// Without this reset the next label would be appended to the old one.
		pageBuilder.setLength(0);
	}

	private void initShareButton() {
		shareButton = rootView.findViewById(R.id.compartilhar);
		shareButton.setOnClickListener(new ShareClickListener(this));
		shareButton.setOnLongClickListener(new ShareLongClickListener(this));
	}

	private void initPreviousButton() {
		previousButton = rootView
				.findViewById(R.id.versiculoAnterior);
		previousButton.setOnClickListener(new PreviousClickListener(this));
		previousButton.setOnLongClickListener(new PreviousLongClickListener(
				this));
	}

	private void initRandomButton() {
		randomButton = rootView.findViewById(R.id.aleatorio);
		randomButton.setOnClickListener(new RandomClickListener(this,
				randomButton, currentIndex));
		randomButton.setOnLongClickListener(new RandomLongClickListener(this));
	}

	private void initShowAnswerButton() {
		showAnswerButton = rootView.findViewById(R.id.showAnswerButton);
		showAnswerButton.setOnClickListener(new ShowAnswerClickListener(this,
				showAnswerButton, currentIndex));
		showAnswerButton.setOnLongClickListener(new ShowAnswerLongClickListener(
				this));
	}

	private void initStarredButton() {
		starredButton = rootView.findViewById(R.id.starred);
		starredButton.setOnClickListener(new FavoriteClickListener(this,
				starredButton, favorites, currentIndex));
		starredButton.setOnLongClickListener(new FavoritesLongClickListener(
				this));
	}

	private void initNextButton() {
		nextButton = rootView.findViewById(R.id.proximoVersiculo);
		nextButton.setOnClickListener(new NextClickListener(this));
		nextButton.setOnLongClickListener(new NextLongClickListener(this));
	}

	public SharedPreferences.Editor getEditor() {
		return editor;
	}

	/**
	 * @param editor
	 *            the editor to set
	 */
	public void setEditor(SharedPreferences.Editor editor) {
		this.editor = editor;
	}

	/**
	 * Toggle whether a question or answer is displayed.
	 */
	public void toggleQuestion() {
		showingAnswer = !showingAnswer;

		questionView = rootView.findViewById(R.id.question);
		questionView.setText(Html.fromHtml((String) quoteMap
				.get(quoteKeys[currentIndex])));

		if (showingAnswer) {
			showAnswerButton.setText(R.string.show_question);
		} else {
			showAnswerButton.setText(R.string.show_answer);
			questionView.setText(Html.fromHtml(quoteKeys[currentIndex]));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.quotes, container, false);

		super.onCreate(savedInstanceState);

		loadQuotes(getActivity().getApplicationContext());
		// Sized from the loaded keys, so every later index into favorites matches quoteKeys.
		favorites = new boolean[quoteKeys.length];

		initPreviousButton();
		initRandomButton();
		initStarredButton();
		initShareButton();
		initNextButton();
		initShowAnswerButton();

		updateNavigation();

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Commits the index together with any edits still pending from showQuote.
		getEditor().putInt("LAST_QUOTE_INDEX", currentIndex);
		getEditor().commit();
	}

	@Override
	public void onResume() {
		super.onResume();

		adView = new AdBanner(getActivity().getApplicationContext(),
				rootView.findViewById(R.id.iadLayout));
		adView.load(getString(R.string.BANNER_ID));

		SharedPreferences preferences = getPreferences();

		setEditor(preferences.edit());

		if (skipRestore) {
			skipRestore = false;
		} else {
			currentIndex = preferences.getInt("LAST_QUOTE_INDEX", 0);
			updateNavigation();
		}

		// Saved flags overwrite the fresh array in place; with no saved string all stay false.
		String favoritesString = preferences.getString("FAVORITES", null);

		if (favoritesString != null) {
			favorites = parseFavorites(favoritesString, favorites);
		}

		// Only the plain key is set here; updateQuote then redraws it as HTML and refreshes
		// pagination and the star.
		currentQuote = quoteKeys[currentIndex];
		TextView quoteText = rootView.findViewById(R.id.question);
		quoteText.setText(currentQuote);
		// The key is shown again, so the toggle returns to its question state.
		showingAnswer = false;
		showAnswerButton.setText(R.string.show_answer);

		updateQuote();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Same commit as onPause, so the index is saved on stop as well.
		getEditor().putInt("LAST_QUOTE_INDEX", currentIndex);
		getEditor().commit();
	}
}
