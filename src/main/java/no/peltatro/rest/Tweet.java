/*
 * Holds one tweet's author, its raw creation-time string and two text forms. Reading the creation
 * time returns a short Norwegian age label rather than the stored string. It is parsed against the
 * current clock, then reported in minutes, hours or days.
 */
package no.peltatro.rest;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tweet {

	String from_user;
	String created_at;
	String text;
	/**
	 * Kept apart from text; nothing here derives one from the other.
	 */
	String puretext;
	
	public String getFrom_user() {
		return from_user;
	}
	public void setFrom_user(String from_user) {
		this.from_user = from_user;
	}
	public String getCreated_at()throws ParseException {
		Log.d("TwitterAdapter", created_at);
        
        // Locale.ENGLISH lets English day and month names parse even on devices set to another
        // language.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ", Locale.ENGLISH);
        formatter.setLenient(true);
        // A string that does not match the pattern throws ParseException, which is passed on to
        // the caller.
        Date creationDate = formatter.parse(created_at);
        Date currentTime = new Date(); // current time
        // A creation time in the future gives a negative count, which still falls into the minutes
        // branch.
        long timeElapsed = (currentTime.getTime() - creationDate.getTime()) / 1000;
        Log.d("TwitterAdapter", "" + timeElapsed);
        String elapsedTime;
         
        // The divisions are on longs, so each unit is truncated before Math.round. For example,
        // 3599 s gives 59 min, and 3600 s gives 1 time.
        if (Math.round(timeElapsed /60) < 60) {
            // Under 60 minutter tar minutter vinden
            elapsedTime = Math.round(timeElapsed /60) + " min";
        }
        else if (Math.round(timeElapsed /3600) < 24) {
            // Under 24 timer tar timer vinden
        	if (Math.round(timeElapsed /3600) == 1) {
        		elapsedTime = Math.round(timeElapsed /3600) + " time";
        	}
        	else {
        		// For example, 7300 s gives 7300/3600 = 2, so the label is 2 timer.
        		elapsedTime = Math.round(timeElapsed /3600) + " timer";
        	}
        }
        else {
            // I dag sine timer er over, så det eldste er dager
        	if (Math.round(timeElapsed /86400) > 1) {
        		elapsedTime = Math.round(timeElapsed /86400) + " dager";
        	}
        	else {
        		elapsedTime = Math.round(timeElapsed /86400) + " dag";
        	}        
        }
		return elapsedTime;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getPuretext() {
		return puretext;
	}
	public void setPuretext(String puretext) {
		this.puretext = puretext;
	}
	
}
