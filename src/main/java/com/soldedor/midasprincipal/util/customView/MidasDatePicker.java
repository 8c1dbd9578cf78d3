/*
 * Opens a DatePickerDialog preset to today and turns the picked date into two strings: a
 * zero-padded "year-month-day" value and a display form built from the months and digits tables.
 * The first constructor can bound the range from a "yyyy-MM-dd" date, and the second has no
 * bounds. Both report through OnDateSelect and keep the last pick in the day, month, year and
 * string fields.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.hornet.dateconverter.DatePicker.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MidasDatePicker {
    OnDateSelect cl = null;

    int day;
    int month;
    int year;

    String final_date;
    String string_date;

    DatePickerDialog dpd;

    /**
     * With type "from", mindate becomes the latest allowed date; with "to", it becomes the
     * earliest. Any other type, or a null mindate, leaves the picker unbounded. type must be
     * non-null because equals is called on it.
     */
    public MidasDatePicker(Activity activity, FragmentManager fragm, String type, String mindate, OnDateSelect listener) {
        cl=listener;
        Calendar now = Calendar.getInstance();
         dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int myear, int mmonth, int dayOfMonth) {
                        // The picker's month is zero-based, so it is shifted to 1–12 before
                        // formatting and table lookup. For example, 2077, 0, 5 gives "2077-01-05"
                        // and a display string built from day 5, months[0] and year 2077.
                        day = dayOfMonth; month = mmonth + 1; year = myear;
                        final_date = year + "-" + monthFormatter(month) + "-" + dayFormatter(day);
                        string_date = getNumber(String.valueOf(day)) + " " + getMonth(month) + ", " + getNumber("" + year);
                        if (cl != null) {
                            cl.onDateSelect(final_date, string_date);
                        }
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        );

        if (type.equals("from")) {
            if (mindate != null) {
                dpd.setMaxDate(convertStringFormat(mindate));
            }
        } else if (type.equals("to")) {
            if (mindate != null) {
                dpd.setMinDate(convertStringFormat(mindate));
            }
        }

        dpd.show(fragm, "DatePicker");

    }

    public MidasDatePicker(FragmentManager fragm, OnDateSelect listener) {
        Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int myear, int mmonth, int dayOfMonth) {
                        day = dayOfMonth; month = mmonth + 1; year = myear;
                        final_date = year + "-" + monthFormatter(month) + "-" + dayFormatter(day);
                        string_date = getNumber(String.valueOf(day)) + " " + getMonth(month) + ", " + getNumber("" + year);
                        if (listener != null) {
                            listener.onDateSelect(final_date, string_date);
                        }
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(fragm, "DatePicker");
    }
    /**
     * Parses through the formatter, then returns the formatter's own Calendar, which parse has set
     * to the parsed date. If parsing fails, the exception is only printed and that calendar is
     * still returned.
     */
    public Calendar convertStringFormat(String str) {

        SimpleDateFormat format = null;

        try {

            format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            format.parse(str);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return format.getCalendar();

    }

    //month format
    public static String monthFormatter(int month) {

        // Pads to two digits: 3 gives "03", and 12 stays "12".
        return month < 10 ? "0" + month : String.valueOf(month);

    }

    //day format
    public static String dayFormatter(int day) {

        return day < 10 ? "0" + day : String.valueOf(day);

    }

    //month list
    public static final String[] months = {"बैशाख", "जेष्ठ", "अषाढ", "श्रावण", "भाद्र", "असोज", "कात्तिक", "मंसिर", "पौष", "माघ", "फाल्गुन", "चैत्र"};

    //get month string
    public static String getMonth(int month) {

        // Expects 1 to 12; any other value throws ArrayIndexOutOfBoundsException.
        return months[month - 1];

    }

    //custom digit table
    public static final char[] digits = {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};

    //formatter method
    public static String getNumber(String dataString) {

        String tmp = "";

        for (int i = 0; i < dataString.length(); i++) {

            char c = dataString.charAt(i);

            // Each ASCII digit is replaced by the digits entry at its value and every other
            // character is kept as is. For example, "5," maps the 5 and keeps the comma; an empty
            // string returns empty.
            if (c >= '0' && c <= '9') {

                tmp += digits[Integer.parseInt("" + c)];

            } else {

                tmp += c;

            }

        }

        return tmp;

    }
}
