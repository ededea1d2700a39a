/*
 * Supplies a list with one image row per asset path: getView reuses a recycled ImageView when one
 * is passed in, otherwise makes a new one that keeps the image's aspect ratio, then fills it
 * through showAsset, which MyViewer also calls to show a single page.
 */
package com.jallenex.kuliat_e_iqbal;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One row per asset path; row k shows the image at paths[k].
 */
public class MyAdapter extends BaseAdapter {
	private Context ctx;
	private String[] paths;

	public MyAdapter(Context c, String[] paths) {
		this.ctx = c;
		this.paths = paths;
	}

	@Override
	public int getCount() {
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		return paths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv = (ImageView) convertView;
		if (iv == null) {
			iv = new ImageView(ctx);
			iv.setAdjustViewBounds(true);
		}
		showAsset(iv, ctx, paths[position]);
		return iv;
	}

	/**
	 * Shows the image at an asset path, or none when it can't be read.
	 */
	static void showAsset(ImageView iv, Context c, String path) {
		try {
			InputStream in = c.getAssets().open(path);
			iv.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			// An unreadable path clears the view, so a recycled row never keeps the image of the
			// row it showed before.
			iv.setImageDrawable(null);
		}
	}
}
