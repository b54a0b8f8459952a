/*
 * Fetches the program action, turns each JSON object into a Program and hands the array to a
 * ProgramActivity on the main thread.
 */
package no.peltatro.rest;

import org.json.JSONException;
import org.json.JSONObject;

import no.peltatro.kunnskapsparken.ProgramActivity;

/**
 * Downloads the program entries, then calls setProgram and loadListView.
 */
public class GetProgramFromRest extends GetFromRest<Program> {

	private final ProgramActivity activity;

	public GetProgramFromRest(ProgramActivity activity) {
		super("program", Program.class);
		this.activity = activity;
	}

	@Override
	Program parse(JSONObject json) throws JSONException {
		// Both timestamps pass on as unparsed strings, and a missing key makes GetFromRest return
		// an empty array.
		return new Program(json.getInt("id"), json.getString("starttimestamp"), json.getString("stoptimestamp"),
				json.getString("tittel"), json.getString("undertittel"));
	}

	@Override
	protected void onPostExecute(Program[] program) {
		activity.setProgram(program);
		activity.loadListView();
	}
}
