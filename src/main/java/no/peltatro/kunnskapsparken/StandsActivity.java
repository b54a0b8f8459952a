/*
 * Lists the stands by company logo. onCreate sets the shared list layout and starts
 * GetStandsFromRest, which is given this activity. setBedrift stores the fetched array, and
 * loadListView binds it through a StandsAdapter with the bedrift_item row layout.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.os.Bundle;
import android.widget.ListView;

import no.peltatro.adapters.StandsAdapter;
import no.peltatro.rest.Bedrift;
import no.peltatro.rest.GetStandsFromRest;

public class StandsActivity extends Activity {
	
	private static final String TAG = "StandsActivity";
	protected static LocalActivityManager mLocalActivityManager;
	
	ListView lv;
	Bedrift[] bedrift;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        lv = (ListView)findViewById(R.id.list);
        
        setContentView(R.layout.list);
        downloadStands();
    }
    
    private void downloadStands() {
    	GetStandsFromRest downloadStands = new GetStandsFromRest(this);
    	downloadStands.execute();
	}

    public void setBedrift(Bedrift[] bedrift) {
    	this.bedrift = bedrift;
    }
    
	/**
	 * The adapter is built from the array stored by the last setBedrift call, so that call must
	 * come first.
	 */
	public void loadListView() {
		StandsAdapter adapter = new StandsAdapter(this, R.layout.bedrift_item, bedrift);
		
		lv = (ListView)findViewById(R.id.list);
		lv.setAdapter(adapter);
	}
	
}
