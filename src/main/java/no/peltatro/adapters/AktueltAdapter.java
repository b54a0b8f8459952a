/*
 * Binds an array of Aktuelt items to list rows showing title and date, and makes each row open a
 * detail screen. getView reuses recycled rows through a holder stored in the row's tag. It fills
 * the two TextViews from the array element at the given position, then installs a click listener.
 * The listener copies the item's title, text, date and link into an Intent and passes it to the
 * enclosing TabGroupActivity, so the detail screen opens inside the same tab. The context passed
 * in must be an AktueltActivity whose parent is a TabGroupActivity, since both casts depend on it.
 */
package no.peltatro.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import no.peltatro.kunnskapsparken.AktueltActivity;
import no.peltatro.kunnskapsparken.AktueltValgtActivity;
import no.peltatro.kunnskapsparken.R;
import no.peltatro.kunnskapsparken.TabGroupActivity;
import no.peltatro.rest.Aktuelt;

public class AktueltAdapter extends ArrayAdapter<Aktuelt> {
	
	Context context;
    int layoutResourceId;    
    /**
     * This is the same array the superclass wraps, so data[position] and getItem(position) yield
     * the same element.
     */
    Aktuelt data[] = null;
	private LayoutInflater inflater;
    
    public AktueltAdapter(Context context, int layoutResourceId, Aktuelt[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AktueltHolder holder = null;
       
        // A row is inflated only when no recycled view is offered; the holder caches the two
        // TextView lookups so a reused row skips findViewById.
        if(row == null) {
            LayoutInflater inflater = ((AktueltActivity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            
            holder = new AktueltHolder();
            holder.title = (TextView)row.findViewById(R.id.title);
            holder.dato = (TextView)row.findViewById(R.id.dato);
            
            row.setTag(holder);
        }
        else {
            holder = (AktueltHolder)row.getTag();
        }
        
        Aktuelt aktuelt = data[position];
        holder.title.setText(aktuelt.getTitle());
        holder.dato.setText(aktuelt.getDate());
        
        // A new listener is attached on every bind and replaces the one on a recycled row, so a
        // click always uses the row's current position.
        View.OnClickListener handler = new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
				Intent intent = new Intent(AktueltAdapter.this.context, AktueltValgtActivity.class);
 
                Aktuelt aktuelt = AktueltAdapter.this.getItem(position);
 
                intent.putExtra("title", aktuelt.getTitle());
                intent.putExtra("text", aktuelt.getText());
                intent.putExtra("date", aktuelt.getDate());
                intent.putExtra("link", aktuelt.getLink());
 
                ((TabGroupActivity)((AktueltActivity)AktueltAdapter.this.context).getParent()).startChildActivity("AktueltValgtActivity", intent);
            }
        };
        row.setOnClickListener(handler);
        
        return row;
    }
    
    static class AktueltHolder {
        TextView title;
        TextView dato;
    }
    
}
