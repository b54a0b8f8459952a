/*
 * Shows one company's name and info from Intent extras, with buttons to visit its web page and to
 * e-mail it. onCreate hides each button when its extra fails a simple text check. The click
 * handlers loadWebPage and sendEpost read the same extras again when pressed, so the Intent must
 * carry all four strings.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class StandsValgtActivity extends Activity {
	
	 ListView lv;
	 String tag = "StandsValgtActivity";
     
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        setContentView(R.layout.bedrift_valgt);
	        
	        TextView navn = (TextView)findViewById(R.id.bedrift_navn);
	        TextView info = (TextView)findViewById(R.id.bedrift_info);
	        
	        navn.setText(getIntent().getExtras().getString("navn"));
	        info.setText(getIntent().getExtras().getString("info"));
	        
	        Button wb = (Button)findViewById(R.id.readmorebutton);
	        Button ep = (Button)findViewById(R.id.epostbutton);
	        
	        if(!getIntent().getExtras().getString("webside").contains("www."))
	        {
	        	wb.setVisibility(View.GONE);
	        }
	        
	        if(!getIntent().getExtras().getString("epost").contains("@"))
	        {
	        	ep.setVisibility(View.GONE);
	        }
	    }
	    
	    public void loadWebPage(View v){
	    	String url = getIntent().getExtras().getString("webside");
	    	if(!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
	    	Intent i = new Intent(Intent.ACTION_VIEW);
	    	i.setData(Uri.parse(url));
	    	startActivity(i);
	    }
	    
	    public void sendEpost(View v){

	    	Log.d(tag,getIntent().getExtras().getString("epost"));
	    	
	    	// The message/rfc822 type limits the chooser to mail apps, and the address is passed
	    	// as a one-element array, the form that EXTRA_EMAIL takes.
	    	Intent i = new Intent(Intent.ACTION_SEND);
	    	i.setType("message/rfc822");
	    	i.putExtra(Intent.EXTRA_EMAIL, new String[]{getIntent().getExtras().getString("epost")});
	    	// If startActivity throws ActivityNotFoundException, a short toast tells the user that
	    	// no e-mail client is installed, instead of the exception propagating.
	    	try {
	    		startActivity(Intent.createChooser(i, "Send mail..."));
	    	} catch (ActivityNotFoundException ex) {
	    		Toast.makeText(this, "Du har ikke installert noen e-post klient p\u00e5 telefonen din.", Toast.LENGTH_SHORT).show();
	    	}
	    	
	    }

}
