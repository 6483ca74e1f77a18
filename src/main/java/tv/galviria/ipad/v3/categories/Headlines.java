/*
 * Holds one news category as four parallel arrays of headings, details, media links and publish
 * dates, where the same index in each describes one item; NewsHeaders fills it from a
 * NewsConnection reply through the setters.
 */
package tv.galviria.ipad.v3.categories;

public class Headlines {

    String[] heading;

    String[] details;

    String[] mediaLink;

    String[] pubDate;
    
    String[] news;

    public Headlines(Headlines headlines) {
    }

    public Headlines() {
    }

    public String[] getHeading() {
        return heading;
    }

    public void setHeading(String[] heading) {
        // Each setter prints the new array's length, so a null argument is stored first and then
        // throws NullPointerException on the print.
        this.heading = heading;
        System.out.println(this.heading.length);
    }

    public String[] getDetails() {
        return details;
    }

    public void setDetails(String[] details) {
        this.details = details;
        System.out.println(this.details.length);
    }

    public String[] getMediaLink() {
        return mediaLink;
    }

    public void setMediaLink(String[] mediaLink) {
        this.mediaLink = mediaLink;
        System.out.println(this.mediaLink.length);
    }

    public String[] getPubDate() {
        return pubDate;
    }

    public void setPubDate(String[] pubDate) {
        this.pubDate = pubDate;
        System.out.println(this.pubDate.length);
    }

}
