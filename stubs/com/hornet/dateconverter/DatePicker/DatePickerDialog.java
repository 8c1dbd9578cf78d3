package com.hornet.dateconverter.DatePicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Stand-in for the date converter library's DatePickerDialog, which no registry serves: a plain
 * spinner date picker on the given date, within the limits set, that reports the date confirmed.
 * Months are zero-based, as in Calendar.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    OnDateSetListener listener;
    int year;
    int month;
    int day;
    Calendar minDate;
    Calendar maxDate;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar;
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = calendar;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                android.R.style.Theme_Holo_Light_Dialog, new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int d) {
                        listener.onDateSet(DatePickerDialog.this, y, m, d);
                    }
                }, year, month, day);
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }
}
