/*
 * Robolectric tests for this package's custom views and dialogs. Each test gets a fresh
 * AppCompatActivity from setUp, drives a widget through clicks or the main looper, and checks what
 * it shows or what its callback receives. The fields calls and date collect what callbacks
 * deliver. JUnit makes a new test instance for each test, so they start at zero and null every
 * time. The date picker tests reach the dialog through the fragment tagged "DatePicker", so they
 * idle the main looper before looking it up.
 */
package com.soldedor.midasprincipal.util.customView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CustomViewTest {
    AppCompatActivity activity;
    /**
     * Callbacks add to this. The swipe test adds 1 on success and 10 on cancel, so the sum shows
     * which callbacks ran.
     */
    int calls;
    /**
     * date[0] takes the first string a date listener receives and date[1] the second; the first is
     * yyyy-MM-dd and the second uses Nepali digits and month names.
     */
    String[] date = new String[2];

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views can attach to its
        // window and dialogs can show.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void languageDialogStoresAndAppliesTheChoice() {
        // The dialog is expected to show itself from the constructor, so the test fetches it
        // through ShadowDialog rather than keeping a reference.
        new LanguageDialog(activity, () -> calls++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lng_nepali).performClick();
        // Choosing Nepali is checked in three places: the static code the views read, the stored
        // preference under selectedlanguage, and the resources locale.
        assertEquals("np", SplashActivity.sl);
        assertEquals("np", PreferenceManager.getDefaultSharedPreferences(activity).getString("selectedlanguage", null));
        assertEquals("np", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(1, calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void likeViewHoldsItsButtons() {
        LikeView view = new LikeView(activity);
        assertSame(view, view.like.getParent());
        assertSame(view, view.comment.getParent());
    }

    @Test
    public void loaderShowsTheViewsOfItsMode() {
        // false asks for spinner mode and true for download mode; show() and setmsg() return the
        // loader, so the calls chain.
        LoaderDialog spinner = new LoaderDialog(activity, "wait", false).show();
        assertEquals(View.VISIBLE, spinner.progressBar1.getVisibility());
        assertEquals(View.VISIBLE, spinner.cancel.getVisibility());
        assertEquals(View.GONE, spinner.downloadprg.getVisibility());
        assertEquals(View.GONE, spinner.stopd.getVisibility());
        LoaderDialog download = new LoaderDialog(activity, "wait", true).show().setmsg("half");
        download.progress(50);
        assertEquals(View.VISIBLE, download.downloadprg.getVisibility());
        assertEquals(View.VISIBLE, download.stopd.getVisibility());
        assertEquals(View.GONE, download.progressBar1.getVisibility());
        assertEquals(View.GONE, download.cancel.getVisibility());
        assertEquals(50, download.downloadprg.getProgress());
        assertEquals("half", download.text.getText().toString());
    }

    @Test
    public void loaderCancelCallsBackAndOnlyItsButtonsClose() {
        LoaderDialog spinner = new LoaderDialog(activity, "wait", false).show().setCancle(() -> calls++);
        // Back is expected to be ignored. Only cancel in spinner mode or stopd in download mode
        // closes the dialog, and each runs the callback once, so calls ends at 2.
        spinner.dialog.onBackPressed();
        assertTrue(spinner.dialog.isShowing());
        spinner.cancel.performClick();
        assertFalse(spinner.dialog.isShowing());
        LoaderDialog download = new LoaderDialog(activity, "wait", true).show().setCancle(() -> calls++);
        download.stopd.performClick();
        assertFalse(download.dialog.isShowing());
        assertEquals(2, calls);
    }

    private android.app.DatePickerDialog pickerDialog() {
        // Idling runs the pending fragment transaction; before that, findFragmentByTag would find
        // nothing.
        shadowOf(getMainLooper()).idle();
        // The fragment's own dialog is a platform android.app.DatePickerDialog, so its picker and
        // buttons can be driven directly.
        return (android.app.DatePickerDialog) ((DatePickerDialog)
                activity.getSupportFragmentManager().findFragmentByTag("DatePicker")).getDialog();
    }

    private void pick(int year, int month, int day) {
        android.app.DatePickerDialog dialog = pickerDialog();
        // updateDate takes a zero-based month, and the positive button confirms it.
        dialog.getDatePicker().updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void datePickerOpensOnTodayAndReportsTheChosenDate() {
        new MidasDatePicker(activity.getSupportFragmentManager(), (f, s) -> { date[0] = f; date[1] = s; });
        // The picker is expected to open on today's date; only the day of the month is compared.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), pickerDialog().getDatePicker().getDayOfMonth());
        pick(2080, 0, 5);
        // Month index 0 is reported as 01.
        assertEquals("2080-01-05", date[0]);
        assertEquals("५ बैशाख, २०८०", date[1]);
    }

    @Test
    public void datePickerRangeFollowsTheType() {
        OnDateSelect listener = (f, s) -> date[0] = f;
        new MidasDatePicker(activity, activity.getSupportFragmentManager(), "to", "2024-05-10", listener);
        // For "to", 2024-05-10 is the earliest allowed date, so picking 3 May (month index 4) is
        // raised to it. For "from" it is the latest, so 30 December is lowered to it. Any other
        // type sets no limit, and 2024-12-30 comes through.
        pick(2024, 4, 3);
        assertEquals("2024-05-10", date[0]);
        new MidasDatePicker(activity, activity.getSupportFragmentManager(), "from", "2024-05-10", listener);
        pick(2024, 11, 30);
        assertEquals("2024-05-10", date[0]);
        new MidasDatePicker(activity, activity.getSupportFragmentManager(), "other", "2024-05-10", listener);
        pick(2024, 11, 30);
        assertEquals("2024-12-30", date[0]);
    }

    @Test
    public void nepaliFormatters() {
        // getNumber swaps ASCII digits for Devanagari ones and leaves every other character as it
        // is.
        assertEquals("१२-३a", MidasDatePicker.getNumber("12-3a"));
        assertEquals("12", MidasDatePicker.monthFormatter(12));
        assertEquals("चैत्र", MidasDatePicker.getMonth(12));
    }

    private View snackbar(String msg) {
        shadowOf(getMainLooper()).idle();
        // The support library's snackbar_text view is found only after the looper has run the
        // show. The tests expect at most two lines and centred text.
        TextView text = activity.findViewById(R.id.snackbar_text);
        assertEquals(msg, text.getText().toString());
        assertEquals(2, text.getMaxLines());
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The text's grandparent is the snackbar layout whose background carries the colour.
        return (View) text.getParent().getParent();
    }

    @Test
    public void snackBarsAreRedOrGreen() {
        View content = activity.findViewById(android.R.id.content);
        SnackBar.View(activity, content, "failed");
        assertEquals(activity.getResources().getColor(android.R.color.holo_red_dark),
                ((ColorDrawable) snackbar("failed").getBackground()).getColor());
        // A fresh activity means the lookup by snackbar_text cannot reach the first snackbar's
        // view.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SnackBar.ViewSuccess(activity, activity.findViewById(android.R.id.content), "saved");
        assertEquals(activity.getResources().getColor(android.R.color.holo_green_dark),
                ((ColorDrawable) snackbar("saved").getBackground()).getColor());
    }

    @Test
    public void swipDialogButtonsDismissThenNotify() {
        SwipDialog dialog = new SwipDialog(activity, "Renew?", new OnDialogSelect() {
            public void onSuccess() { calls += 1; }
            public void onCancel() { calls += 10; }
        });
        // The dialog is not attached until show(). Each button must detach it before calling back,
        // and 1 plus 10 equals 11 only if each button fired once.
        assertNull(dialog.swipeDialog.getParent());
        dialog.show().cntn.performClick();
        assertNull(dialog.swipeDialog.getParent());
        dialog.show().cancel.performClick();
        assertNull(dialog.swipeDialog.getParent());
        assertEquals(11, calls);
    }

    @Test
    public void toasterReshowsEverySecond() {
        // After ten idle seconds, the counts pin how often Toaster shows: 4 times for 5000 ms,
        // then 2 more for 1500 ms.
        Toaster.makeLongToast(activity, "hold", 5000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("hold", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ShadowToast.shownToastCount());
        Toaster.makeLongToast(activity, "short", 1500);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(6, ShadowToast.shownToastCount());
    }
}
