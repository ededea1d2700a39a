/*
 * Holds fixed per-book tables as inner, non-static classes, so callers must create them through a
 * Helper instance, for example helper.new InfoPageDetail(). InfoDetail gives each book's page
 * count, name and image path. InfoPageDetail gives each book an InfoPage, which turns a zero-based
 * list position into a page number. Both getBook methods take a one-based book number and subtract
 * 1, so only 1 to 4 are valid, and any other value throws ArrayIndexOutOfBoundsException.
 */
package com.jallenex.kuliat_e_iqbal;

public class Helper {
	public class Info {
		private String file;
		private String name;
		private int pages;

		public Info(int numberOfPages, String folderName, String bookShort,
				String bookName) {
			this.pages = numberOfPages;
			// The trailing space is part of the path. Folder "BD" with short name "BD" stores
			// "BD/BD ", and getFile(5) then returns "BD/BD (5).jpg".
			this.file = folderName + "/" + bookShort + " ";
			this.name = bookName;
		}

		public int getPages() {
			return pages;
		}

		public String getName() {
			return name;
		}

		public String getFile(int page) {
			return (file + "(" + String.valueOf(page) + ")" + ".jpg");
		}
	}

	public class InfoDetail {
		/**
		 * Index i holds book i+1, in the order Bang-e-Dra, Bal-e-Jibreel, Zarb-e-Kaleem and
		 * Armaghan-e-Hijaz.
		 */
		private Info[] infos = new Info[4];

		public InfoDetail() {
			infos[0] = new Info(272, "BD", "BD", "Bang-e-Dra");
			infos[1] = new Info(157, "BJ", "BJ", "Bal-e-Jibreel");
			infos[2] = new Info(170, "ZK", "ZK", "Zarb-e-Kaleem");
			infos[3] = new Info(55, "AH", "AH", "Armaghan-e-Hijaz");
		}

		public Info getBook(int i) {
			return infos[i - 1];
		}

	}

	public class InfoPage {
		private int[] pages;

		public InfoPage(int[] myPages) {
			// The array is cloned so that later changes to the caller's array do not alter this
			// table.
			pages = myPages.clone();
		}

		public int getPageNo(int itemNumber) {
			// itemNumber is zero-based, and a value outside the array throws
			// ArrayIndexOutOfBoundsException.
			return pages[itemNumber];
		}
	}

	public class InfoPageDetail {
		private InfoPage[] infoPages = new InfoPage[4];

		public InfoPageDetail() {
			// Entries can repeat, so several positions can open the same page. For example,
			// positions 3 and 4 of book 1 both give page 7.
			infoPages[0] = new InfoPage(new int[] { 1, 3, 5, 7, 7, 9, 11, 13,
					14, 17, 18, 19, 20, 21, 23, 24, 25, 26, 27, 30, 32, 34, 35,
					36, 37, 38, 40, 41, 43, 45, 45, 46, 47, 49, 50, 56, 57, 58,
					60, 61, 62, 64, 65, 66, 67, 69, 70, 71, 73, 74, 76, 76, 76,
					77, 77, 78, 79, 80, 80, 81, 83, 83, 84, 85, 86, 87, 88, 89,
					89, 90, 91, 91, 92, 93, 94, 95, 97, 98, 100, 101, 102, 102,
					103, 104, 105, 105, 107, 108, 109, 111, 111, 111, 112, 114,
					115, 115, 116, 119, 120, 122, 123, 123, 129, 130, 131, 134,
					135, 136, 137, 138, 139, 148, 149, 150, 152, 153, 154, 155,
					155, 156, 157, 159, 172, 173, 175, 176, 186, 187, 187, 188,
					189, 190, 191, 192, 193, 194, 195, 196, 197, 198, 199, 200,
					201, 202, 203, 215, 216, 217, 218, 219, 220, 221, 222, 222,
					223, 224, 225, 226, 226, 227, 227, 228, 229, 230, 230, 231,
					232, 246, 257, 257, 258, 258, 259, 260, 260, 261, 262, 263 });
			infoPages[1] = new InfoPage(new int[] { 1, 5, 5, 6, 7, 8, 9, 10,
					10, 11, 12, 12, 13, 14, 14, 15, 16, 16, 18, 18, 22, 23, 24,
					24, 25, 26, 27, 27, 28, 28, 29, 30, 30, 31, 32, 32, 33, 34,
					34, 35, 36, 36, 37, 38, 38, 39, 40, 40, 41, 42, 42, 43, 44,
					45, 45, 46, 47, 48, 48, 49, 50, 51, 51, 52, 52, 53, 54, 54,
					55, 55, 56, 56, 57, 58, 58, 59, 60, 60, 61, 61, 62, 63, 74,
					76, 85, 86, 87, 89, 90, 93, 95, 99, 100, 101, 102, 102, 103,
					104, 105, 105, 107, 115, 117, 117, 119, 130, 132, 133, 134,
					134, 135, 136, 136, 137, 139, 139, 140, 141, 141, 143, 143,
					145, 145, 146, 147, 147, 148, 148, 149, 150, 150, 151, 151,
					152, 153, 153, 154, 154, 155, 155, 156, 157, 157 });
			infoPages[2] = new InfoPage(new int[] { 1, 3, 4, 5, 7, 8, 9, 10,
					11, 12, 13, 14, 14, 16, 16, 17, 18, 18, 19, 20, 20, 21, 22,
					23, 24, 25, 25, 26, 27, 28, 29, 30, 31, 32, 32, 33, 33, 34,
					34, 35, 36, 37, 38, 38, 39, 40, 41, 41, 43, 43, 44, 45, 46,
					47, 48, 49, 50, 50, 51, 52, 52, 53, 54, 55, 56, 57, 57, 58,
					59, 59, 60, 61, 62, 63, 64, 64, 65, 65, 66, 66, 67, 68, 69,
					69, 70, 70, 71, 72, 73, 74, 74, 75, 75, 76, 76, 77, 78, 78,
					79, 80, 81, 84, 85, 85, 86, 86, 87, 88, 88, 89, 90, 91, 92,
					93, 94, 94, 95, 95, 96, 97, 98, 99, 102, 103, 104, 105, 106,
					106, 107, 108, 109, 110, 110, 111, 112, 113, 113, 114, 115,
					115, 116, 117, 118, 118, 119, 120, 121, 122, 122, 123, 123,
					124, 124, 125, 125, 126, 127, 128, 128, 129, 129, 130, 131,
					132, 132, 133, 133, 134, 134, 135, 136, 137, 138, 139, 139,
					140, 140, 142, 142, 143, 144, 145, 146, 147, 147, 148, 148,
					149, 150, 151, 151, 152 });
			// This table has 14 entries, so positions 0 to 13 are valid, and position 13 gives
			// page 54.
			infoPages[3] = new InfoPage(new int[] { 1, 3, 15, 17, 19, 23, 24,
					25, 28, 30, 37, 53, 54, 54 });
		}

		public InfoPage getBook(int i) {
			return infoPages[i - 1];
		}
	}

}
