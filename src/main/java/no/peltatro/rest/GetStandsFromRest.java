/*
 * Fetches the stands action with the same parseBedrift parsing as the partner list, but hands the
 * result to a StandsActivity. On any failure that activity receives an empty array.
 */
package no.peltatro.rest;

import org.json.JSONException;
import org.json.JSONObject;

import no.peltatro.kunnskapsparken.StandsActivity;

/**
 * Downloads the stands, then calls setBedrift and loadListView.
 */
public class GetStandsFromRest extends GetFromRest<Bedrift> {

	private final StandsActivity activity;

	public GetStandsFromRest(StandsActivity activity) {
		super("stands", Bedrift.class);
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
