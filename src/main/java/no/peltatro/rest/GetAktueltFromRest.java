/*
 * Fetches the aktuelt action and turns each JSON object into one Aktuelt.
 */
package no.peltatro.rest;

import org.json.JSONException;
import org.json.JSONObject;

import no.peltatro.kunnskapsparken.AktueltActivity;

/**
 * Downloads the news items, then calls setAktuelt and loadListView.
 */
public class GetAktueltFromRest extends GetFromRest<Aktuelt> {

	private final AktueltActivity activity;

	public GetAktueltFromRest(AktueltActivity activity) {
		super("aktuelt", Aktuelt.class);
		this.activity = activity;
	}

	@Override
	Aktuelt parse(JSONObject json) throws JSONException {
		// getString throws JSONException when a key is missing, and GetFromRest then drops the
		// whole list and returns an empty array, so every item must carry all four keys.
		return new Aktuelt(json.getString("title"), json.getString("text"), json.getString("date"), json.getString("link"));
	}

	@Override
	protected void onPostExecute(Aktuelt[] aktuelt) {
		activity.setAktuelt(aktuelt);
		activity.loadListView();
	}
}
