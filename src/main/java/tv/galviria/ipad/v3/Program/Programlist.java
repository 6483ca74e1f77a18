/*
 * Fetches one program's item list by posting its address to a feed endpoint, then splits the reply
 * into parallel heading, publication date, media link and image link arrays. A caller sets url,
 * calls getHeadingNews directly or through run, then checks getMessage: a non-null message means
 * there is nothing to show, otherwise the array getters hold the items. res keeps the raw reply
 * and is read directly within the package.
 */
package tv.galviria.ipad.v3.Program;

import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import tv.galviria.ipad.v3.connection.Connection;

public class Programlist implements Runnable {
	/**
	 * While empty, getHeadingNews sends nothing and leaves message and arrays untouched.
	 */
	String url = "";
	String heading[];
	String mediaLink[];
	String pubDate[];
	String imageLink[];
	String res = null;
	/**
	 * Stays null until a fetch fails or the server reports no news.
	 */
	String message = null;

	public String getUrl() {
		return url;
	}

	public String getMessage() {
		return message;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String[] getHeading() {
		return heading;
	}

	public void setHeading(String[] heading) {
		this.heading = heading;
	}

	public String[] getMediaLink() {
		return mediaLink;
	}

	public void setMediaLink(String[] mediaLink) {
		this.mediaLink = mediaLink;
	}

	public String[] getImageLink() {
		return imageLink;
	}

	public void setImageLink(String[] imageLink) {
		this.imageLink = imageLink;
	}

	public String[] getPubDate() {
		return pubDate;
	}

	public void setPubDate(String[] pubDate) {
		this.pubDate = pubDate;
	}

	public void getHeadingNews() {
		ArrayList<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		try {
			// An empty url skips the request, so message stays null and the arrays stay null.
			if (url.length() > 0) {
				Log.e("System.out", this.url);
				postParameters.add(new BasicNameValuePair("url", this.url));
				// LAX allows network access on the calling thread, which the click handler in
				// ProgrameFeedback relies on when it calls this directly.
				StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
				StrictMode.setThreadPolicy(tp);

				res = (Connection.executeHttpPost("http://feeds.newsapp.example:9000/app/rssprogram.htm?action=programListDetail", postParameters))
						.toString();

				if (res != null) {
					// A reply of exactly NoNews, ignoring surrounding spaces, means no items;
					// anything else is parsed.
					if (res.trim().equals("NoNews")) {
						this.message = "No New Available This Time ";
					} else {
						newsArray(res);
					}
				} else {
					this.message = "No New Available This Time ";
				}
			}
		} catch (Exception e) {
			// Any failure, including a null result from the post before toString, ends here with
			// the same no-news message.
			this.message = "No New Available This Time ";
			Log.e("Error", "Error in the code : " + e.toString());
			e.printStackTrace();
		}
	}

	// The response holds ']'-separated triples of heading, publication date and media link
	private void newsArray(String resp) {
		// String.split drops trailing empty pieces, so a final ']' adds nothing. For example
		// "A]d1]L1]B]d2]L2" gives 6 pieces, so len is 2 and each array gets 2 slots.
		String[] news = resp.split("]");
		int len = news.length / 3;
		int counter = 0;
		int j = 0, k = 0, l = 0;
		this.heading = new String[len];
		this.pubDate = new String[len];
		this.mediaLink = new String[len];
		this.imageLink = new String[len];
		for (int i = 0; i < news.length; i++) {
			String newshead = news[i];
			newshead = newshead.trim();
			String opt = "";
			// An empty piece drops its whole triple: with counter 0 the next two pieces are
			// skipped; with counter 1 the link is skipped and the stored heading is undone; with
			// counter 2 the heading and date are undone.
			if (newshead.equals("")) {
				if (counter == 0) {
					i = i + 2;
				} else if (counter == 1) {
					i = i + 1;
					j--;
					counter = 0;
				} else if (counter == 2) {
					j--;
					k--;
					counter = 0;
				}
			} else {
				if (counter == 0) {// heading
					counter = 1;
					this.heading[j] = newshead;
					j++;
				} else if (counter == 1) {// Publication date

					counter = 2;
					this.pubDate[k] = newshead;
					k++;
				} else if (counter == 2) {// media link
					// A usable link must be longer than 31 characters; the rest after the first 31
					// becomes the video id in a YouTube thumbnail address. Shorter links drop the
					// triple by undoing the heading and date.
					if (newshead.length() > 31) {
						counter = 0;
						this.mediaLink[l] = newshead;
						opt = newshead.substring(31);
						String imageurl = "http://img.youtube.com/vi/" + opt + "/1.jpg";
						this.imageLink[l] = imageurl;
						l++;
					} else {
						j--;
						k--;
						counter = 0;
					}
				}
			}
		}
	}

	@Override
	public void run() {
		getHeadingNews();
	}

}
