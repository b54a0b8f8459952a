package no.peltatro.rest;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URL;
import java.util.Scanner;

/**
 * Downloads one list from the event's API off the main thread. The subclass turns each JSON
 * object into an item and hands the list to its activity in onPostExecute, on the main thread.
 * When the download or the JSON fails, the list is empty.
 */
public abstract class GetFromRest<T> extends AsyncTask<Void, Void, T[]> {

	static final String API = "http://api.logo-service.example/kunnskap/api.php?action=";

	private final String action;
	private final Class<T> type;

	GetFromRest(String action, Class<T> type) {
		this.action = action;
		this.type = type;
	}

	abstract T parse(JSONObject json) throws JSONException;

	@SuppressWarnings("unchecked")
	@Override
	protected T[] doInBackground(Void... params) {
		// An error status throws from openStream, so it too ends in the catch below.
		try (InputStream in = new URL(API + action).openStream()) {
			// "\\A" makes the whole body one token; an empty body throws, which gives an empty
			// list.
			JSONArray json = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			// The element class is needed because a generic array can't be made directly.
			T[] list = (T[]) Array.newInstance(type, json.length());
			for (int i = 0; i < list.length; i++) {
				list[i] = parse(json.getJSONObject(i));
			}
			return list;
		} catch (Exception e) {
			Log.w("GetFromRest", "Could not load " + action, e);
			return (T[]) Array.newInstance(type, 0);
		}
	}

	static Bedrift parseBedrift(JSONObject json) throws JSONException {
		return new Bedrift(json.getInt("id"), json.getString("navn"), json.getString("info"),
				json.getString("webside"), json.getString("epost"), json.getInt("width"), json.getInt("height"));
	}
}
