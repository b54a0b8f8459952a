package no.peltatro.rest;

/**
 * Plain holder for one news item. The link may be empty.
 */
public class Aktuelt {

	/**
	 * Package-private, so the rest package can read these without the getters.
	 */
	String title;
	String text;
	String date;
	String link;

	/**
	 * Arguments are stored in the same order as the fields: title, text, date, link.
	 */
	public Aktuelt(String title, String text, String date, String link){
		this.title = title;
		this.text = text;
		this.date = date;
		this.link = link;
	}

	public String getTitle() {
		return title;
	}
	public String getText() {
		return text;
	}
	public String getDate() {
		return date;
	}
	public String getLink() {
		return link;
	}
}
