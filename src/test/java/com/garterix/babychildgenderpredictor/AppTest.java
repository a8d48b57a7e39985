/*
 * Drives the app under Robolectric, starting from its manifest launch intent. The helpers chain
 * together: startApp builds the launcher activity, and predict fills the name and age fields,
 * picks a spinner month, presses Predict and takes the next started intent. openBoyScreen then
 * builds the boy screen from that intent. The tests check which result screen the form picks, the
 * field errors and focus, the boy screen's share chooser, its ad-click counters in shared
 * preferences, its device toasts and its interstitial log lines.
 */
package com.garterix.babychildgenderpredictor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the app, each started where the app starts it: the launcher activity that the
 * manifest names, and the result screens that its Predict button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Starts the activity that the package's launcher intent names, so each test begins where a
     * user would.
     */
    private static ChineaseMethodInfoActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry ever stops naming this activity.
        assertEquals(ChineaseMethodInfoActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its views and listeners
        // exist before any helper touches them.
        return Robolectric.buildActivity(ChineaseMethodInfoActivity.class, launch).setup().get();
    }

    private static void selectMonth(ChineaseMethodInfoActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinner_months)).setSelection(position);
        // The spinner's selection callback is posted to the main looper; idling it runs the
        // callback before anything reads SelectedMonth.
        shadowOf(getMainLooper()).idle();
    }

    /** Fills the form, presses Predict and returns the result screen it started, or null. */
    private static Intent predict(ChineaseMethodInfoActivity activity, String name, String age, int month) {
        ((EditText) activity.findViewById(R.id.etMotherName)).setText(name);
        ((EditText) activity.findViewById(R.id.etMotherAge)).setText(age);
        selectMonth(activity, month);
        activity.findViewById(R.id.button_predict).performClick();
        // Returns null when nothing was started, which is how the failing-form tests detect that
        // no result opened; each call also consumes that intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Expects a result screen to open; the name is fixed and only age and month vary.
     */
    private static String resultOf(String age, int month) {
        return predict(startApp(), "Mary", age, month).getComponent().getClassName();
    }

    private static ItsBoyActivity openBoyScreen() {
        // Age 18 with month position 1 yields the boy screen, as
        // tableListsGirlMonthsForSomeAgesAndBoyMonthsForOthers asserts.
        Intent result = predict(startApp(), "Mary", "18", 1);
        return Robolectric.buildActivity(ItsBoyActivity.class, result).setup().get();
    }

    private static void assertError(EditText field, String error) {
        // String.valueOf turns a missing error into "null", so the assertion fails rather than
        // throwing.
        assertEquals(error, String.valueOf(field.getError()));
        // The form is expected to move focus to the field that failed.
        assertTrue(field.isFocused());
    }

    @Test
    public void startShowsTheForm() {
        ChineaseMethodInfoActivity activity = startApp();
        assertTrue(activity.findViewById(R.id.etMotherName) instanceof EditText);
        EditText age = activity.findViewById(R.id.etMotherAge);
        // Masking keeps only the class bits, so variation flags such as signed or decimal do not
        // affect the check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, age.getInputType() & InputType.TYPE_MASK_CLASS);
        Spinner spin = activity.findViewById(R.id.spinner_months);
        String[] months = {"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};
        assertEquals(months.length, spin.getCount());
        for (int i = 0; i < months.length; i++) {
            assertEquals(months[i], spin.getItemAtPosition(i));
        }
        assertTrue(activity.findViewById(R.id.button_predict).isShown());
        // A log entry under this tag shows that StartAppAd.showAd was called during startup.
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }

    @Test
    public void pickingAMonthStoresItAndColoursItBlack() {
        ChineaseMethodInfoActivity activity = startApp();
        selectMonth(activity, 4);
        // Spinner positions start at zero, so position 4 is the fifth month, May.
        assertEquals("May", activity.SelectedMonth);
        Spinner spin = activity.findViewById(R.id.spinner_months);
        assertEquals(activity.getResources().getColor(R.color.Black),
                ((TextView) spin.getSelectedView()).getCurrentTextColor());
    }

    @Test
    public void predictOpensTheResultOfTheTable() {
        // Age 18 with position 0 (January) is expected to give the girl screen.
        assertEquals(ItsGirlActivity.class.getName(), resultOf("18", 0));
    }

    @Test
    public void tableListsGirlMonthsForSomeAgesAndBoyMonthsForOthers() {
        // Age 18 lists girl months, so an unlisted month gives boy.
        assertEquals(ItsBoyActivity.class.getName(), resultOf("18", 1));
        // Age 21 lists boy months: listed gives boy, unlisted gives girl.
        assertEquals(ItsBoyActivity.class.getName(), resultOf("21", 0));
        assertEquals(ItsGirlActivity.class.getName(), resultOf("21", 1));
    }

    @Test
    public void emptyNameGetsTheErrorAndNoResultOpens() {
        ChineaseMethodInfoActivity activity = startApp();
        // Focus starts on the age field, so assertError proves that the failed check moved it to
        // the name field.
        activity.findViewById(R.id.etMotherAge).requestFocus();
        assertNull(predict(activity, "", "30", 0));
        assertError(activity.findViewById(R.id.etMotherName), "Cannot be empty");
    }

    @Test
    public void formChecksStopAtTheFirstFailingField() {
        ChineaseMethodInfoActivity activity = startApp();
        EditText age = activity.findViewById(R.id.etMotherAge);
        // With both fields empty, the name check fails first; the age field staying free of errors
        // shows the checks stop there.
        assertNull(predict(activity, "", "", 0));
        assertNull(age.getError());

        // The rows cover an empty age and the values just outside each end of the accepted 18 to
        // 45 range.
        String[][] cases = {
                {"", "Cannot be empty"},
                {"17", "Please enter age between 18 to 45 years."},
                {"46", "Please enter age between 18 to 45 years."}};
        for (String[] c : cases) {
            // Each case gets a fresh activity, so an error or focus left by the previous case
            // cannot satisfy this one.
            activity = startApp();
            assertNull(predict(activity, "Mary", c[0], 0));
            assertError(activity.findViewById(R.id.etMotherAge), c[1]);
        }
    }

    @Test
    public void boyScreenShowsTheOutcomeAndItsShareButtons() {
        ItsBoyActivity activity = openBoyScreen();
        // The first child of the content frame is the layout root, and the outcome text is
        // expected to be that root's first child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.its_boy), ((TextView) layout.getChildAt(0)).getText().toString());
        assertTrue(activity.findViewById(R.id.button_shareboy).isShown());
        assertTrue(activity.findViewById(R.id.fab).isShown());
    }

    @Test
    public void shareButtonsStartAChooserWithTheirMessage() {
        ItsBoyActivity activity = openBoyScreen();
        int[] buttons = {R.id.button_shareboy, R.id.fab};
        // Messages line up by index with the buttons and are matched with contains, so surrounding
        // text can change.
        String[] messages = {"predict your future Baby gender then", "Pregnancy Calendar"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click's chooser is taken in turn, so the second pass sees only the fab's
            // intent.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(activity.getString(R.string.app_name),
                    chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(messages[i]));
        }
    }

    @Test
    public void girlScreenShowsTheOutcome() {
        Intent result = predict(startApp(), "Mary", "18", 0);
        Activity activity = Robolectric.buildActivity(ItsGirlActivity.class, result).setup().get();
        // Here the text view is expected to be the root of the content itself, unlike the boy
        // screen's nested layout.
        TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.its_girl), text.getText().toString());
    }

    @Test
    public void adClickedCountsUpBothCounters() {
        ItsBoyActivity activity = openBoyScreen();
        SharedPreferences sp = activity.getSharedPreferences("BabyChildGender", 0);
        // commit writes synchronously, so adClicked reads 4 and 10 and is expected to leave 5 and
        // 11.
        sp.edit().putInt("TodayBoyAdClicked", 4).putInt("TotalAllAds", 10).commit();
        activity.adClicked();
        assertEquals(5, sp.getInt("TodayBoyAdClicked", 0));
        assertEquals(11, sp.getInt("TotalAllAds", 0));
    }

    @Test
    public void deviceDetailsShowsTwoToasts() {
        ItsBoyActivity activity = openBoyScreen();
        activity.getDeviceDetails();
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // showedToast searches every toast shown, while the latest toast must be the device name,
        // so the id toast has to come first.
        assertTrue(ShadowToast.showedToast("android_id : " + id));
        assertEquals("DeviceName : " + Build.MANUFACTURER + " " + Build.MODEL, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialIsSetUpLoadedAndShown() {
        ItsBoyActivity activity = openBoyScreen();
        activity.showInterstitial();
        // Joins all log messages under the activity's tag into one string; it also serves as the
        // failure message so the real logs show up when an assertion fails.
        String logs = String.valueOf(ShadowLog.getLogsForTag("ItsBoyActivity").stream()
                .map(log -> log.msg).collect(Collectors.toList()));
        // The interstitial's load() reports failure with a message naming its placement id, and
        // the activity is expected to log that message.
        assertTrue(logs, logs.contains("Unable to load interstitial ad (error message: no ad network here, placement 0"));
        assertTrue(logs, logs.contains("onAdDisplayFailed FAILED"));
    }
}
