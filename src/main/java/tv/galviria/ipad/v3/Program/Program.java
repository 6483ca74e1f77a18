/*
 * Fetches a program list from a feed server and turns the reply into three parallel arrays of
 * headings, media links and details. getHeadingNews posts the fixed page address as the "url" form
 * field. If the reply is missing, is "NoNews" or the request fails, it records a message;
 * otherwise it hands the reply to newsArray, which fills the arrays. Callers read the results
 * through the getters afterwards, and run lets the whole fetch happen on its own thread.
 */
package tv.galviria.ipad.v3.Program;

import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import tv.galviria.ipad.v3.connection.Connection;

public class Program  implements Runnable {
	//--------------------- Strings ---------------------//
	// Variables //
	String url="";
	String[] heading,  details, mediaLink;
	String res=null;
	String message=null;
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
	public void getHeadingNews() {
		url="http://news.example/news_iphone_programs_2.php";
	    final ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        final String urlServer = "http://feeds.example:9000/Example-News/rssprogram.htm?action=programList";
       try {
            nameValuePairs.add(new BasicNameValuePair("url", url));
            // The lax policy lets the blocking network call below run on whichever thread calls
            // this method, the UI thread included.
            StrictMode.ThreadPolicy tp = StrictMode.ThreadPolicy.LAX;
             StrictMode.setThreadPolicy(tp);
            final String response= Connection.executeHttpPost(urlServer,nameValuePairs);
            if(response!=null){
        	res = response;
        	// A trimmed reply of exactly "NoNews" means there is nothing to show: only the message
        	// is set, and the arrays keep their earlier values, which are null on a fresh object.
        	if(res.trim().equals("NoNews")){
        		message="No New Available This Time ";
        	}
        	else{
            	newsArray(res);
        	}
            }
            else{
            	message="No New Available This Time ";
            	res=message;
            }
		}
		catch (final Exception e) {
		    message="No New Available This Time ";
			Log.e("Error","Error in the code : "+e.toString());
			e.printStackTrace();
		}
	}
	private void newsArray(String str){
		int i;
		String newshead;
		String[] news;
		// Tokens between "]" come in the order heading, media link, details, and String.split
		// drops trailing empty strings: "A]m]d]B]n]e]" gives six tokens, so each array has length
		// 2.
		news=str.split("]");
		int length=news.length/3;
		heading= new String[length];
		details= new String[length];
		mediaLink= new String[length];

		
		int counter=0;
		int h=0,d=0,m=0;
		for(i=0;i<news.length;i++){
			newshead=news[i];
			newshead=newshead.trim();
			// An empty token at counter 0 skips the next two tokens. After a heading, it takes
			// that heading back and skips one token. After a media link, it takes back both, so a
			// record with a blank part is dropped.
			if(newshead.equals("")){
				if(counter==0){
					i=i+2;
				}
				else if(counter==1){
					i=i+1;h=h-1;
					counter=0;
				}
			else if(counter==2){
					h=h-1;m=m-1;
					counter=0;
				}
			}
		else{
				
				if(counter==0){
					counter=1;
					heading[h]=newshead;
					h++;
				}
				else if(counter==1){
					counter=2;
					mediaLink[m]=newshead;
					m++;
				}
				else if(counter==2){
					counter=0;			
					details[d]=newshead;
					d++;
				}
			}
			
		}
	}
    @Override
	public void run() {
		getHeadingNews();
	}

}
