/*
 * AlertDialog with four wheels: a period of day, a day (today plus the next 59 days), an hour from
 * 1 to 12 and a minute from 00 to 59. The constructor sets the inflated view, finds the wheels and
 * then fills them, and filling must come after finding. Pressing OK reads each wheel's current
 * entry, asks DateUtil.getTime for a timestamp, passes a display string and that time to the
 * listener, and dismisses the dialog.
 */
package net.pellador.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.R;
import net.pellador.common.util.DateUtil;

public class DateTimePickerDialog extends AlertDialog implements View.OnClickListener {

    View v_content;

    WheelView wv_period;
    WheelView wv_day;
    WheelView wv_hour;
    WheelView wv_minute;
    Button btn_ok;

    /**
     * May be null; onClick checks before calling it.
     */
    OnTimePickedListener mListener;

    public interface OnTimePickedListener {
        void onTimePicked(String timeString, long time);
    }

    public DateTimePickerDialog(@NonNull Context context, OnTimePickedListener listener) {
        super(context);
        mListener = listener;
        // setView, as AlertDialog's onCreate replaces a content view set here
        View view = LayoutInflater.from(context).inflate(R.layout.layout_date_time_picker, null, false);
        setView(view);
        initView(view);
        initData();
    }

    private void initView(View view) {
        v_content = view.findViewById(R.id.v_content);
        wv_period = (WheelView) view.findViewById(R.id.wv_period);
        wv_day = (WheelView) view.findViewById(R.id.wv_day);
        wv_hour = (WheelView) view.findViewById(R.id.wv_hour);
        wv_minute = (WheelView) view.findViewById(R.id.wv_minute);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);

    }

    private void initData() {
        ArrayList<String> periodData = new ArrayList<>();
        // Two period entries, taken from string resources.
        periodData.add(getContext().getResources().getString(R.string.morning));
        periodData.add(getContext().getResources().getString(R.string.noon));

        ArrayList<String> dayData = new ArrayList<>();
        dayData.add(getContext().getResources().getString(R.string.today));
        // The 24L keeps the product in long. In int, 59 days is 5,097,600,000 ms, which overflows.
        // Labels are computed from the time the dialog is built, not when it is shown.
        for (int i = 1; i < 60; i++) {
            dayData.add(DateUtil.getMonthDay(System.currentTimeMillis() + i * 24L * 60 * 60 * 1000));
        }

        ArrayList<String> hourData = new ArrayList<>();
        // Hours run from 1 to 12, with no 0 entry.
        for (int i = 1; i <= 12; i++) {
            hourData.add(i + "");
        }

        ArrayList<String> minuteData = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Zero-pads to two digits: i = 7 gives "0" + "7" = "07", and i = 42 gives "42".
            minuteData.add(i / 10 + "" + i % 10);
        }

        wv_period.setAdapter(new SimpleWheelAdapter(periodData));
        wv_day.setAdapter(new SimpleWheelAdapter(dayData));
        wv_hour.setAdapter(new SimpleWheelAdapter(hourData));
        wv_minute.setAdapter(new SimpleWheelAdapter(minuteData));

        btn_ok.setOnClickListener(this);

        // All four wheels get the same line spacing and the same setTodayPosition(0) call.
        wv_period.setLineSpacingMultiplier(2f);
        wv_period.setTodayPosition(0);
        wv_day.setLineSpacingMultiplier(2f);
        wv_day.setTodayPosition(0);
        wv_hour.setLineSpacingMultiplier(2f);
        wv_hour.setTodayPosition(0);
        wv_minute.setLineSpacingMultiplier(2f);
        wv_minute.setTodayPosition(0);
    }

    /**
     * Keeps a reference to the list it is given and reads it by index; an index outside the list
     * throws.
     */
    public static class SimpleWheelAdapter implements WheelAdapter {
        private List<String> data;

        public SimpleWheelAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public Object getItem(int index) {
            return data.get(index);
        }

        public String getItemString(int index) {
            return data.get(index);
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        public int indexOf(Object o) {
            // Casts to String, so a non-String argument throws ClassCastException; a missing value
            // gives -1.
            return data.indexOf((String) o);
        }

        public int indexOf(String s) {
            return data.indexOf(s);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // The cast works because initData gave every wheel a SimpleWheelAdapter.
                String periodString = (String) ((SimpleWheelAdapter) wv_period.getAdapter()).getItem(wv_period.getCurrentItem());
                String dayString = (String) ((SimpleWheelAdapter) wv_day.getAdapter()).getItem(wv_day.getCurrentItem());
                String hourString = (String) ((SimpleWheelAdapter) wv_hour.getAdapter()).getItem(wv_hour.getCurrentItem());
                String minuteString = (String) ((SimpleWheelAdapter) wv_minute.getAdapter()).getItem(wv_minute.getCurrentItem());
                long dateTime = DateUtil.getTime(dayString, periodString, hourString, minuteString);
                if (mListener != null) {
                    // Example string: the day label, a space, the period label, a space, then
                    // "3:07" for hour 3 and minute 07.
                    mListener.onTimePicked(dayString + " " + periodString + " " + hourString + ":" + minuteString, dateTime);
                }

                // Dismisses even when no listener is set.
                dismiss();
                break;
        }
    }
}
