/*
 * Requests the selected category's news plus a summary row for every other category in one POST,
 * then parses the reply into headerStore and four item arrays. Callers set urlHeader, newHeader
 * and type, call getHeadingNews, then read res, message, headerStore and the arrays.
 * getHeadingNews records in index where type sits among the names, and newsArray uses it to place
 * the selected category's row. On failure message is set instead.
 */
package tv.galviria.ipad.v3.categories;

import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import tv.galviria.ipad.v3.connection.Connection;

public class NewsConnection {

    public String res = "";

    String[] heading;

    String[] details;

    String[] mediaLink;

    String[] pubDate;

    /**
     * One row per category as name, first heading and first media link, with the selected category
     * at position index.
     */
    String[][] headerStore;

    String[] urlHeader;

    String[] newHeader;

    /**
     * Position of type in newHeader; it carries over between calls and changes only on a match.
     */
    int index = 0;

    public String type;

    String message = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String[] getPubDate() {
        return pubDate;
    }

    public void setPubDate(String[] pubDate) {
        this.pubDate = pubDate;
    }

    public String[] getMediaLink() {
        return mediaLink;
    }

    public void setMediaLink(String[] mediaLink) {
        this.mediaLink = mediaLink;
    }

    public String[][] getHeaderStore() {
        return headerStore;
    }

    public void setHeaderStore(String[][] headerStore) {
        this.headerStore = headerStore;
    }

    /**
     * @return the url
     */
    public String[] getUrlHeader() {
        return urlHeader;
    }

    /**
     * @param urlHeader the url to set
     */
    public void setUrlHeader(String[] urlHeader) {
        this.urlHeader = urlHeader;
    }

    /**
     * @return the newHeader
     */
    public String[] getNewHeader() {
        return newHeader;
    }

    /**
     * @param newHeader the newHeader to set
     */
    public void setNewHeader(String[] newHeader) {
        this.newHeader = newHeader;
    }

    /**
     * Expects urlHeader, newHeader and type already set, with newHeader at least as long as
     * urlHeader; a null there throws inside the try and ends with the connection-error message.
     */
    public void getHeadingNews() {

        System.out.println("News Connection class....");

        ArrayList<NameValuePair> postParameters;

        try {

            postParameters = new ArrayList<NameValuePair>();

            for (int i = 0; i < urlHeader.length; i++) {
                postParameters
                        .add(new BasicNameValuePair("headerUrl[]", urlHeader[i]));
                postParameters
                        .add(new BasicNameValuePair("headerName[]", newHeader[i]));

                // With a repeated name the later match overwrites the earlier one, so the last
                // match wins.
                if (type.equals(newHeader[i])) {
                    index = i;
                }
            }

            postParameters.add(new BasicNameValuePair("type", type));
            StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
            StrictMode.setThreadPolicy(tp);

            String response = Connection
                    .executeHttpPost(
                            "http://feeds.example:9000/Channel-Feed/rssfeed.htm?action=readHeadder",
                            postParameters);

            if (response != null) {
                res = response;

                if (res.trim().equals("NoNews")) {
                    message = "No New Available This Time ...";

                } else {
                    newsArray(res);
                }
            } else {
                message = "No New Available This Time ...";
            }

        } catch (Exception e) {

            // Also reached by parse errors thrown from newsArray, so a malformed reply reports a
            // connection error while res still holds it.
            message = "Connection Error... \n  No Internet Connection available this time or Server Down issue.";

            Log.e("Error",
                    "Error in the code : " + e.toString());
            e.printStackTrace();
        }
    }

    private void newsArray(String res) {
        // Part one holds the selected category's name followed by its items; its row takes the
        // first item's heading and image. Part two holds the other categories as name, heading and
        // image triples.
        String[] seprator = res.split("]NewsHeaderDetail");

        if (seprator.length > 0) {

            // The limit -1 keeps a trailing empty piece, such as a missing image or text at the
            // end, so the pieces stay in fours and threes.
            String[] news = seprator[0].split("]techdet", -1);

            // A reply without the ]NewsHeaderDetail marker splits into one part only, so this
            // index throws and getHeadingNews reports the connection error.
            String[] newsheader = seprator[1].split("]techdet", -1);

            // One row per name triple plus one for the selected category: 6 pieces give 3 rows.
            int len = (newsheader.length / 3) + 1;

            headerStore = new String[len][3];

            int counter = 0;
            int j = 0;
            for (int i = 0; i < newsheader.length; i++) {
                // the selected type's own header goes in at its index
                if (index == j) {
                    // trimmed like the other rows, so the tapped button's text finds it
                    headerStore[j][0] = news[0];
                    headerStore[j][1] = news[1].trim();
                    headerStore[j][2] = news[2];

                    j++;
                    // Stepping i back makes the next pass read the same piece again, so inserting
                    // the selected row shifts the other rows down without losing one.
                    i--;
                } else {
                    String newshead = newsheader[i];

                    newshead = newshead.trim();


                    if (counter == 0) {
                        counter = 1;
                        headerStore[j][0] = newshead;

                    } else if (counter == 1) {
                        counter = 2;
                        headerStore[j][1] = newshead;
                    } else if (counter == 2) {
                        counter = 0;
                        headerStore[j][2] = newshead;
                        j++;
                    }
                }
            }

            // When index equals the number of other categories the loop ends before j reaches it,
            // so the selected row goes last: with 6 pieces and index 2, j is 2 after the loop and
            // row 2 is filled here.
            if (j < len) {
                headerStore[j][0] = news[0];
                headerStore[j][1] = news[1].trim();
                headerStore[j][2] = news[2];
                j++;
            }

            // Runs after headerStore is built; the item arrays are replaced only when parsing gets
            // this far.
            this.newsDetails(news);
        }

    }

    private void newsDetails(String[] news) {
        int counter = 0;

        int j = 0;
        int k = 0;
        int l = 0;
        int m = 0;

        // Piece 0 is the category name and items follow as heading, media link, publish date,
        // details, an order unlike MustWatch's. Counts line up for 4n+1 pieces: 9 pieces give len
        // 2, and indices 1 to 8 fill two items.
        int len = news.length / 4;
        heading = new String[len];
        mediaLink = new String[len];
        pubDate = new String[len];
        details = new String[len];

        for (int i = 1; i < news.length; i++) {

            String newshead = news[i];

            newshead = newshead.trim();

            if (counter == 0) {
                counter = 1;

                heading[j] = newshead;
                j++;
            } else if (counter == 1) {
                counter = 2;

                mediaLink[k] = newshead;
                k++;
            } else if (counter == 2) {
                counter = 3;

                pubDate[l] = newshead;

                l++;
            } else if (counter == 3) {
                counter = 0;

                details[m] = newshead;

                m++;
            }

        }
    }

}
