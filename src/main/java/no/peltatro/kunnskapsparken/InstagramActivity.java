/*
 * Shows the static instagram layout and nothing else; unlike the other tab screens, it starts no
 * download and has no list to fill.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.os.Bundle;

public class InstagramActivity extends Activity {
	
	private static final String TAG = "InstagramActivity";
	protected static LocalActivityManager mLocalActivityManager;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
        setContentView(R.layout.instagram);
        
    }
    
	
}
