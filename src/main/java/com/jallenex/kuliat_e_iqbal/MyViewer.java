/*
 * Displays one book page in a view whose image matrix it owns. setImage loads the page asset
 * through MyAdapter.showAsset, records the page, the book and the page count from Helper, then
 * resets the matrix to fit the view. Every touch event goes to both a scale detector and a gesture
 * detector; pinch, pan and fling all read or rewrite the same matrix, with zoom tracking the
 * factor over the fitted scale.
 */
package com.jallenex.kuliat_e_iqbal;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows one page of a book, fitted to the view. Pinch zooms up to the max factor, dragging pans
 * while zoomed, and a horizontal fling while not zoomed turns the page: to the right for the next
 * one, as the books read right to left.
 */
public class MyViewer extends ImageView {
	public int page;
	private int book;
	private int pages;
	private float maxZoom = 1f;
	/**
	 * 1 means fitted, and only then may a fling turn the page or a pinch out be undone by a refit.
	 */
	private float zoom = 1f;
	private Matrix matrix = new Matrix();
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public MyViewer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new GestureListener());
	}

	public void setMaxZoom(float max) {
		maxZoom = max;
	}

	public void setImage(int page, int book, Context c) {
		Helper.Info info = new Helper().new InfoDetail().getBook(book);
		MyAdapter.showAsset(this, c, info.getFile(page));
		this.page = page;
		this.book = book;
		pages = info.getPages();
		// Refitting after each load also drops any zoom left over from the previous page.
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	private void fit() {
		zoom = 1f;
		Drawable d = getDrawable();
		// With no drawable, because nothing is loaded or the asset could not be read, the matrix
		// is left as it was and only zoom is reset; onSizeChanged refits once the view has its
		// real size.
		if (d != null) {
			matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
			setImageMatrix(matrix);
		}
	}

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Clamped to the range 1 to maxZoom: with maxZoom 3, zoom 2.5 and a gesture factor of
			// 1.5 gives 3, so postScale multiplies by 3 / 2.5 = 1.2 about the focus point.
			float next = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor()));
			if (next == 1f) {
				fit();
			} else {
				matrix.postScale(next / zoom, next / zoom, detector.getFocusX(), detector.getFocusY());
				zoom = next;
				setImageMatrix(matrix);
			}
			return true;
		}
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
			if (zoom > 1f) {
				matrix.postTranslate(-dx, -dy);
				setImageMatrix(matrix);
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
			// A positive x velocity (finger moving right) picks the next page; the range check
			// keeps page within 1 to pages.
			int next = page + (vx > 0 ? 1 : -1);
			if (zoom == 1f && Math.abs(vx) > Math.abs(vy) && next >= 1 && next <= pages) {
				setImage(next, book, getContext());
			}
			return true;
		}
	}
}
