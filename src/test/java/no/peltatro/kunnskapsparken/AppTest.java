/*
 * Drives the whole app under Robolectric against an ApiStub that serves the data folder. Each test
 * gets a fresh stub and launcher, opens a tab through App, and checks the rows, detail screens and
 * intents it produces. The helpers tap, back and assertShows check that a tab shows its chosen
 * item in place of the list and then returns to the very same list activity. Expected texts and
 * counts follow the JSON and PNG files in that folder.
 */
package no.peltatro.kunnskapsparken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import kunnskap.ApiStub;
import no.peltatro.lazy.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Holds the broken data file written by listsStayEmptyWhenTheApiFails; JUnit deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStub stub;
    private KunnskapsparkenActivity launcher;

    @Before
    public void start() throws Exception {
        // STUB_PORT is the http.proxyPort system property, so the app's requests to the API's host
        // arrive at this stub.
        stub = new ApiStub(App.STUB_PORT, ApiStub.DATA);
        launcher = App.start();
    }

    @After
    public void stop() {
        // Frees the port so the next test's stub can bind to the same one.
        stub.stop();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Looks the list up in the activity the tab currently shows, so for a tab group it is the top
     * child's list, not the group's.
     */
    private static ListView list(Activity tab) {
        return App.shown(tab).findViewById(R.id.list);
    }

    /** Taps the row, checks that the chosen item shows in the same tab, and returns it. */
    private static Activity tap(Activity tab, int row, Class<?> shows) throws Exception {
        // getChildAt counts laid-out rows, so the row must be on screen; settle lets the new item
        // finish starting and loading before it is inspected.
        list(tab).getChildAt(row).performClick();
        App.settle();
        Activity item = App.shown(tab);
        assertEquals(shows, item.getClass());
        assertShows(tab, item);
        return item;
    }

    /** The tab's content is the child's window. */
    private static void assertShows(Activity tab, Activity child) {
        ViewGroup content = tab.findViewById(android.R.id.content);
        // A count of one shows the earlier window was replaced, not left beside the new one.
        assertEquals(1, content.getChildCount());
        assertSame(child.getWindow().getDecorView(), content.getChildAt(0));
    }

    private static void back(Activity tab) throws Exception {
        // Back goes to the tab itself, which for a group decides which child to show next.
        tab.onBackPressed();
        App.settle();
    }

    /**
     * The button must be visible, and its click must start an activity with exactly this action
     * and data; a null data matches an intent that carries none, such as a chooser.
     */
    private static void assertOpens(Activity item, int button, String action, String data) {
        View view = item.findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // getNextStartedActivity gives null when nothing was started, so a click that starts
        // nothing fails on the next line.
        Intent started = shadowOf(item).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(data, started.getDataString());
    }

    @Test
    public void launcherHasFiveTabsEachNamingItsActivity() {
        // Each pair is a tab label and the simple class name its intent must name; the package
        // comes from R so the check follows the app's package.
        String[][] tabs = {
                {"Aktuelt", "AktueltGroupActivity"}, {"Program", "ProgramActivity"}, {"Stands", "StandsGroupActivity"},
                {"Partnere", "BedriftGroupActivity"}, {"Instagram", "InstagramActivity"}};
        for (String[] tab : tabs) {
            assertEquals(R.class.getPackage().getName() + "." + tab[1], App.tabIntent(launcher, tab[0]).getComponent().getClassName());
        }
    }

    @Test
    public void newsListsItemsOpensOneInTheSameTabAndBackShowsTheList() throws Exception {
        Activity tab = App.openTab(launcher, "Aktuelt");
        Activity news = App.shown(tab);
        ListView list = list(tab);
        // getChildCount counts laid-out rows, so this also needs all three news items to fit on
        // the screen.
        assertEquals(3, list.getChildCount());
        assertEquals("Velkommen til Kunnskapsparken", text(list.getChildAt(0), R.id.title));
        assertEquals("12.12.2026", text(list.getChildAt(0), R.id.dato));

        Activity item = tap(tab, 1, AktueltValgtActivity.class);
        assertEquals("Ny stand på plass", text(item.getWindow().getDecorView(), R.id.title));
        assertEquals("11.12.2026", text(item.getWindow().getDecorView(), R.id.dato));
        assertEquals("Årets siste stand er klar i hall B.", text(item.getWindow().getDecorView(), R.id.text));
        // The second item has no link, so its read-more button is hidden.
        assertEquals(View.GONE, item.findViewById(R.id.readmorebutton).getVisibility());

        back(tab);
        // assertSame proves Back showed the same list activity again, not a new one.
        assertSame(news, App.shown(tab));
        assertShows(tab, news);

        item = tap(tab, 0, AktueltValgtActivity.class);
        // The first item has a link, and read-more opens it as a VIEW intent.
        assertOpens(item, R.id.readmorebutton, Intent.ACTION_VIEW, "http://www.example.org/velkommen");
    }

    @Test
    public void programmeListsStartTitleAndSubtitle() throws Exception {
        ListView list = list(App.openTab(launcher, "Program"));
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(1);
        // The row shows only the hour and minute of the entry's start timestamp.
        assertEquals("10:00", text(row, R.id.start));
        assertEquals("Foredrag: Fremtidens jobber", text(row, R.id.tittel));
        assertEquals("Sal 1", text(row, R.id.undertittel));
    }

    @Test
    public void standsShowLogosAndOpenTheChosenCompany() throws Exception {
        Activity tab = App.openTab(launcher, "Stands");
        ListView list = list(tab);
        assertEquals(3, list.getChildCount());
        Bitmap logo = ((BitmapDrawable) ((ImageView) list.getChildAt(0)).getDrawable()).getBitmap();
        // The first stand's logo was downloaded and decoded, and its width matches the logo file
        // served for that company.
        assertEquals(120, logo.getWidth());
        // The third row has no logo to load, so ImageLoader leaves the ColorDrawable placeholder
        // in place.
        assertTrue(((ImageView) list.getChildAt(2)).getDrawable() instanceof ColorDrawable);

        // A web page with www. but no scheme, and an e-mail address.
        Activity item = tap(tab, 0, StandsValgtActivity.class);
        assertEquals("Nordlys Data", text(item.getWindow().getDecorView(), R.id.bedrift_navn));
        assertEquals("Programvare for skip og havn.", text(item.getWindow().getDecorView(), R.id.bedrift_info));
        assertOpens(item, R.id.readmorebutton, Intent.ACTION_VIEW, "http://www.nordlysdata.example");
        // E-mail goes through a chooser, so its data is null and only the action is checked.
        assertOpens(item, R.id.epostbutton, Intent.ACTION_CHOOSER, null);
        back(tab);

        // A scheme is kept; an address without @ hides the e-mail button.
        item = tap(tab, 1, StandsValgtActivity.class);
        assertOpens(item, R.id.readmorebutton, Intent.ACTION_VIEW, "https://www.fjordlab.example");
        assertEquals(View.GONE, item.findViewById(R.id.epostbutton).getVisibility());
        back(tab);

        // A web page without www. hides the web button; with no e-mail app, a toast tells so.
        item = tap(tab, 2, StandsValgtActivity.class);
        assertEquals(View.GONE, item.findViewById(R.id.readmorebutton).getVisibility());
        // With checkActivities on, startActivity throws when no activity resolves the intent,
        // which is how a phone without an e-mail app is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        item.findViewById(R.id.epostbutton).performClick();
        assertEquals("Du har ikke installert noen e-post klient p\u00e5 telefonen din.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partnersListLogosAndOpenTheChosenCompany() throws Exception {
        Activity tab = App.openTab(launcher, "Partnere");
        ListView list = list(tab);
        // Two partners against three stands, as the bedrifter and stands files hold different
        // companies.
        assertEquals(2, list.getChildCount());
        assertTrue(((ImageView) list.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        // Partner details open in StandsValgtActivity as well.
        Activity item = tap(tab, 1, StandsValgtActivity.class);
        assertEquals("Vestlandsbanken", text(item.getWindow().getDecorView(), R.id.bedrift_navn));
    }

    @Test
    public void instagramShowsItsLayout() throws Exception {
        Activity tab = App.openTab(launcher, "Instagram");
        assertTrue(text(tab.getWindow().getDecorView(), R.id.textView1).contains("Instagram"));
    }

    @Test
    public void aLateLogoForAnEarlierAddressIsNotShown() throws Exception {
        // A bare view and loader outside any list, so only the shared address map decides what is
        // shown.
        ImageView view = new ImageView(launcher);
        ImageLoader loader = new ImageLoader(launcher);
        String logo = "http://api.logo-service.example/kunnskap/api.php?action=showlogo&bedriftid=";
        loader.DisplayImage(logo + "1", view);
        // The first download is done and its result is posted, but the main looper has not run
        // yet, so that post is still pending.
        App.awaitDownloads();
        // The row is bound again, to a company with no logo, before the first logo is handed on.
        loader.DisplayImage(logo + "3", view);
        // Settle runs the pending post, which finds the view's address is now the one ending in 3
        // and skips it; logo 3 fails to load, so nothing else is posted and the view stays empty.
        App.settle();
        assertNull(view.getDrawable());
    }

    @Test
    public void listsStayEmptyWhenTheApiFails() throws Exception {
        // An empty temporary folder, so the only file the stub can serve is the one written next.
        File data = folder.getRoot();
        // The JSON stops after the first key, so the JSONArray constructor throws and GetFromRest
        // returns an empty array.
        Files.write(new File(data, "aktuelt.json").toPath(), "[{\"title\": ".getBytes());
        stub.stop();
        // Same port, so the app still reaches the new stub.
        stub = new ApiStub(App.STUB_PORT, data);
        // JSON that doesn't parse, then an error status (no file), then no server at all.
        assertEquals(0, list(App.openTab(launcher, "Aktuelt")).getCount());
        // No program.json, so the stub answers 404 and opening the stream throws.
        assertEquals(0, list(App.openTab(launcher, "Program")).getCount());
        stub.stop();
        // The stub is stopped, so the connection is refused; each of the three cases ends in
        // GetFromRest's catch, leaving zero adapter items.
        assertEquals(0, list(App.openTab(launcher, "Stands")).getCount());
    }
}
