/*
 * Shows the news list. onCreate sets the shared list layout and starts a GetAktueltFromRest task
 * that is given this activity. The array stored by setAktuelt is what loadListView later wraps in
 * an AktueltAdapter using the aktuelt_list_item row layout.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.os.Bundle;
import android.widget.ListView;

import no.peltatro.adapters.AktueltAdapter;
import no.peltatro.rest.Aktuelt;
import no.peltatro.rest.GetAktueltFromRest;

public class AktueltActivity extends Activity {
	
    private static final String TAG = "AktueltActivity";
    protected static LocalActivityManager mLocalActivityManager;
	
	ListView lv;
	Aktuelt[] aktuelt;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        lv = (ListView)findViewById(R.id.list);
        
        setContentView(R.layout.list);
        downloadAktuelt();
    }
    
    private void downloadAktuelt() {
    	GetAktueltFromRest downloadAktuelt = new GetAktueltFromRest(this);
		downloadAktuelt.execute();
	}
    
    /**
     * This must follow setAktuelt, because the adapter is built from whatever array is stored at
     * this moment. It looks the list view up again after the layout is set.
     */
    public void loadListView() {
		AktueltAdapter adapter = new AktueltAdapter(this, R.layout.aktuelt_list_item, aktuelt);
		
		lv = (ListView)findViewById(R.id.list);
		lv.setAdapter(adapter);
	}

	public Aktuelt[] getAktuelt() {
		return aktuelt;
	}

	public void setAktuelt(Aktuelt[] aktuelt) {
		this.aktuelt = aktuelt;
	}

}
