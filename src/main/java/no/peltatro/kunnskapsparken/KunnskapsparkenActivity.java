/*
 * Builds the launcher tab host: onCreate sets the main layout, then adds five tabs in a fixed
 * order through addTab. Each label serves as both the tab's tag and its indicator text.
 */
package no.peltatro.kunnskapsparken;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The start: one tab for each part of the event.
 */
public class KunnskapsparkenActivity extends TabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The order of these calls is the order of the tabs, and tests look each tab up by this
        // label.
        addTab("Aktuelt", AktueltGroupActivity.class);
        addTab("Program", ProgramActivity.class);
        addTab("Stands", StandsGroupActivity.class);
        addTab("Partnere", BedriftGroupActivity.class);
        addTab("Instagram", InstagramActivity.class);
    }

    private void addTab(String label, Class<?> activity) {
        TabHost tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, activity)));
    }
}
