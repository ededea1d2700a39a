/*
 * Opens ListActivity for each of the four books and checks its adapter: the row count per book,
 * that the last row decodes a bitmap, that a passed-in row view is reused, and that tapping a row
 * starts ImageActivity with that row's position and the book number.
 */
package com.jallenex.kuliat_e_iqbal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
	private ListActivity open(int book) {
		Intent intent = new Intent().putExtra("book", book);
		return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
	}

	@Test
	public void listsTheBooksThumbnailsAndOpensTheTappedOne() {
		int[] counts = { 178, 143, 192, 14 };
		for (int book = 1; book <= 4; book++) {
			ListActivity list = open(book);
			ListView lv = list.findViewById(R.id.listview);
			ListAdapter adapter = lv.getAdapter();
			assertEquals(counts[book - 1], adapter.getCount());
			ImageView row = (ImageView) adapter.getView(counts[book - 1] - 1, null, lv);
			assertNotNull(((BitmapDrawable) row.getDrawable()).getBitmap());
			// A recycled row is reused for the next position.
			assertSame(row, adapter.getView(0, row, lv));

			// Every count is above 5, so 5 % count always picks row 5, a row that is neither the
			// first nor the last.
			lv.performItemClick(null, 5 % counts[book - 1], 0);
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(5 % counts[book - 1], intent.getIntExtra("pos", -1));
			assertEquals(book, intent.getIntExtra("book", 0));
		}
	}
}
