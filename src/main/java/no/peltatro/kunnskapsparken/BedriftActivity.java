/*
 * Lists partner companies by logo. onCreate sets the shared list layout and starts
 * GetBedrifterFromRest, which is given this activity. The array stored through setBedrift is bound
 * by loadListView into a BedriftAdapter using the bedrift_item row layout.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.os.Bundle;
import android.widget.ListView;

import no.peltatro.adapters.BedriftAdapter;
import no.peltatro.rest.Bedrift;
import no.peltatro.rest.GetBedrifterFromRest;

public class BedriftActivity extends Activity {
	
	private static final String TAG = "StandsActivity";
	protected static LocalActivityManager mLocalActivityManager;
	
	ListView lv;
	Bedrift[] bedrift;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        lv = (ListView)findViewById(R.id.list);
        
        setContentView(R.layout.list);
        downloadBedrifter();
        
    }
    
    private void downloadBedrifter() {
    	GetBedrifterFromRest downloadBedrifter = new GetBedrifterFromRest(this);
    	downloadBedrifter.execute();
	}

    public void setBedrift(Bedrift[] bedrift) {
    	this.bedrift = bedrift;
    }
    
	/**
	 * Uses the array from the last setBedrift call, so that call has to come first; the list view
	 * is fetched again after the layout has been set.
	 */
	public void loadListView() {
		BedriftAdapter adapter = new BedriftAdapter(this, R.layout.bedrift_item, bedrift);
		
		lv = (ListView)findViewById(R.id.list);
		lv.setAdapter(adapter);
	}
	
}
