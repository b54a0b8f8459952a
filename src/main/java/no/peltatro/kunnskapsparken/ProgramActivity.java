/*
 * Shows the event programme. onCreate sets the shared list layout and starts a GetProgramFromRest
 * task that is given this activity. The Program array set through setProgram is turned by
 * loadListView into a ProgramAdapter with the program_list_item row layout.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.os.Bundle;
import android.widget.ListView;

import no.peltatro.adapters.ProgramAdapter;
import no.peltatro.rest.GetProgramFromRest;
import no.peltatro.rest.Program;

public class ProgramActivity extends Activity {
	
	private static final String TAG = "ProgramActivity";
	protected static LocalActivityManager mLocalActivityManager;
	
	ListView lv;
	Program[] program;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        lv = (ListView)findViewById(R.id.list);
        
        setContentView(R.layout.list);
        downloadProgram();
        
    }
    
    /**
     * This is public, unlike the download methods of the other list screens, so it can be called
     * again from outside to start another fetch.
     */
    public void downloadProgram() {
    	GetProgramFromRest downloadProgram = new GetProgramFromRest(this);
    	downloadProgram.execute();
	}

    /**
     * Must run after setProgram, since the adapter wraps the array stored at the time of the call.
     */
    public void loadListView() {
    	ProgramAdapter adapter = new ProgramAdapter(this, R.layout.program_list_item, program);
		
		lv = (ListView)findViewById(R.id.list);
		lv.setAdapter(adapter);
	}

	public Program[] getProgram() {
		return program;
	}

	public void setProgram(Program[] program) {
		this.program = program;
	}
	
}
