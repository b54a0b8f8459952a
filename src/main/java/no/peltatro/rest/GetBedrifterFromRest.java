/*
 * Fetches the bedrifter action into Bedrift objects through the shared parseBedrift. This is the
 * same parsing GetStandsFromRest uses, and the array goes to a BedriftActivity on the main thread.
 */
package no.peltatro.rest;

import org.json.JSONException;
import org.json.JSONObject;

import no.peltatro.kunnskapsparken.BedriftActivity;

/**
 * Downloads the partner companies, then calls setBedrift and loadListView.
 */
public class GetBedrifterFromRest extends GetFromRest<Bedrift> {

	private final BedriftActivity activity;

	public GetBedrifterFromRest(BedriftActivity activity) {
		super("bedrifter", Bedrift.class);
		this.activity = activity;
	}

	@Override
	Bedrift parse(JSONObject json) throws JSONException {
		return parseBedrift(json);
	}

	@Override
	protected void onPostExecute(Bedrift[] bedrift) {
		activity.setBedrift(bedrift);
		activity.loadListView();
	}
}
