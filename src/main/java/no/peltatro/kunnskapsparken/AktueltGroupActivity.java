/*
 * Tab host for the news section: after the base TabGroupActivity setup, it starts AktueltActivity
 * as its first child under the id "AktueltActivity".
 */
package no.peltatro.kunnskapsparken;

import android.content.Intent;
import android.os.Bundle;

public class AktueltGroupActivity extends TabGroupActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        startChildActivity("AktueltActivity", new Intent(this, AktueltActivity.class));
    }
}
