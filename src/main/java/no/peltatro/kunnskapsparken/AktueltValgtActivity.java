/*
 * Displays one news item whose title, date, text and link arrive as Intent extras, and offers a
 * button that opens the link in another app.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import no.peltatro.rest.Aktuelt;

public class AktueltValgtActivity extends Activity {
	
    private static final String TAG = "AktueltValgtActivity";
	
	Aktuelt[] aktuelt;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aktuelt);
        
        TextView title = (TextView)findViewById(R.id.title);
        TextView date = (TextView)findViewById(R.id.dato);
        TextView text = (TextView)findViewById(R.id.text);
        Button button = (Button)findViewById(R.id.readmorebutton);
        
        // An empty link hides the read-more button; the extras and the link must be present, since
        // the string is dereferenced here.
        if (getIntent().getExtras().getString("link").length() == 0) 
        {
			button.setVisibility(View.GONE);
		}
        
        title.setText(getIntent().getExtras().getString("title"));
        date.setText(getIntent().getExtras().getString("date"));
        text.setText(getIntent().getExtras().getString("text"));
    }
    
    /**
     * Takes a View so it can serve as a button click handler. It passes the link unchanged in an
     * ACTION_VIEW Intent, with no scheme added, unlike the company screen.
     */
    public void loadWebPage(View view){

    	Intent i = new Intent(Intent.ACTION_VIEW);
    	i.setData(Uri.parse(getIntent().getExtras().getString("link")));
    	startActivity(i);

    }

}
