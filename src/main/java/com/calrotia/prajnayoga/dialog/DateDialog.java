/*
 * Shows date-entry pop-ups for a year, a month and year, or a day, month and year, and reports the
 * choice through a DateListener callback. Each Display method builds a fresh DateDialog on the
 * stored context with the shared dialog_date layout. It hides the fields it does not need, wires
 * text watchers, a month spinner and Set and Cancel buttons, then fills in the fields and shows
 * the dialog. Every edit re-runs a validator with no listener, so only the error line changes; the
 * Set button runs the same validator with the listener, which fires onDateSet and dismisses only
 * when all checks pass. The bounded variant checks month and year against minimum and maximum date
 * strings instead of fixed year limits.
 */
package com.calrotia.prajnayoga.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calrotia.prajnayoga.R;
import com.calrotia.prajnayoga.utility.L;
import com.calrotia.prajnayoga.utility.UtilsKt;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The instance mainly acts as a launcher: its context builds the separate dialogs that are shown,
 * and none of the Display methods shows this instance itself.
 */
public class DateDialog extends Dialog {

    public DateDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DateDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public DateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Set by whichever constructor ran; every Display method and both validators use it to build
     * the new dialog and to read string resources.
     */
    private Context context;

    /**
     * Year-only picker: the day field and month spinner are hidden, and a year is accepted when it
     * has at least four digits and lies within 1900 to 2100 inclusive. On success the listener
     * gets day "01" and month "01" as strings and 1 and 1 as numbers, so for 2023 it receives
     * ("01", "01", "2023", 1, 1, 2023).
     */
    public void DisplayYearDialog(int year, final DateListener dateListener) {
        final DateDialog dateDialog = new DateDialog(context, R.style.DateTimeDialog);
        dateDialog.setTitle("");
        dateDialog.setContentView(R.layout.dialog_date);
        TextView textView = dateDialog.findViewById(R.id.textView);
        textView.setText(context.getString(R.string.str_choose_year));
        final TextView ErrorTextView = (TextView) dateDialog.findViewById(R.id.errorTextView);
        ErrorTextView.setVisibility(View.GONE);
        final EditText editTextDate = (EditText) dateDialog.findViewById(R.id.editTextDate);
        final Spinner spinnerMonth = (Spinner) dateDialog.findViewById(R.id.spinnerMonths);
        final EditText editTextYear = (EditText) dateDialog.findViewById(R.id.editTextYear);
        editTextDate.setVisibility(View.GONE);
        spinnerMonth.setVisibility(View.GONE);
        Button Set = (Button) dateDialog.findViewById(R.id.ButtonSet);
        Button Cancel = (Button) dateDialog.findViewById(R.id.ButtonCancel);
        // Validates on each keystroke but never calls the listener, so typing only shows or hides
        // the error line: "19" fails the length check and shows the enter-year message, while
        // "2200" shows the range message.
        editTextYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strYear = editTextYear.getText().toString();
                if (strYear.length() == 0 || strYear.length() < 4) {
                    ErrorTextView.setText(context.getString(R.string.str_enter_year));
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    if (Integer.parseInt(strYear) > 2100 || Integer.parseInt(strYear) < 1900) {
                        ErrorTextView.setText(context.getString(R.string.str_minmax_year));
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        ErrorTextView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Repeats the watcher's checks because a Set press is the only path that reports a year
        // and closes the dialog.
        Set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String strYear = editTextYear.getText().toString();
                if (strYear.length() == 0 || strYear.length() < 4) {
                    ErrorTextView.setText(context.getString(R.string.str_enter_year));
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    if (Integer.parseInt(strYear) > 2100 || Integer.parseInt(strYear) < 1900) {
                        ErrorTextView.setText(context.getString(R.string.str_minmax_year));
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        ErrorTextView.setVisibility(View.GONE);
                        dateListener.onDateSet("01", "01", strYear, Integer.parseInt("1"), 1, Integer.parseInt(strYear));
                        dateDialog.dismiss();
                    }
                }
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dateDialog.dismiss();
            }
        });

        // Set after the watcher is attached, so the starting year is validated at once; a year
        // outside 1900 to 2100 shows the range message as soon as the dialog opens.
        editTextYear.setText("" + year);
        // With cancel disabled, back presses and outside taps do not close the dialog; only Set
        // with a valid year or Cancel dismisses it.
        dateDialog.setCancelable(false);
        // Centres the window; the same attributes object is then fetched again, given a light 0.2
        // dim behind the dialog, and written back so the window applies both changes.
        dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dateDialog.getWindow().setAttributes(lp);
        dateDialog.show();
    }

    /**
     * Month-and-year picker: the day field is filled with "01" and hidden, so validateFields
     * always sees day 1, and only the year limits and the month matter. month is a zero-based
     * spinner position, so 0 selects JAN, and txtLabel replaces the heading only when it is
     * non-empty.
     */
    public void DisplayMonthYearDialog(String txtLabel, int month, int year, final DateListener dateListener) {
        final DateDialog dateDialog = new DateDialog(context, R.style.DateTimeDialog);
        dateDialog.setTitle("");
        dateDialog.setContentView(R.layout.dialog_date);
        if (txtLabel != null && txtLabel.length() > 0) {
            TextView textView = dateDialog.findViewById(R.id.textView);
            textView.setText(txtLabel);
        }
        final TextView ErrorTextView = (TextView) dateDialog.findViewById(R.id.errorTextView);
        ErrorTextView.setVisibility(View.GONE);
        final EditText editTextDate = (EditText) dateDialog.findViewById(R.id.editTextDate);
        final Spinner spinnerMonth = (Spinner) dateDialog.findViewById(R.id.spinnerMonths);
        final EditText editTextYear = (EditText) dateDialog.findViewById(R.id.editTextYear);

        Button Set = (Button) dateDialog.findViewById(R.id.ButtonSet);
        Button Cancel = (Button) dateDialog.findViewById(R.id.ButtonCancel);

        // All three edit sources re-run validateFields with a null listener, so they refresh the
        // error line without reporting a date.
        editTextDate.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editTextYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passing the listener here lets validateFields report the date and dismiss the
                // dialog when every check passes.
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, dateListener);
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        // The spinner position doubles as the zero-based month that GregorianCalendar expects, so
        // this array must stay in January-to-December order; the listener receives the position
        // plus one.
        String[] monthname = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL",
                "AUG", "SEP", "OCT", "NOV", "DEC"};
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_text, monthname);
        monthAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown);

        spinnerMonth.setAdapter(monthAdapter);

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View selectedView, int pos, long id) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Filled in before the year; the check this triggers sees an empty year field and shows
        // the enter-year message, and setting the year text below re-runs validation, which hides
        // the error first.
        editTextDate.setText("01");
        editTextDate.setVisibility(View.GONE);
        spinnerMonth.setSelection(month);
        editTextYear.setText("" + year);

        dateDialog.setCancelable(false);
        dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dateDialog.getWindow().setAttributes(lp);

        dateDialog.show();
    }

    /**
     * Full day-month-year picker using the same validation as the month-year dialog, with the day
     * field visible when day is positive. For example, pressing Set with day 31, APR and year 2024
     * does not report a date; it shows the selected-month message with 30 appended, because April
     * has 30 days.
     */
    public void DisplayDialog(String txtLabel, int day, int month, int year, final DateListener dateListener) {
        final DateDialog dateDialog = new DateDialog(context, R.style.DateTimeDialog);
        dateDialog.setTitle("");
        dateDialog.setContentView(R.layout.dialog_date);

        if (txtLabel != null && txtLabel.length() > 0) {
            TextView textView = dateDialog.findViewById(R.id.textView);
            textView.setText(txtLabel);
        }

        final TextView ErrorTextView = (TextView) dateDialog.findViewById(R.id.errorTextView);
        ErrorTextView.setVisibility(View.GONE);
        final EditText editTextDate = (EditText) dateDialog.findViewById(R.id.editTextDate);
        final Spinner spinnerMonth = (Spinner) dateDialog.findViewById(R.id.spinnerMonths);
        final EditText editTextYear = (EditText) dateDialog.findViewById(R.id.editTextYear);

        Button Set = (Button) dateDialog.findViewById(R.id.ButtonSet);
        Button Cancel = (Button) dateDialog.findViewById(R.id.ButtonCancel);

        editTextDate.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editTextYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, dateListener);
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        String[] monthname = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL",
                "AUG", "SEP", "OCT", "NOV", "DEC"};
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_text, monthname);
        monthAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown);

        spinnerMonth.setAdapter(monthAdapter);

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View selectedView, int pos, long id) {
                validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // A non-positive day hides the day field, which then holds day 1 as the month-year dialogs
        // report, so validateFields passes it.
        if (day <= 0) {
            editTextDate.setVisibility(View.GONE);
        }
        editTextDate.setText("" + (day <= 0 ? 1 : day));
        spinnerMonth.setSelection(month);
        editTextYear.setText("" + year);

        dateDialog.setCancelable(false);
        dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dateDialog.getWindow().setAttributes(lp);

        dateDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty day, day 0, day above 31,
     * year shorter than four digits, year outside 1900 to 2100, then a day beyond the selected
     * month's length. The error line is hidden first, so each call leaves either no message or the
     * single message for the first failure. The listener is called and the dialog dismissed only
     * when a listener is passed and every check passes.
     */
    private void validateFields(TextView ErrorTextView, EditText editTextDate, Spinner spinnerMonth,
                                EditText editTextYear, final DateDialog dateDialog, final DateListener dateListener) {
        ErrorTextView.setVisibility(View.GONE);
        String strDate = editTextDate.getText().toString();
        String strYear = editTextYear.getText().toString();

        if (strDate.length() == 0) {
            ErrorTextView.setText(context.getString(R.string.str_enter_day));
            ErrorTextView.setVisibility(View.VISIBLE);
        } else {
            // Day 0 and days above 31 are rejected before the year is looked at, because the
            // month-length check below needs a valid year to build its calendar.
            if (Integer.parseInt(strDate) == 0) {
                ErrorTextView.setText(context.getString(R.string.str_min_date));
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(strDate) > 31) {
                ErrorTextView.setText(context.getString(R.string.str_max_date));
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {
                if (strYear.length() == 0 || strYear.length() < 4) {
                    ErrorTextView.setText(context.getString(R.string.str_enter_year));
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else if (Integer.parseInt(strYear) > 2100 || Integer.parseInt(strYear) < 1900) {
                    ErrorTextView.setText(context.getString(R.string.str_minmax_year));
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    int year = Integer.parseInt(strYear);
                    int month = spinnerMonth.getSelectedItemPosition();
                    // number of days in the selected month of the selected year
                    GregorianCalendar cal = new GregorianCalendar(year, month, 1);
                    // For year 2024 and spinner position 1 (FEB) this gives 29, and for 2023 it
                    // gives 28, so day 29 in FEB 2023 gets the selected-month message with 28
                    // appended.
                    int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

                    if (daysInMonth < Integer.parseInt(strDate)) {
                        ErrorTextView.setText(context.getString(R.string.str_max_date_sel_month) + daysInMonth);
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        if (dateListener != null) {
                            // Reports the day text as typed, the month label from the spinner and
                            // the year text, then their numeric forms with the month made
                            // one-based; typing "05" with MAR and 2024 arrives as ("05", "MAR",
                            // "2024", 5, 3, 2024).
                            dateListener.onDateSet(strDate, spinnerMonth.getSelectedItem().toString(), strYear, Integer.parseInt(strDate),
                                    spinnerMonth.getSelectedItemPosition() + 1, Integer.parseInt(strYear));
                            dateDialog.dismiss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Month-and-year picker limited by minimum and maximum dates given as yyyy-MM-dd text. The day
     * field stays hidden, and only the year field and month spinner drive
     * validateFieldsForDateFinder. Unlike the other pickers, it does not apply the 1900 to 2100
     * year limits.
     */
    public void DisplayDialog(String txtLabel, int month, int year, final DateListener dateListener, String MinDate, String MaxDate) {
        final DateDialog dateDialog = new DateDialog(context, R.style.DateTimeDialog);
        dateDialog.setTitle("");
        dateDialog.setContentView(R.layout.dialog_date);
        if (txtLabel != null && txtLabel.length() > 0) {
            TextView textView = dateDialog.findViewById(R.id.textView);
            textView.setText(txtLabel);
        }

        final TextView ErrorTextView = (TextView) dateDialog.findViewById(R.id.errorTextView);
        ErrorTextView.setVisibility(View.GONE);
        final EditText editTextDate = (EditText) dateDialog.findViewById(R.id.editTextDate);
        editTextDate.setVisibility(View.GONE);
        final Spinner spinnerMonth = (Spinner) dateDialog.findViewById(R.id.spinnerMonths);
        final EditText editTextYear = (EditText) dateDialog.findViewById(R.id.editTextYear);

        Button Set = (Button) dateDialog.findViewById(R.id.ButtonSet);
        Button Cancel = (Button) dateDialog.findViewById(R.id.ButtonCancel);

        // Only the year field is watched here, since the day field is hidden and
        // validateFieldsForDateFinder never reads it.
        editTextYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFieldsForDateFinder(ErrorTextView, MinDate, MaxDate, spinnerMonth, editTextYear, dateDialog, null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                validateFieldsForDateFinder(ErrorTextView, MinDate, MaxDate, spinnerMonth, editTextYear, dateDialog, dateListener);
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        String[] monthname = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL",
                "AUG", "SEP", "OCT", "NOV", "DEC"};
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_text, monthname);
        monthAdapter
                .setDropDownViewResource(R.layout.simple_spinner_dropdown);

        spinnerMonth.setAdapter(monthAdapter);

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View selectedView, int pos, long id) {
                validateFieldsForDateFinder(ErrorTextView, MinDate, MaxDate, spinnerMonth, editTextYear, dateDialog, null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The month and year are set after the listeners are attached, so the starting values are
        // checked against the bounds right away without reporting anything.
        spinnerMonth.setSelection(month);
        editTextYear.setText("" + year);

        dateDialog.setCancelable(false);
        dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dateDialog.getWindow().setAttributes(lp);

        dateDialog.show();
    }

    /**
     * Compares only year and month against the bounds; the day parts of minDate and maxDate play
     * no role. A year strictly between the two bound years accepts any month, the minimum year
     * needs a month at or after the minimum month, and the maximum year needs a month at or before
     * the maximum month. With bounds 2020-03-15 and 2024-06-01, MAR 2020 and JUN 2024 pass, while
     * FEB 2020 and JUL 2024 show the range message.
     */
    private void validateFieldsForDateFinder(TextView ErrorTextView, String minDate, String maxDate, Spinner spinnerMonth,
                                             EditText editTextYear, final DateDialog dateDialog, final DateListener dateListener) {

        Calendar MinDate = Calendar.getInstance();
        Calendar MaxDate = Calendar.getInstance();
        // A parse failure is only logged, and any Calendar not yet set keeps the current date and
        // time from getInstance; a failure on minDate also leaves MaxDate unset, because both
        // parses share this block.
        try {
            MinDate.setTime(UtilsKt.dateFormatter("yyyy-MM-dd").parse(minDate));
            MaxDate.setTime(UtilsKt.dateFormatter("yyyy-MM-dd").parse(maxDate));
        } catch (Exception e) {
            L.print(e.toString());
        }

        ErrorTextView.setVisibility(View.GONE);
        String strYear = editTextYear.getText().toString();
        // Holds the zero-based spinner position, which matches Calendar.MONTH, where JAN is 0.
        String mnth = String.valueOf(spinnerMonth.getSelectedItemPosition());
        // Debug logging of the selected position and the year and month of both bounds; all the
        // months logged are zero-based.
        L.m("selectMonth", String.valueOf(spinnerMonth.getSelectedItemPosition()));
        L.m("maxyear", String.valueOf(MaxDate.get(Calendar.YEAR)));
        L.m("maxmonth", String.valueOf(MaxDate.get(Calendar.MONTH)));
        L.m("minyear", String.valueOf(MinDate.get(Calendar.YEAR)));
        L.m("minmonth", String.valueOf(MinDate.get(Calendar.MONTH)));


        if (strYear.length() == 0 || strYear.length() < 4) {
            ErrorTextView.setText(context.getString(R.string.str_enter_year));
            ErrorTextView.setVisibility(View.VISIBLE);
        } else {
            // Both bound years are inclusive; a year outside them fails whatever month is
            // selected, and the month tests below apply only to the edge years.
            if (Integer.parseInt(strYear) >= MinDate.get(Calendar.YEAR) && Integer.parseInt(strYear) <= MaxDate.get(Calendar.YEAR)) {
                if (Integer.parseInt(strYear) == MinDate.get(Calendar.YEAR)) {
                    if (Integer.parseInt(mnth) >= (MinDate.get(Calendar.MONTH))) {
                        if (dateListener != null) {
                            // The day is always reported as "1" and 1, and the month as the
                            // spinner label and its one-based number.
                            dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), strYear, Integer.parseInt("1"),
                                    spinnerMonth.getSelectedItemPosition() + 1, Integer.parseInt(strYear));
                            dateDialog.dismiss();
                        }
                    } else {
                        // The message joins both bounds, each formatted as a short month name and
                        // a four-digit year, and the same text is used for every range failure.
                        ErrorTextView.setText(context.getString(R.string.str_minimum_date) + " " + UtilsKt.dateFormatter("MMM yyyy").format(MinDate.getTime()) + context.getString(R.string.str_maximum_date) + " " + UtilsKt.dateFormatter("MMM yyyy").format(MaxDate.getTime()));
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                } else if (Integer.parseInt(strYear) == MaxDate.get(Calendar.YEAR)) {
                    if (Integer.parseInt(mnth) <= (MaxDate.get(Calendar.MONTH))) {
                        if (dateListener != null) {
                            dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), strYear, Integer.parseInt("1"),
                                    spinnerMonth.getSelectedItemPosition() + 1, Integer.parseInt(strYear));
                            dateDialog.dismiss();
                        }
                    } else {
                        ErrorTextView.setText(context.getString(R.string.str_minimum_date) + " " + UtilsKt.dateFormatter("MMM yyyy").format(MinDate.getTime()) + context.getString(R.string.str_maximum_date) + " " + UtilsKt.dateFormatter("MMM yyyy").format(MaxDate.getTime()));
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (dateListener != null) {
                        dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), strYear, Integer.parseInt("1"),
                                spinnerMonth.getSelectedItemPosition() + 1, Integer.parseInt(strYear));
                        dateDialog.dismiss();
                    }
                }
            } else {
                ErrorTextView.setText(context.getString(R.string.str_minimum_date) + " " + UtilsKt.dateFormatter("MMM yyyy").format(MinDate.getTime()) + context.getString(R.string.str_maximum_date) + " " + UtilsKt.dateFormatter("MMM yyyy").format(MaxDate.getTime()));
                ErrorTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callers subclass this to receive the chosen date. strMonth carries the spinner label, such
     * as MAR, except from the year picker, which passes "01"; the numeric month is always
     * one-based.
     */
    public abstract static class DateListener {
        public abstract void onDateSet(String strDate, String strMonth, String strYear, int date, int month, int year);
    }
}
