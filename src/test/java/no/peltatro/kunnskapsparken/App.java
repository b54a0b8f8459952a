package no.peltatro.kunnskapsparken;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TabHost;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs the app under Robolectric as a device would: starts the launcher, then opens a tab by
 * building the activity that the tab's intent names.
 */
final class App {

    /**
     * Without -Dhttp.proxyPort this is null, and unboxing it throws when App is first used.
     */
    static final int STUB_PORT = Integer.getInteger("http.proxyPort");

    static KunnskapsparkenActivity start() {
        // LocalActivityManager can't start a child on SDK 35 under Robolectric with this flag on.
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl();
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
        return Robolectric.buildActivity(KunnskapsparkenActivity.class).setup().get();
    }

    static Intent tabIntent(KunnskapsparkenActivity launcher, String tag) {
        TabHost.TabSpec spec = shadowOf(launcher.getTabHost()).getSpecByTag(tag);
        return shadowOf(spec).getContentAsIntent();
    }

    /** Opens the tab and waits until what it loads is shown. */
    @SuppressWarnings("unchecked")
    static Activity openTab(KunnskapsparkenActivity launcher, String tag) throws Exception {
        Intent intent = tabIntent(launcher, tag);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Built from the tab's own intent, as TabHost would start it.
        Activity tab = Robolectric.buildActivity(type, intent).setup().get();
        if (tab instanceof ActivityGroup) {
            // A device sets the parent of a group's child itself; Robolectric's shadow does not.
            shadowOf(shown(tab)).setParent(tab);
        }
        settle();
        return tab;
    }

    /** The activity a tab shows: a group's current child, or the tab itself. */
    static Activity shown(Activity tab) {
        return tab instanceof ActivityGroup ? ((ActivityGroup) tab).getLocalActivityManager().getCurrentActivity() : tab;
    }

    /** Waits, for up to 10 s, until no download is under way; what they hand on waits on the main looper. */
    static void awaitDownloads() throws InterruptedException {
        // Downloads from both GetFromRest and ImageLoader run on this pool.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // 10000 ms at 20 ms a poll is up to 500 checks; after that it returns without error.
        long end = System.currentTimeMillis() + 10000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until no download is under way and nothing is left to show. */
    static void settle() throws InterruptedException {
        // Repeats because shown results can start new downloads, such as logos for list rows.
        do {
            // Advances the clock 50 ms and runs what is due on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            awaitDownloads();
        } while (!shadowOf(Looper.getMainLooper()).isIdle());
    }
}
