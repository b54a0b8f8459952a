/*
 * Holds one entry with an int id, a start and a stop timestamp kept as plain strings, and a tittel
 * and undertittel. The constructor fills every field, and getters and setters read or replace them
 * one at a time.
 */
package no.peltatro.rest;

public class Program {

	int id;
	/**
	 * Timestamps stay unparsed strings, so nothing here checks their format or that the stop comes
	 * after the start.
	 */
	String starttimestamp;
	String stoptimestamp;
	String tittel;
	String undertittel;
	
	/**
	 * All four string arguments share one type, so their order must match starttimestamp,
	 * stoptimestamp, tittel, undertittel.
	 */
	public Program(int id, String starttimestamp, String stoptimestamp, String tittel, String undertittel){
		this.id = id;
		this.starttimestamp = starttimestamp;
		this.stoptimestamp = stoptimestamp;
		this.tittel = tittel;
		this.undertittel = undertittel;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getStarttimestamp() {
		return starttimestamp;
	}
	public void setStarttimestamp(String starttimestamp) {
		this.starttimestamp = starttimestamp;
	}
	public String getStoptimestamp() {
		return stoptimestamp;
	}
	public void setStoptimestamp(String stoptimestamp) {
		this.stoptimestamp = stoptimestamp;
	}
	public String getTittel() {
		return tittel;
	}
	public void setTittel(String tittel) {
		this.tittel = tittel;
	}
	public String getUndertittel() {
		return undertittel;
	}
	public void setUndertittel(String undertittel) {
		this.undertittel = undertittel;
	}
	
	
}
