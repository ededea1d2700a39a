/*
 * Start screen with four image buttons that all share one listener. Each button opens ListActivity
 * with its book number, from 1 to 4, in the "book" extra.
 */
package com.jallenex.kuliat_e_iqbal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ClickListener cl = new ClickListener();
		ImageButton ib1 = findViewById(R.id.imageButton1);
		ib1.setOnClickListener(cl);
		ImageButton ib2 = findViewById(R.id.imageButton2);
		ib2.setOnClickListener(cl);
		ImageButton ib3 = findViewById(R.id.imageButton3);
		ib3.setOnClickListener(cl);
		ImageButton ib4 = findViewById(R.id.imageButton4);
		ib4.setOnClickListener(cl);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu is inflated here, so the options menu gets no items.
		return true;
	}
	
	/**
	 * One listener serves all four buttons and tells them apart by view id.
	 */
	private class ClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this, ListActivity.class);
			int id=0;
			// Each button id maps to its book number, and the cases do not need to be in any
			// order.
			switch (v.getId()) {
			case R.id.imageButton2:
				id = 2;
				break;
			case R.id.imageButton1:
				id =1;
				break;
			case R.id.imageButton4:
				id = 4;
				break;
			case R.id.imageButton3:
				id = 3;
				break;
			}
			intent.putExtra("book", id);
			startActivity(intent);
		}
		
	}
}
