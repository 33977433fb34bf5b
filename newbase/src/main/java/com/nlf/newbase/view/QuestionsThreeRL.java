/*
 * Shows the third yes/no question from a QuestionAnswerData and passes the picked answer to its
 * listener on submit. yes and no each set isYes and swap the highlight backgrounds, so exactly one
 * of the two shows the selected background after any tap.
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
import com.nlf.newbase.db.QuestionAnswerData;

public class QuestionsThreeRL extends RelativeLayout {
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.no)
    TextView no;
    /**
     * Defaults to yes, so a submit with no prior tap reports true.
     */
    private boolean isYes = true;
    private QuestionAnswerData answerData;
    private QuestionThreeSubmitOnClickListener listener;

    public QuestionsThreeRL(Context context, QuestionAnswerData answerData) {
        super(context);
        this.answerData = answerData;
        init();
    }

    private void init() {
        // Uses the application context for inflation, not the context given to the constructor;
        // rl_questions becomes this view's children.
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.rl_questions, this);
        ButterKnife.bind(this, view);
        // The number prefix is fixed per class; the shared layout carries no number of its own.
        question.setText("3." + answerData.getQuestion());
    }

    @OnClick({R.id.no, R.id.submit, R.id.yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // There is no null check, so setQuestionThreeSubmitOnClickListener must run before
                // submit is tapped.
                listener.onQuestionThreeSubmitClick(isYes);
                break;
            case R.id.yes:
                isYes = true;
                yes.setBackgroundResource(R.drawable.answer_select_bg);
                no.setBackgroundResource(R.drawable.answer_no_select_bg);
                break;
            case R.id.no:
                isYes = false;
                yes.setBackgroundResource(R.drawable.answer_no_select_bg);
                no.setBackgroundResource(R.drawable.answer_select_bg);
                break;
        }
    }

    public void setQuestionThreeSubmitOnClickListener(QuestionThreeSubmitOnClickListener listener) {
        this.listener = listener;
    }

    public interface QuestionThreeSubmitOnClickListener {
        void onQuestionThreeSubmitClick(boolean isYes);
    }
}
