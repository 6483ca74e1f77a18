package tv.galviria.ipad.v3.Program;

/**
 * Two-step fetch: first the program list, then the entries of the first program in it.
 */
public class ProgramHeader implements Runnable{
public String res;
	Program program;
	Programlist proList;
	String[] pubDates, imageUrl, mediaUrl, heading;
	String[] details;
	public ProgramHeader(){
this.program= new Program();
this.proList= new Programlist();
	}
	public Program getProgram() {
		return program;
	}
	public void setProgram(Program program) {
		this.program = program;
	}
	public Programlist getProgramlist() {
		return proList;
	}
	public void setProgramList(Programlist programlist) {
		this.proList = programlist;
	}
	public void setPubDate(String[] pubDates){
		this.pubDates = pubDates;
	}
	public String[] getPubDate(){
		return pubDates;
	}
	public void setMediaUrl(String[] mediaUrl){
		this.mediaUrl = mediaUrl;
	}
	public String[] getMediaUrl(){
		return mediaUrl;
	}
	public void setImageUrl(String[] imageUrl){
		this.imageUrl = imageUrl;
	}
	public String[] getImageUrl(){
		return imageUrl;
	}
	public void setHeading(String[] heading){
		this.heading = heading;
	}
	public String[] getHeading(){
		return heading;
	}
	/**
	 * The first value of program.getDetails() is the URL for the Programlist fetch. Without a
	 * program list (no reply, an error or "NoNews") details stay null and only the program's
	 * message is left to show. The results are copied into this object for the watching thread.
	 */
	public void run() {
		int i=0;
		program.getHeadingNews();
		setProgram(program);
		details = program.getDetails();
		if (details != null) {
			proList.setUrl(details[i]);
			proList.getHeadingNews();
			setProgramList(proList);
			heading = proList.getHeading();
			mediaUrl = proList.getMediaLink();
			pubDates = proList.getPubDate();
			imageUrl= proList.getImageLink();
		}
	}

}
