/*
 * Fills list rows with a Program's start time, title and subtitle, and has no click handling.
 * getView inflates a row only when none is recycled and caches the three TextViews in a holder
 * stored as the row's tag. It reads the Program at the same index from the array given to the
 * constructor. The context must be a ProgramActivity, since inflation goes through its layout
 * inflater.
 */
package no.peltatro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import no.peltatro.kunnskapsparken.ProgramActivity;
import no.peltatro.kunnskapsparken.R;
import no.peltatro.rest.Program;

public class ProgramAdapter extends ArrayAdapter<Program> {
	
	Context context;
    int layoutResourceId;    
    Program data[] = null;
	private LayoutInflater inflater;
    
    public ProgramAdapter(Context context, int layoutResourceId, Program[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ProgramHolder holder = null;
       
        if(row == null) {
            LayoutInflater inflater = ((ProgramActivity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            
            holder = new ProgramHolder();
            holder.start = (TextView)row.findViewById(R.id.start);
            holder.tittel = (TextView)row.findViewById(R.id.tittel);
            holder.undertittel = (TextView)row.findViewById(R.id.undertittel);
            
            row.setTag(holder);
        }
        else {
            holder = (ProgramHolder)row.getTag();
        }
        
        // The start value is shown exactly as getStarttimestamp returns it; no time formatting
        // takes place here.
        Program program = data[position];
        holder.start.setText(program.getStarttimestamp());
        holder.tittel.setText(program.getTittel());
        holder.undertittel.setText(program.getUndertittel());
        
        return row;
    }
    
    /**
     * Holds the views found once at inflation, so rebinding a recycled row only calls setText.
     */
    static class ProgramHolder {
        TextView start;
        TextView tittel;
        TextView undertittel;
    }
    
}
