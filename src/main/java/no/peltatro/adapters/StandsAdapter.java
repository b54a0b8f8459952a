/*
 * Shows company logos for the stands list and opens a company's detail screen when its row is
 * tapped. Rows are recycled through a holder with one ImageView, and each bind starts a logo fetch
 * keyed by the company id. A listener then packs name, info, web page and e-mail into an Intent
 * for StandsValgtActivity, launched through the parent TabGroupActivity. The context must be a
 * StandsActivity inside a TabGroupActivity, as the inflater lookup and the click handler cast to
 * both.
 */
package no.peltatro.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import no.peltatro.kunnskapsparken.R;
import no.peltatro.kunnskapsparken.StandsActivity;
import no.peltatro.kunnskapsparken.StandsValgtActivity;
import no.peltatro.kunnskapsparken.TabGroupActivity;
import no.peltatro.lazy.ImageLoader;
import no.peltatro.rest.Bedrift;

public class StandsAdapter extends ArrayAdapter<Bedrift> {
	Context context;
    int layoutResourceId;    
    Bedrift data[] = null;
	private LayoutInflater inflater;
    
    public StandsAdapter(Context context, int layoutResourceId, Bedrift[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        BedriftHolder holder = null;
       
        if(row == null) {
            LayoutInflater inflater = ((StandsActivity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            
            holder = new BedriftHolder();
            holder.imgView = (ImageView)row.findViewById(R.id.bed_image);
            
            row.setTag(holder);
        }
        else {
            holder = (BedriftHolder)row.getTag();
        }
        
        Bedrift bedrift = data[position];
        
        // Failures while creating the loader or requesting the image are only printed, so a row
        // without a logo still gets its click handler and is returned.
        try
        {
        	ImageLoader il = new ImageLoader(context);
        	il.DisplayImage("http://api.logo-service.example/kunnskap/api.php?action=showlogo&bedriftid=" + bedrift.getId(), holder.imgView);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        
        View.OnClickListener handler = new View.OnClickListener(){
            @Override
            public void onClick(View arg0) {
				StandsActivity ak = (StandsActivity)StandsAdapter.this.context;

				// Both creating the Intent and starting it go through the parent tab group, so the
				// detail screen replaces the list inside the same tab.
				Intent intent = new Intent(ak.getParent(), StandsValgtActivity.class);
				
                Bedrift bedrift = StandsAdapter.this.getItem(position);
 
                intent.putExtra("navn", bedrift.getNavn());
                intent.putExtra("info", bedrift.getInfo());
                intent.putExtra("webside", bedrift.getWebside());
                intent.putExtra("epost", bedrift.getEpost());
                
                ((TabGroupActivity)ak.getParent()).startChildActivity("StandsValgtActivity", intent);
            }
        };
        row.setOnClickListener(handler);
        
        return row;
    }
    
    /**
     * Keeps the logo view so a recycled row avoids a new findViewById.
     */
    static class BedriftHolder {
        ImageView imgView;
    }
    
}
