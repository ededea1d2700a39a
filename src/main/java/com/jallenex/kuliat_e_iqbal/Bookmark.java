/*
 * Keeps one saved page number per book in an app-private file named "b" followed by the book
 * number. writeToFile stores the number as decimal text, and readFromFile returns the file's text
 * or an empty string. exist and getPage are built on readFromFile, so every call reads the file
 * again, and getPage returns 0 when nothing is saved.
 */
package com.jallenex.kuliat_e_iqbal;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Bookmark {
	private String fileName;
	private Context ctx;

	public Bookmark(Context c, int book) {
		this.ctx = c;
		// For example, book 3 uses the file "b3".
		fileName = "b" + String.valueOf(book);
	}

	public boolean exist() {
		// The result is also empty when the file is missing or the read fails, because
		// readFromFile swallows those exceptions.
		return !readFromFile().isEmpty();
	}

	public int getPage() {
		// This reads the file a second time, and Integer.parseInt throws NumberFormatException if
		// the text is not a whole number.
		if (exist())
			return Integer.parseInt(readFromFile());
		else
			return 0;
	}

	/**
	 * MODE_PRIVATE replaces any earlier bookmark for this book. Returns false when the write fails.
	 */
	public boolean writeToFile(int p) {
		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					ctx.getApplicationContext().openFileOutput(fileName,
							Context.MODE_PRIVATE));
			outputStreamWriter.write(String.valueOf(p));
			outputStreamWriter.close();
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	public String readFromFile() {
		String ret = "";
		try {
			InputStream inputStream = ctx.getApplicationContext()
					.openFileInput(fileName);

			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				// readLine drops line breaks, so all lines are joined with no separator.
				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString);
				}

				inputStream.close();
				ret = stringBuilder.toString();
			}
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}

		return ret;
	}
}
