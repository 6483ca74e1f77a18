/*
 * Runs one category-news fetch through a NewsConnection and exposes the result: res, headerStore
 * with one row per category, and a Headlines object holding the selected category's items. Callers
 * set the names, URLs and type, then execute run, directly or on a thread, and read the getters
 * afterwards; run blocks until the request ends. The private helpers fill a given store row from
 * the connection's arrays and split a flat name, image, result list into three parallel arrays.
 */
package tv.galviria.ipad.v3.connection;

import tv.galviria.ipad.v3.categories.Headlines;
import tv.galviria.ipad.v3.categories.NewsConnection;

public class NewsHeaders implements Runnable {

    String[] headerUrl;
    String[] headersImagLeft;
    String[] resultHeaders;
    String[] headersnewsLeft;

    public String res = null;

    String[] textHeader;
    
    /**
     * Replaced only by a run whose reply is neither empty nor NoNews; otherwise it keeps its
     * earlier value.
     */
    String[][] headerStore;

    String type = null;

    /**
     * One object reused across runs and helpers, so a caller holding the result of getHeadlines
     * sees later runs' arrays; only the Business branch of CalcDummy swaps in a new one.
     */
    Headlines headlines=new Headlines();

    /**
     * run replaces this with a fresh connection, and CalcDummy reads whichever instance is
     * current.
     */
    NewsConnection con = new NewsConnection();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String[] getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String[] headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String[] getTextHeaders() {
        return textHeader;
    }

    public void setTextHeaders(String[] textHeader) {

        this.textHeader = textHeader;
    }

    public String[] getHeadersResult() {
        return resultHeaders;
    }

    public void setHeadersResult(String[] resultHeaders) {

        this.resultHeaders = resultHeaders;
    }

    public Headlines getHeadlines() {
        return headlines;
    }

    public void setHeadlines(Headlines headlines) {
        this.headlines = headlines;
    }

    public String[] getHeaders() {
        return headersnewsLeft;
    }

    public void setHeading(String[] headers) {
        this.headersnewsLeft = headers;
    }

    /**
     * @return the headersImagLeft
     */
    public String[] getHeadersImage() {
        return headersImagLeft;
    }

    /**
     * @param images the headersImagLeft to set
     */
    public void setHeadersImage(String[] images) {
        this.headersImagLeft = images;
    }

    /**
     * Writes row count of dummyStore as name, first heading and first media link. It needs count
     * and counterHeader in range and a non-empty media array. The parameter type shadows the
     * field.
     */
    private void CalcDummy(String[][] dummyStore, String type, String url, int count, int counterHeader) {

        // Reads the connection's arrays at call time, so it gives data only after getHeadingNews
        // has completed on con.
        String dummyHeading[] = con.getHeading();
        String dummyImg[] = con.getMediaLink();
        if (dummyHeading != null) {
            dummyStore[count][0] = textHeader[counterHeader];
            dummyStore[count][1] = dummyHeading[0];
            System.out.println(dummyHeading[0]);
            dummyStore[count][2] = dummyImg[0];
            System.out.println(count);

            if (type != null) {
                // Only a row whose name equals type copies the connection's items into headlines;
                // the match is exact and case-sensitive.
                if (dummyStore[count][0].equals(type)) {
                    // A Headlines type only logs and leaves headlines unchanged.
                    if (type.equals("Headlines")) {
                        System.out.println("Headlines");

                    } else if (type.equals("Pakistan")) {
                        System.out.println("pakistan");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("World")) {
                        System.out.println("worlds");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Sports")) {
                        System.out.println("sports");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Business")) {
                        System.out.println("business");
                        // Business alone builds a new Headlines, so an object a caller got earlier
                        // from getHeadlines keeps the old arrays.
                        headlines = new Headlines();
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Cricket")) {
                        System.out.println("cricket");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Entertainment")) {
                        System.out.println("entertainment");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Education")) {
                        System.out.println("education");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Regional")) {
                        System.out.println("regional");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Technology")) {
                        System.out.println("techology");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    } else if (type.equals("Wired")) {
                        System.out.println("wired");
                        headlines.setHeading(dummyHeading);
                        headlines.setDetails(con.getDetails());
                        headlines.setMediaLink(dummyImg);
                        headlines.setPubDate(con.getPubDate());
                        setHeadlines(headlines);
                    }
                    // Clears the field, not the shadowing parameter, so run would hand the next
                    // connection a null type unless setType is called again first.
                    this.type = null;
                }
            }
            dummyHeading = null;
            dummyImg = null;
        }

    }

    /**
     * @return the headerStore
     */
    public String[][] getHeaderStore() {
        return headerStore;
    }

    /**
     * @param headerStore the headerStore to set
     */
    public void setHeaderStore(String[][] headerStore) {
        this.headerStore = headerStore;
    }

    /**
     * Splits the first count entries of dummyStore into rows of three: name into headersnewsLeft,
     * image into headersImagLeft, result into resultHeaders, with countLopper as the starting
     * phase. With count 6 and phase 0, leng is 2 and entries 0 to 5 fill two rows; the loop
     * expects whole triples from phase 0, since an extra entry would index row leng.
     */
    private void SetStore(String[] dummyStore, int count, int countLopper) {

        if (count != 0) {

            int leng = count / 3;

            int x = 0;
            // Counts below three leave the three arrays as they were.
            if (leng > 0) {
                resultHeaders = new String[leng];
                headersnewsLeft = new String[leng];
                headersImagLeft = new String[leng];

                for (int i = 0; i < count; i++) {

                    if (countLopper == 0) {
                        headersnewsLeft[x] = dummyStore[i];
                        countLopper = 1;
                    } else if (countLopper == 1) {
                        headersImagLeft[x] = dummyStore[i];
                        countLopper = 2;
                    } else if (countLopper == 2) {
                        resultHeaders[x] = dummyStore[i];

                        countLopper = 0;
                        x++;
                    }

                }
            }

        }
    }

    public void run() {

        // A fresh connection per run starts with index 0, null arrays and an empty res, so nothing
        // from an earlier fetch carries into this one.
        con = new NewsConnection();
        // textHeader supplies the category names and headerUrl the matching URLs; both, and type,
        // must be set before run.
        con.setNewHeader(textHeader);
        con.setUrlHeader(headerUrl);
        con.setType(type);
        con.getHeadingNews();
        // res stays empty when the request failed before a reply arrived, which the next test
        // treats as no data.
        res = con.res;

        // This compares without trimming, but con trimmed before deciding to parse, so a padded
        // NoNews passes here with null arrays, which the null checks below absorb.
        if (!res.equals("") && !res.equals("NoNews")) {
            headerStore = con.getHeaderStore();
            // A first row without a name counts as no store, so callers get null rather than an
            // unfilled table.
            if (headerStore != null && headerStore[0][0] == null) {
                headerStore = null;
            }
            
            String[] h=con.getHeading();
            
            if(h!=null){
            
            // newsDetails allocates all four arrays together, so a non-empty heading means the
            // other three are non-null, which the length-printing Headlines setters need.
            if(h.length>0){
            headlines.setHeading(h);
            headlines.setDetails(con.getDetails());
            headlines.setMediaLink(con.getMediaLink());
            headlines.setPubDate(con.getPubDate());
            setHeadlines(headlines);
            }
            }
            


        }

    }
}
