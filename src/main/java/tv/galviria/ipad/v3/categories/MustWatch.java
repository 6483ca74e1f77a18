/*
 * Fetches the must-watch list from the feed server and parses it into four parallel arrays of
 * heading, publish date, details and media link, one index per item. run, or a direct call to
 * getHeadingNews, makes the request, and newsArray then replaces all four arrays with the complete
 * items only. On a NoNews reply, a null reply or any exception, message gets a no-news text and
 * the arrays keep what they held before.
 */
package tv.galviria.ipad.v3.categories;

import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import tv.galviria.ipad.v3.connection.Connection;

public class MustWatch implements Runnable {

	String url = "";
	public String res = null;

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

	String[] heading;

	String[] details;

	String[] mediaLink;

	String[] pubdate;

	public String[] getHeading() {
		return heading;
	}

	public void setHeading(String[] heading) {
		this.heading = heading;
	}

	public String[] getDetails() {
		return details;
	}

	public void setDetails(String[] details) {
		this.details = details;
	}

	public String[] getMediaLink() {
		return mediaLink;
	}

	public void setMediaLink(String[] mediaLink) {
		this.mediaLink = mediaLink;
	}

	public String[] getPubDate() {
		return pubdate;
	}

	public void setPubDate(String[] pubDate) {
		this.pubdate = pubDate;
	}


	/**
	 * message is not cleared on success, so text left by an earlier failed call stays until
	 * setMessage resets it.
	 */
	public void getHeadingNews() {


		url = "http://channel.example/slug_you_xml.php";
		ArrayList<NameValuePair> postParameters;

		postParameters = new ArrayList<NameValuePair>();
		try {
			postParameters.add(new BasicNameValuePair("url", url));


			// The LAX policy allows the blocking network call below even when this method runs on
			// the main thread instead of through run.
			StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
			StrictMode.setThreadPolicy(tp);


			String response = Connection
					.executeHttpPost(
							"http://feeds.example:9000/Channel-Feed/rssfeed.htm?action=readMustWatch",
							postParameters);

			if (response != null) {
				res = response;

				// Trimmed so a NoNews reply with surrounding whitespace or a newline still counts
				// as empty.
				if (res.trim().equals("NoNews")) {
					message = "No New Available This Time ";

				} else {
					newsArray(res);

				}

			} else {
				message = "No New Available This Time ";
			}

		} catch (Exception e) {

			message = "No New Available This Time ";

			Log.e("Error",
					"Error in the code : " + e.toString());
			e.printStackTrace();
		}

	}

	/**
	 * 
	 * calculate the lenght of the headlines
	 * 
	 * and say the heading
	 * 
	 * other details like image etc
	 * 
	 * 
	 * @param res
	 */
	private void newsArray(String res) {


		String[] news = res.split("]techdet");


		// Slots round up, so a last item cut short (split drops a trailing empty field) still has
		// room; for example 7 pieces give 2.
		int len = (news.length + 3) / 4;

		int counter = 0;

		int h = 0;
		int d = 0;
		int m = 0;
		int p = 0;
		heading = new String[len];
		details = new String[len];
		pubdate = new String[len];
		mediaLink = new String[len];

		for (int i = 0; i < news.length; i++) {
			String newshead = news[i];

			newshead = newshead.trim();

			// An empty piece drops its whole item: the jump skips the item's remaining pieces (the
			// loop adds one more step) and the decrements give back slots already taken. For
			// heading B, an empty date, then X and Y, counter is 1, i moves past X and Y, and h
			// steps back so the next heading overwrites B.
			if (newshead.equals("")) {

				if (counter == 0) {
					i = i + 3;
				} else if (counter == 1) {
					i = i + 2;
					h--;
					counter = 0;
				} else if (counter == 2) {
					i = i + 1;
					h--;
					p--;
					counter = 0;
				} else if (counter == 3) {
					// At counter 3 only the media link was empty, and it is the item's last piece,
					// so no piece is skipped.
					h--;
					p--;
					d--;
					counter = 0;
				}


			} else {

				if (counter == 0) {
					counter = 1;

					heading[h] = newshead;
					h++;
				} else if (counter == 1) {
					counter = 2;

					pubdate[p] = newshead;
					p++;
				} else if (counter == 2) {
					counter = 3;

					details[d] = newshead;

					d++;
				} else if (counter == 3) {
					counter = 0;

					mediaLink[m] = newshead;

					m++;
				}
			}

		}

		// A dropped or cut-short item leaves its slot at the end unfinished, so only the m whole
		// items are kept.
		heading = Arrays.copyOf(heading, m);
		details = Arrays.copyOf(details, m);
		pubdate = Arrays.copyOf(pubdate, m);
		mediaLink = Arrays.copyOf(mediaLink, m);
	}

	@Override
	public void run() {
		getHeadingNews();
	}

}
