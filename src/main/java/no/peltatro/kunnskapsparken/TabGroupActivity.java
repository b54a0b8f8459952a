package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import java.util.ArrayList;

/**
 * A tab that keeps a stack of child activities: each child started here is shown in place of the
 * one before it, and Back closes the top child and shows the one below it again.
 */
public class TabGroupActivity extends ActivityGroup {

    /**
     * Ids in the order started; the last one is the child now shown.
     */
    private final ArrayList<String> idStack = new ArrayList<String>();

    /**
     * Starts the child under the given id and shows its window as this group's content.
     */
    public void startChildActivity(String id, Intent intent) {
        Window window = getLocalActivityManager().startActivity(id, intent);
        // The id is pushed only when a window came back, so the stack matches what is shown.
        if (window != null) {
            idStack.add(id);
            setContentView(window.getDecorView());
        }
    }

    @Override
    public void onBackPressed() {
        int size = idStack.size();
        // With one child left, Back falls to the default handling, which finishes the whole tab.
        if (size > 1) {
            LocalActivityManager manager = getLocalActivityManager();
            // Finishes the top child for good and drops its id.
            manager.destroyActivity(idStack.remove(size - 1), true);
            // The child below is still alive: starting it again resumes it and shows it as it was.
            String id = idStack.remove(size - 2);
            startChildActivity(id, manager.getActivity(id).getIntent());
        } else {
            super.onBackPressed();
        }
    }

    /** On a device, Back finishes the child that has the focus; the group closes it here. */
    @Override
    public void finishFromChild(Activity child) {
        onBackPressed();
    }
}
