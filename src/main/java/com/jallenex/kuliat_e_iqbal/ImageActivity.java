/*
 * Shows one page of a book in a zoomable viewer. The book and list position come from the
 * launching intent, and InfoPageDetail turns the position into a page number. The options menu
 * either saves the viewer's current page as the book's bookmark or jumps to the saved page. The
 * current page is kept under the key "p" when state is saved and is applied again when the
 * activity is recreated.
 */
package com.jallenex.kuliat_e_iqbal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public class ImageActivity extends Activity {

	private Bookmark bookmark;
	private Helper helper;
	private int index;
	private int book;
	private MyViewer imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image);
		Intent intent = getIntent();
		book = intent.getIntExtra("book", 1);
		// Without these extras, the book defaults to 1 and the position to 0.
		index = intent.getIntExtra("pos", 0);
		bookmark = new Bookmark(this, book);
		helper = new Helper();
		imageView = findViewById(R.id.iv_page);

		imageView.setMaxZoom(3f);
		// On recreation, the intent's page is skipped, because onRestoreInstanceState runs after
		// onCreate and sets the saved page instead.
		if (savedInstanceState == null) {
			setPage(index);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.bookmark_save:
			Toast.makeText(this, bookmark.writeToFile(imageView.page) ? "bookmark saved"
					: "bookmark not saved", Toast.LENGTH_SHORT).show();
			break;
		case R.id.bookmark_goto:
			if (!bookmark.exist()) {
				Toast.makeText(this, "no bookmark saved", Toast.LENGTH_SHORT)
						.show();
			} else {
				// A bookmark already holds a page number, so it goes to the viewer directly
				// without the position lookup that setPage does.
				imageView.setImage(bookmark.getPage(), book, this);
			}
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("p", imageView.page);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		int p = savedInstanceState.getInt("p", 1);
		imageView.setImage(p, book, this);
	}

	private void setPage(int itemNumber) {
		Helper.InfoPageDetail infoPageDetail = helper.new InfoPageDetail();
		// For example, book 1 at position 4 gives page 7.
		int page = infoPageDetail.getBook(book).getPageNo(itemNumber);
		imageView.setImage(page, book, this);
	}

}
