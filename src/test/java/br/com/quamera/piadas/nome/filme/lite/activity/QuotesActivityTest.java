/*
 * Drives QuotesActivity under Robolectric through its buttons and checks what it shows against the
 * riddles read straight from the raw quotes resource. setUp loads the riddles and starts the
 * activity; restart destroys it and builds a new one, which is how the tests check that the
 * favourite mark and the current position outlive the activity. Robolectric resets app state
 * between tests, so each test begins on the first riddle, not starred.
 */
package br.com.quamera.piadas.nome.filme.lite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quamera.piadas.nome.filme.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {
	/** The riddles of res/raw/quotes, each {question, answer}. */
	private final List<String[]> riddles = new ArrayList<String[]>();
	private ActivityController<QuotesActivity> controller;
	private QuotesActivity activity;

	@Before
	public void setUp() {
		Scanner scanner = new Scanner(RuntimeEnvironment.getApplication().getResources()
				.openRawResource(R.raw.quotes), "UTF-8");
		while (scanner.hasNextLine()) {
			// Each line holds question and answer separated by a pipe; the pipe is escaped because
			// split takes a regular expression, where a bare | would split between every
			// character.
			riddles.add(scanner.nextLine().split("\\|"));
		}
		start();
	}

	private void start() {
		controller = Robolectric.buildActivity(QuotesActivity.class).setup();
		activity = controller.get();
	}

	private void restart() {
		// Running the full teardown before building a new instance means anything shown afterwards
		// comes from what the activity saved, not from the old object.
		controller.pause().stop().destroy();
		start();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private String page(int index) {
		// Mirrors the pagination label: the 1-based page is padded with three spaces up to page 9
		// and two from page 10, then " de " and the total; index 0 of 30 riddles gives "   1 de
		// 30", index 9 gives "  10 de 30".
		return (index < 9 ? "   " : "  ") + (index + 1) + " de " + riddles.size();
	}

	private void assertShows(int index) {
		assertEquals(riddles.get(index)[0], text(R.id.question));
		assertEquals(page(index), text(R.id.pagination));
	}

	private int starResource() {
		// Index 1 of the compound drawables is the top one; the shadow reports the drawable
		// resource it was created from, staron or staroff.
		return shadowOf(((Button) activity.findViewById(R.id.starred)).getCompoundDrawables()[1])
				.getCreatedFromResId();
	}

	@Test
	public void browseMovesAndDisablesArrowsAtTheEnds() {
		assertShows(0);
		assertFalse(activity.findViewById(R.id.versiculoAnterior).isEnabled());

		click(R.id.proximoVersiculo);
		assertShows(1);
		assertTrue(activity.findViewById(R.id.versiculoAnterior).isEnabled());
		click(R.id.versiculoAnterior);
		assertShows(0);

		// From the first page, size minus one clicks reach the last.
		for (int i = 1; i < riddles.size(); i++) {
			click(R.id.proximoVersiculo);
		}
		assertShows(riddles.size() - 1);
		assertFalse(activity.findViewById(R.id.proximoVersiculo).isEnabled());

		// Random can land on the same page, so it is clicked until the label leaves the last page,
		// giving up after 50 tries.
		for (int i = 0; i < 50 && text(R.id.pagination).equals(page(riddles.size() - 1)); i++) {
			click(R.id.aleatorio);
		}
		// Trimming drops the padding, and the first space-separated token is the 1-based page
		// number.
		int page = Integer.parseInt(text(R.id.pagination).trim().split(" ")[0]);
		assertNotEquals(riddles.size(), page);
		assertShows(page - 1);
	}

	@Test
	public void showAnswerFlipsBetweenQuestionAndAnswer() {
		click(R.id.showAnswerButton);
		assertEquals(riddles.get(0)[1], text(R.id.question));
		assertEquals(activity.getString(R.string.show_question), text(R.id.showAnswerButton));

		click(R.id.showAnswerButton);
		assertEquals(riddles.get(0)[0], text(R.id.question));
		assertEquals(activity.getString(R.string.show_answer), text(R.id.showAnswerButton));
	}

	@Test
	public void favouriteTogglesAndIsRestoredAfterRestart() {
		assertEquals(R.drawable.staroff, starResource());
		click(R.id.starred);
		assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.staron, starResource());

		restart();
		assertEquals(R.drawable.staron, starResource());
		click(R.id.starred);
		assertEquals(activity.getString(R.string.removed_from_favorites),
				ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.staroff, starResource());
	}

	@Test
	public void shareSendsQuestionAndAnswer() {
		click(R.id.compartilhar);
		// The share button starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String sent = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(sent.contains(riddles.get(0)[0]));
		assertTrue(sent.contains(riddles.get(0)[1]));
	}

	@Test
	public void restartShowsTheLastRiddle() {
		click(R.id.proximoVersiculo);
		click(R.id.proximoVersiculo);
		restart();
		assertShows(2);
	}

	@Test
	public void longPressesToastTheirHints() {
		int[] buttons = { R.id.proximoVersiculo, R.id.versiculoAnterior, R.id.aleatorio,
				R.id.compartilhar, R.id.starred, R.id.showAnswerButton };
		int[] hints = { R.string.next_quote, R.string.previous_quote, R.string.random_quote,
				R.string.share_quote, R.string.add_or_remove_to_favorites, R.string.show_answer };
		for (int i = 0; i < buttons.length; i++) {
			// performLongClick returns true only when a listener consumed the press.
			assertTrue(activity.findViewById(buttons[i]).performLongClick());
			assertEquals(activity.getString(hints[i]), ShadowToast.getTextOfLatestToast());
		}

		// Once the answer is shown, the answer button's hint changes to the show-question text.
		click(R.id.showAnswerButton);
		activity.findViewById(R.id.showAnswerButton).performLongClick();
		assertEquals(activity.getString(R.string.show_question), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adSlotHoldsTheBanner() {
		LinearLayout adSlot = (LinearLayout) activity.findViewById(R.id.iadLayout);
		// The ad slot must hold exactly one child whose text is the banner id string.
		assertEquals(1, adSlot.getChildCount());
		assertEquals(activity.getString(R.string.BANNER_ID),
				((TextView) adSlot.getChildAt(0)).getText().toString());
	}
}
