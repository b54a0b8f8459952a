/*
 * Opens each of the five tabs in launcher order through App, which waits for its downloads. It
 * prints the visible text and image views of the shown activity, then draws the tab's whole decor
 * view into an ARGB bitmap saved as tab-LABEL.png. The stub stops in finally, so a failure in any
 * tab still frees its port. Native graphics mode lets draw render real pixels into the bitmap.
 */
package no.peltatro.kunnskapsparken;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kunnskap.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not a test): starts the app under Robolectric against the API
 * stand-in, opens each tab as a device would, prints what it shows and saves a PNG of it under
 * target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStub stub = new ApiStub(App.STUB_PORT, ApiStub.DATA);
        try {
            KunnskapsparkenActivity launcher = App.start();
            for (String tag : new String[] {"Aktuelt", "Program", "Stands", "Partnere", "Instagram"}) {
                Activity tab = App.openTab(launcher, tag);
                System.out.println("== " + tag + " (" + App.shown(tab).getClass().getSimpleName() + ")");
                print(App.shown(tab).findViewById(android.R.id.content));
                View screen = tab.getWindow().getDecorView();
                // The size comes from the laid-out decor view; a zero width or height would make
                // createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                // FileOutputStream does not create directories, so target/ must already exist.
                try (FileOutputStream out = new FileOutputStream("target/tab-" + tag + ".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } finally {
            stub.stop();
        }
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, along with its whole
     * subtree. Text views print their text, and image views print a logo with its size or a
     * placeholder line, which covers a null drawable too. Other groups recurse.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Object drawable = ((ImageView) view).getDrawable();
            System.out.println(drawable instanceof BitmapDrawable
                    ? "  [logo " + ((BitmapDrawable) drawable).getBitmap().getWidth() + "x" + ((BitmapDrawable) drawable).getBitmap().getHeight() + "]"
                    : "  [placeholder]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
