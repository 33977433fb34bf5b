/*
 * Shows the second of three numbered multiple-choice questions built from a ChooseData, with
 * options labelled A to C. The constructor inflates the shared layout into this view, binds its
 * child views through ButterKnife and sets the text. An option tap stores its number and
 * highlights that option alone. Submit reports the stored number to the listener, which
 * setOnSubmitOnClickListener must have supplied before then.
 */
package com.nlf.newbase.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nlf.newbase.MyApplication;
import com.nlf.newbase.R;
import com.nlf.newbase.db.ChooseData;

public class CharacterTwoRL extends RelativeLayout {
    /**
     * Holds 1 to 3 for options A to C, and 0 until an option is tapped, so a submit with no tap
     * chooses nothing.
     */
    private int check_number = 0;
    private ChooseData chooseData;
    @BindView(R.id.question) TextView question;
    @BindView(R.id.answer_one) TextView answer_one;
    @BindView(R.id.answer_two) TextView answer_two;
    @BindView(R.id.answer_three) TextView answer_three;
    private TwoSubmitOnClickListener listener;

    public CharacterTwoRL(Context context, ChooseData chooseData) {
        super(context);
        this.chooseData = chooseData;
        // init uses chooseData, so the field must be set before this call.
        init();
    }

    private void init() {
        // Inflation uses the application context, not the one passed to the constructor, which
        // reaches only the superclass.
        LayoutInflater inflater = LayoutInflater.from(MyApplication.getContext());
        // This uses the same layout as the first question, so its ids, including submit_two,
        // match. A root of this attaches the views here.
        View view = inflater.inflate(R.layout.rl_character_one, this);
        // The fields are null until binding, so binding has to come before the setText calls.
        ButterKnife.bind(this, view);
        // The fixed prefix numbers this question as 2.
        question.setText("2." + chooseData.getQuestion());
        answer_one.setText("A." + chooseData.getOption_one());
        answer_two.setText("B." + chooseData.getOption_two());
        answer_three.setText("C." + chooseData.getOption_three());
    }

    @OnClick({R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.submit_two})
    public void onClick(View v) {
        // Every option branch sets check_number and repaints all three backgrounds, so exactly one
        // option shows as selected.
        switch (v.getId()) {
            case R.id.answer_one:
                check_number = 1;
                answer_one.setBackgroundResource(R.drawable.answer_select_bg);
                answer_two.setBackgroundResource(R.drawable.answer_no_select_bg);
                answer_three.setBackgroundResource(R.drawable.answer_no_select_bg);
                break;
            case R.id.answer_two:
                check_number = 2;
                answer_one.setBackgroundResource(R.drawable.answer_no_select_bg);
                answer_two.setBackgroundResource(R.drawable.answer_select_bg);
                answer_three.setBackgroundResource(R.drawable.answer_no_select_bg);
                break;
            case R.id.answer_three:
                check_number = 3;
                answer_one.setBackgroundResource(R.drawable.answer_no_select_bg);
                answer_two.setBackgroundResource(R.drawable.answer_no_select_bg);
                answer_three.setBackgroundResource(R.drawable.answer_select_bg);
                break;
            case R.id.submit_two:
                // The stored value is passed as is, 0 when nothing was tapped, and it stays set
                // for any later submit.
                listener.onTwoRLSubmitClick(check_number);
                break;
            default:
                break;
        }
    }

    /**
     * The method name is distinct from the other two question views' listeners, so one object can
     * implement all three at once.
     */
    public interface TwoSubmitOnClickListener {
        void onTwoRLSubmitClick(int checkedOption);
    }

    /**
     * Each call replaces any previous listener.
     */
    public void setOnSubmitOnClickListener(TwoSubmitOnClickListener onSubmitOnClickListener) {
        listener = onSubmitOnClickListener;
    }
}
