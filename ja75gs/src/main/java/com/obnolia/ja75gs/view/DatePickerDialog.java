/*
 * Inflates the date picker layout into this frame and keeps dateStr matching the picker, starting
 * from today's date. Callers attach their own actions to okTv and cancelTv and read dateStr when
 * ok is pressed.
 */
package com.obnolia.ja75gs.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolia.ja75gs.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期的对话框内容: dateStr 为选中的日期 (yyyy年MM月dd日), 调用方设置确定和取消的点击
 */
public class DatePickerDialog extends FrameLayout {
    public TextView okTv;
    public TextView cancelTv;
    public String dateStr;

    public DatePickerDialog(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, this, true);
        okTv = findViewById(R.id.okTv);
        cancelTv = findViewById(R.id.cancelTv);
        DatePicker datePicker = findViewById(R.id.datePicker);
        Calendar now = Calendar.getInstance();
        // dateStr is filled before init because init only registers the listener for later
        // changes; without this step, pressing ok before moving the picker would find dateStr
        // null.
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        setDate(year, monthOfYear, dayOfMonth);
                    }
                });
    }

    private void setDate(int year, int month, int day) {
        // Months from Calendar and DatePicker count from zero, hence the +1: year 1999, month 4,
        // day 6 gives 1999年05月06日. Locale.CHINA keeps the digit output fixed whatever the device
        // locale is.
        dateStr = String.format(Locale.CHINA, "%04d年%02d月%02d日", year, month + 1, day);
    }
}
