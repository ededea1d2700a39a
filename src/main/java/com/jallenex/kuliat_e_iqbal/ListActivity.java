/*
 * Lists the image files for one book's items and opens ImageActivity with the tapped position. The
 * book number comes from the intent extra "book", which defaults to 1.
 */
package com.jallenex.kuliat_e_iqbal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ListActivity extends Activity {
	private class Info {
		private String[] list;
		private String name;

		public Info(int count, String folderName, String fileName,
				String bookName) {
			list = new String[count];
			for (int i = 0; i < count; i++) {
				// Numbering starts at 0. For example, "BD" and "bd_i" give "BD/bd_i (0).gif" for
				// the first entry.
				list[i] = folderName + "/" + fileName + " (" + String.valueOf(i)
						+ ").gif";
			}
			this.name = bookName;
		}

		public String[] getList() {
			return list;
		}

		public String getName() {
			return name;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		int id = getIntent().getIntExtra("book", 1);
		ArrayList<Info> iList = new ArrayList<Info>();
		// Entries are added in book order, so the book number minus 1 picks the matching entry.
		iList.add(new Info(178, "BD", "bd_i", "Bang-e-Dra"));
		iList.add(new Info(143, "BJ", "bj_i", "Bal-e-Jibreel"));
		iList.add(new Info(192, "ZK", "zk_i", "Zarb-e-Kaleem"));
		iList.add(new Info(14, "AH", "ah_i", "Armaghan-e-Hijaz"));
		ListView lv = findViewById(R.id.listview);
		MyAdapter adapter = new MyAdapter(this, iList.get(id - 1).getList());
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new ItemClickListener());
	}

	private class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos,
				long id) {
			Intent intent = new Intent(ListActivity.this, ImageActivity.class);
			// pos is the zero-based adapter position, and ImageActivity uses it to look up the
			// page number in InfoPage.
			intent.putExtra("pos", pos);
			// The book number is read again from this activity's own intent rather than from a
			// stored field.
			intent.putExtra("book", ListActivity.this.getIntent()
					.getIntExtra("book", 1));
			startActivity(intent);
		}

	}
}
