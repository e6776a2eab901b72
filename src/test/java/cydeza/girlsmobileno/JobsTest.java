/*
 * Drives the app in Robolectric as a user would: launch, tap a country, tap a person, then press
 * the number button. Expected values are read by reflection from the opened activities' own
 * arrays, so the tests check how data is bound to views, not what the data is. tap only records
 * the intent an activity asked to start, and Start.start then builds that activity. Timed
 * behaviour is checked by moving the main looper's clock forward with idle.
 */
package cydeza.girlsmobileno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's jobs, each run as the app joins it: launcher, then a country's list, then a profile.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Same order as the launcher rows; index i must open Pop_Display(i + 1) after a row tap.
     */
    private static final String[] LISTS = {"Us_list", "Uk_list", "Australian_list",
            "Canadian_list", "Singapore_list", "Russian_list", "Germany_list"};

    @Test
    public void launcherShowsTheCountriesAndOpensEachList() throws Exception {
        Activity main = Start.launch();
        String[] countries = {"US", "UK", "Australia", "Canada", "Singapore", "Russia", "Germany"};
        for (int i = 0; i < LISTS.length; i++) {
            assertEquals(countries[i], text(row(main, R.id.country_list, i)));
            // getComponent is non-null only because MainActivity builds explicit intents from
            // classes.
            assertEquals("cydeza.girlsmobileno.CountryList." + LISTS[i],
                    tap(main, R.id.country_list, i).getComponent().getClassName());
        }
    }

    @Test
    public void eachListShowsOneRowPerName() throws Exception {
        Activity main = Start.launch();
        for (int country = 0; country < LISTS.length; country++) {
            // The launcher stays open across iterations; each tap's intent is taken off
            // Robolectric's queue by getNextStartedActivity, so it is not reused.
            Activity list = Start.start(tap(main, R.id.country_list, country)).get();
            // getDeclaredField sees only fields declared on the runtime class itself, so these
            // names must be declared there and not inherited.
            String[] gname = field(list, "gname");
            String[] age = field(list, "Age");
            String[] city = field(list, "city");
            int[] vImg = field(list, "vImg");
            assertEquals(gname.length, ((ListView) list.findViewById(R.id.girls_list)).getCount());
            for (int i = 0; i < gname.length; i++) {
                View row = row(list, R.id.girls_list, i);
                assertEquals(gname[i], text(row.findViewById(R.id.txt_name)));
                assertEquals(age[i], text(row.findViewById(R.id.txt_Age)));
                assertEquals(city[i], text(row.findViewById(R.id.txt_city)));
                assertEquals(vImg[i], picture(row.findViewById(R.id.img_link)));
            }
        }
    }

    @Test
    public void tappedRowOpensItsCountrysProfile() throws Exception {
        for (int country = 0; country < LISTS.length; country++) {
            Activity list = list(country);
            // The last row is used, e.g. a list of 10 names gives pos 9.
            int pos = ((String[]) field(list, "gname")).length - 1;
            Activity profile = Start.start(tap(list, R.id.girls_list, pos)).get();
            // For example, country 0 (US) must open Pop_Display1.
            assertEquals("Pop_Display" + (country + 1), profile.getClass().getSimpleName());
            assertEquals(((int[]) field(list, "vImg"))[pos], picture(profile.findViewById(R.id.ivpic)));
            assertEquals(((String[]) field(list, "gname"))[pos], text(profile.findViewById(R.id.tvName)));
            assertEquals(((String[]) field(list, "city"))[pos], text(profile.findViewById(R.id.tvCity)));
            // ginter is read from the profile yet indexed by the list row, so the profile's arrays
            // must run parallel to the list's.
            assertEquals(((String[]) field(profile, "ginter"))[pos],
                    text(profile.findViewById(R.id.tv_Relation)));
        }
    }

    @Test
    public void buttonRevealsTheNumberAfterTheCountdown() throws Exception {
        for (int country = 0; country < LISTS.length; country++) {
            Activity list = list(country);
            int pos = ((String[]) field(list, "gname")).length - 1;
            Activity profile = Start.start(tap(list, R.id.girls_list, pos)).get();
            profile.findViewById(R.id.btn_get_number).performClick();
            TextView tv2 = ShadowDialog.getLatestDialog().findViewById(R.id.tv2);
            // A zero-length idle runs only the tasks already due, so the first countdown text is
            // shown.
            idle(Duration.ZERO);
            assertTrue(text(tv2).startsWith("After remaining: "));
            idle(Duration.ofSeconds(4));
            assertTrue(text(tv2).startsWith("After remaining: "));
            // 6 s have now passed in total; the number must have replaced the countdown, which was
            // still running at 4 s.
            idle(Duration.ofSeconds(2));
            assertEquals(((String[]) field(profile, "mo_number"))[pos], text(tv2));
        }
    }

    /**
     * The first five profiles show the loaded ad 8 s after a resume; leaving the screen cancels
     * the pending show. A dismissal cancels any other pending show, and later resumes schedule none.
     */
    @Test
    public void interstitialShowsOnceAfterEightSeconds() throws Exception {
        for (int country = 0; country < 5; country++) {
            ActivityController<? extends Activity> profile = Start.start(tap(list(country), R.id.girls_list, 0));
            Handler handler = field(profile.get(), "handler");
            Runnable runnable = field(profile.get(), "runnable");
            // setup() includes onResume, so a show is already pending.
            assertTrue(handler.hasCallbacks(runnable));
            idle(Duration.ofSeconds(3));
            profile.pause();
            assertFalse(handler.hasCallbacks(runnable));
            profile.resume();
            idle(Duration.ofSeconds(7));
            // The resume restarted the full 8 s. Continuing from the earlier 3 s, it would have
            // fired after 5 more seconds.
            assertTrue(handler.hasCallbacks(runnable));
            idle(Duration.ofSeconds(2));
            // 9 s after the resume the show has run, and the stub dismisses it at once.
            assertFalse(handler.hasCallbacks(runnable));
            profile.pause().resume();
            assertFalse(handler.hasCallbacks(runnable));
        }
    }

    /**
     * Each call launches a fresh launcher, so no earlier test state is shared.
     */
    private static Activity list(int country) throws Exception {
        return Start.start(tap(Start.launch(), R.id.country_list, country)).get();
    }

    private static View row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // A null convertView makes the adapter build a new row, so this works without the ListView
        // being laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(row(activity, listId, position), position, position);
        // Returns null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int picture(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void idle(Duration duration) {
        // Runs every posted or delayed main-thread task that falls due within the duration.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
