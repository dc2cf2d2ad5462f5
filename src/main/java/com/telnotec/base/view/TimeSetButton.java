/*
 * A button that shows a time as "HH:MM" text and, through OnClick, opens a 24-hour time picker
 * preset from that text. Choosing a time rewrites the text and forwards the hour and minute to the
 * optional TimeSetListener. The hour and minute fields hold the values parsed at the last click;
 * choosing a time changes only the text. OnClick's button field must be assigned before a click
 * arrives.
 */
package com.telnotec.base.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

public class TimeSetButton extends Button
{
    int hour;
    int minute;
    TimeSetListener listener;

    public interface TimeSetListener
    {
        void onTimeSet(int hour, int minute);
    }

    protected TimeSetButton(Context context)
    {
        super(context);
    }

    /**
     * Values below 10 get a leading zero, so 7 gives "07" and 12 gives "12".
     */
    private String padTwoDigits(int number)
    {
        return number < 10 ? "0" + number : "" + number;
    }

    /**
     * For example, 9 and 5 give "09:05".
     */
    final String formatTime(int hour, int minute)
    {
        return padTwoDigits(hour) + ":" + padTwoDigits(minute);
    }

    public int getHour()
    {
        return hour;
    }

    public int getMinute()
    {
        return minute;
    }

    public void setTimeSetListener(TimeSetListener listener)
    {
        this.listener = listener;
    }

    static class OnClick implements View.OnClickListener
    {
        TimeSetButton button;

        @Override
        public void onClick(View v)
        {
            String text = button.getText().toString();
            // Text without a colon starts the picker at 00:00. Text with a colon must hold
            // integers on both sides, or parseInt throws NumberFormatException; "12:30" splits to
            // 12 and 30.
            if (text.contains(":"))
            {
                String[] strs = text.split(":");
                button.hour = Integer.parseInt(strs[0]);
                button.minute = Integer.parseInt(strs[1]);
            }
            else
            {
                button.hour = 0;
                button.minute = 0;
            }
            TimePickerDialog dialog = new MyTimePickerDialog(button.getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute)
                {
                    button.setText(button.formatTime(hour, minute));
                    if (button.listener != null)
                        button.listener.onTimeSet(hour, minute);
                }
            }, button.hour, button.minute, true);
            dialog.show();
        }
    }

    static class MyTimePickerDialog extends TimePickerDialog
    {
        public MyTimePickerDialog(Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView)
        {
            super(context, listener, hour, minute, is24HourView);
        }

        /**
         * The empty body keeps TimePickerDialog's own onStop from running.
         */
        @Override
        protected void onStop()
        {

        }
    }
}
