/*
 * Checks Tweet's age text by formatting a moment some seconds in the past with an English-locale
 * date pattern, then reading it back through getCreated_at.
 */
package no.peltatro.kunnskapsparken;

import static org.junit.Assert.assertEquals;

import no.peltatro.rest.Tweet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TweetTest {

    private static String age(long seconds) throws Exception {
        Tweet tweet = new Tweet();
        Date created = new Date(System.currentTimeMillis() - seconds * 1000);
        tweet.setCreated_at(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).format(created));
        return tweet.getCreated_at();
    }

    @Test
    public void ageIsToldInMinutesHoursOrDays() throws Exception {
        // Most cases add ten seconds beyond a whole unit, so the test's own run time cannot push
        // them under the boundary. 30 hours still gives 1 dag.
        assertEquals("5 min", age(5 * 60 + 10));
        assertEquals("1 time", age(3600 + 10));
        assertEquals("5 timer", age(5 * 3600 + 10));
        assertEquals("1 dag", age(30 * 3600));
        assertEquals("3 dager", age(3 * 86400 + 10));
    }
}
