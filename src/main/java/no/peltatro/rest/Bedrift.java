/*
 * Holds one record of an int id, the strings navn, info, webside and epost, and an int width and
 * height. The constructor sets all seven fields at once, and each field also has its own getter
 * and setter. Nothing is checked, so nulls and any int values are stored as given.
 */
package no.peltatro.rest;

public class Bedrift {

	int id;
	String navn;
	String info;
	String webside;
	String epost;
	int width;
	int height;

	/**
	 * The four string arguments are positional, so swapping two of them still compiles and stores
	 * them under the wrong fields.
	 */
	public Bedrift(int id, String navn, String info, String webside, String epost, int width, int height){
		this.id = id;
		this.navn = navn;
		this.info = info;
		this.webside = webside;
		this.epost = epost;
		this.width = width;
		this.height = height;
	}
	
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getNavn() {
		return navn;
	}
	public void setNavn(String navn) {
		this.navn = navn;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getWebside() {
		return webside;
	}
	public void setWebside(String webside) {
		this.webside = webside;
	}

	public String getEpost() {
		return epost;
	}
	public void setEpost(String epost) {
		this.epost = epost;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
}
