/*
 * Drives ImageActivity under Robolectric with a book and a list position in the intent, then
 * checks MyViewer's page after synthetic gestures, options-menu actions, bookmark files and
 * recreation. The helpers build the activity, find the viewer, fire menu items and synthesise one-
 * or two-finger gestures along a horizontal line, so a test can fling, pinch or drag without a
 * device.
 */
package com.jallenex.kuliat_e_iqbal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
	private ActivityController<ImageActivity> open(int book, int pos) {
		Intent intent = new Intent().putExtra("book", book).putExtra("pos", pos);
		return Robolectric.buildActivity(ImageActivity.class, intent).setup();
	}

	private MyViewer viewer(ImageActivity activity) {
		return activity.findViewById(R.id.iv_page);
	}

	private void menu(ImageActivity activity, int id) {
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
	}

	/** Sends a gesture of one or two fingers on a line; xs[step][finger] are their x positions. */
	private void touch(MyViewer v, float[][] xs) {
		long t = SystemClock.uptimeMillis();
		int last = xs.length - 1;
		for (int step = 0; step <= last; step++) {
			int n = xs[step].length;
			int action = step == 0 ? MotionEvent.ACTION_DOWN
					: step == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// The second step puts down the second finger, with pointer index 1 in the action's
			// index bits; without this the event would be a plain move and no pinch would start.
			if (n == 2 && step == 1)
				action = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			// Likewise the last step lifts only the second finger, so a two-finger gesture never
			// sends ACTION_UP for the first.
			if (n == 2 && step == last)
				action = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			PointerProperties[] props = new PointerProperties[n];
			PointerCoords[] coords = new PointerCoords[n];
			for (int i = 0; i < n; i++) {
				props[i] = new PointerProperties();
				props[i].id = i;
				props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
				coords[i] = new PointerCoords();
				coords[i].x = xs[step][i];
				coords[i].y = 200;
				coords[i].pressure = 1;
				coords[i].size = 1;
			}
			// Events are 10 ms apart from one shared down time, so a 150 px move over 30 ms gives
			// a velocity of about 5000 px/s, enough to be reported as a fling.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, action, n, props, coords,
					0, 0, 1, 1, 0, 0, 0, 0));
		}
	}

	private void fling(MyViewer v, float dx) {
		// Four evenly spaced steps from x = 160; a positive dx moves right, which the viewer takes
		// as the next page.
		touch(v, new float[][] { { 160 }, { 160 + dx / 3 }, { 160 + dx * 2 / 3 }, { 160 + dx } });
	}

	private float matrix(MyViewer v, int index) {
		float[] values = new float[9];
		v.getImageMatrix().getValues(values);
		return values[index];
	}

	@Test
	public void showsTheListedPageAndFlingsTurnIt() {
		MyViewer v = viewer(open(1, 4).get());
		assertEquals(7, v.page);
		assertNotNull(v.getDrawable());
		fling(v, 150);
		assertEquals(8, v.page);
		fling(v, -150);
		fling(v, -150);
		assertEquals(6, v.page);
		assertEquals(5, viewer(open(2, 2).get()).page);
	}

	@Test
	public void savesTheShownPageAsTheBooksBookmark() {
		ImageActivity activity = open(3, 10).get();
		fling(viewer(activity), 150);
		menu(activity, R.id.bookmark_save);
		assertEquals("bookmark saved", ShadowToast.getTextOfLatestToast());
		assertEquals(14, new Bookmark(activity, 3).getPage());
		assertEquals(0, new Bookmark(activity, 1).getPage());

		// The test expects a directory named b1 in the files directory to make book 1's save fail.
		new File(activity.getFilesDir(), "b1").mkdirs();
		menu(open(1, 0).get(), R.id.bookmark_save);
		assertEquals("bookmark not saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void goesToTheSavedBookmarkOrSaysThereIsNone() {
		ImageActivity activity = open(2, 20).get();
		MyViewer v = viewer(activity);
		menu(activity, R.id.bookmark_goto);
		assertEquals("no bookmark saved", ShadowToast.getTextOfLatestToast());
		assertEquals(22, v.page);

		new Bookmark(activity, 2).writeToFile(40);
		menu(activity, R.id.bookmark_goto);
		assertEquals(40, v.page);
	}

	@Test
	public void recreationKeepsTheShownPage() {
		ActivityController<ImageActivity> controller = open(4, 2);
		fling(viewer(controller.get()), -150);
		assertEquals(14, viewer(controller.get()).page);
		controller.recreate();
		assertEquals(14, viewer(controller.get()).page);
	}

	@Test
	public void flingStopsAtTheFirstAndLastPage() {
		MyViewer first = viewer(open(1, 0).get());
		fling(first, -150);
		assertEquals(1, first.page);
		MyViewer last = viewer(open(4, 13).get());
		assertEquals(54, last.page);
		// Position 13 of book 4 shows page 54, so the second fling, past page 55, must be refused.
		fling(last, 150);
		fling(last, 150);
		assertEquals(55, last.page);
	}

	@Test
	public void zoomStopsAtTheMaxFactorAndDragPansInsteadOfTurning() {
		MyViewer v = viewer(open(1, 0).get());
		float fitted = matrix(v, Matrix.MSCALE_X);
		assertNotEquals(0f, fitted, 0f);
		// The fingers start 200 px apart and end 1320 px apart, a 6.6 times spread, yet the scale
		// checked below must stop at 3; the repeated last row holds both pointers still before the
		// second finger lifts.
		touch(v, new float[][] { { 60 }, { 60, 260 }, { 0, 320 }, { -100, 420 }, { -300, 620 },
				{ -500, 820 }, { -500, 820 } });
		assertEquals(3f, matrix(v, Matrix.MSCALE_X) / fitted, 0.01f);
		float x = matrix(v, Matrix.MTRANS_X);
		// While zoomed, the fling must leave the page unchanged and pan the image right instead,
		// by the 100 px the test expects.
		fling(v, 150);
		assertEquals(1, v.page);
		assertEquals(x + 100, matrix(v, Matrix.MTRANS_X), 1f);
	}
}
