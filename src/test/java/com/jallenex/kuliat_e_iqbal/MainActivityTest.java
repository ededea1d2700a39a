/*
 * Clicks each of the main screen's four image buttons in turn and checks that every click starts
 * ListActivity with the matching book number, 1 to 4, in its book extra.
 */
package com.jallenex.kuliat_e_iqbal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void eachButtonOpensItsBookList() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4 };
		for (int book = 1; book <= 4; book++) {
			main.findViewById(buttons[book - 1]).performClick();
			// Each started intent is read back before the next click, so it belongs to this
			// button.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(book, intent.getIntExtra("book", 0));
		}
	}
}
