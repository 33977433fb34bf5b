/*
 * Publish screen with three modes: character multiple-choice questions, free-text questions, and a
 * voice panel. onCreate binds the views and opens a FullScreenChooseDialog on the top-level
 * activity. The dialog's onClick callback stores the picked mode in type and shows only the
 * matching scroll panel. The release button reads type, validates that mode's fields, and saves
 * them through ChooseDataManager or QuestionAnswerDataManager before finishing. The voice panel's
 * image and button only change labels and close the screen.
 */
package com.nlf.newbase.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nlf.newbase.R;
import com.nlf.newbase.db.ChooseData;
import com.nlf.newbase.db.ChooseDataManager;
import com.nlf.newbase.db.QuestionAnswerData;
import com.nlf.newbase.db.QuestionAnswerDataManager;
import com.nlf.newbase.utils.FullScreenChooseDialog;

public class ReleaseActivity extends AppCompatActivity implements FullScreenChooseDialog.OnClickListener {

    /**
     * Fields named character_* belong to the choice panel, question_answer_* to the text panel,
     * and img and btn to the voice panel.
     */
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.character_ll)
    NestedScrollView character_ll;
    @BindView(R.id.character_question_one)
    EditText character_question_one;
    @BindView(R.id.character_question_two)
    EditText character_question_two;
    @BindView(R.id.character_question_three)
    EditText character_question_three;
    /**
     * Answer fields are named character_answer_<question>_<option>, for example
     * character_answer_two_three is the third option of question two.
     */
    @BindView(R.id.character_answer_one_one)
    EditText character_answer_one_one;
    @BindView(R.id.character_answer_one_two)
    EditText character_answer_one_two;
    @BindView(R.id.character_answer_one_three)
    EditText character_answer_one_three;
    @BindView(R.id.character_answer_two_one)
    EditText character_answer_two_one;
    @BindView(R.id.character_answer_two_two)
    EditText character_answer_two_two;
    @BindView(R.id.character_answer_two_three)
    EditText character_answer_two_three;
    @BindView(R.id.character_answer_three_one)
    EditText character_answer_three_one;
    @BindView(R.id.character_answer_three_two)
    EditText character_answer_three_two;
    @BindView(R.id.character_answer_three_three)
    EditText character_answer_three_three;
    @BindView(R.id.question_answer_ll)
    NestedScrollView question_answer_ll;
    @BindView(R.id.question_answer_one)
    EditText question_answer_one;
    @BindView(R.id.question_answer_two)
    EditText question_answer_two;
    @BindView(R.id.question_answer_three)
    EditText question_answer_three;
    @BindView(R.id.voice_ll)
    NestedScrollView voice_ll;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Starts at 1, so before the dialog reports a choice the release button validates and saves
     * the character form.
     */
    private int type = 1;
    /**
     * Holds the outermost activity in the getParent() chain and is used as the dialog's context.
     */
    private Activity activity;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        ButterKnife.bind(this);
        // 获取最顶层的父级activity
        activity = this;
        // Walks up getParent() until it returns null. For an activity not embedded in a parent,
        // the first check breaks at once and activity stays this.
        while (true) {
            if (activity.getParent() == null) {
                break;
            }
            activity = activity.getParent();
        }
        // The dialog is shown on the topmost activity found above rather than directly on this
        // one.
        FullScreenChooseDialog dialog = new FullScreenChooseDialog(activity, R.style.DialogStyle, true);
        dialog.show();
        // This activity receives the dialog's choice through onClick(View, int) below.
        dialog.setOnClickListener(this);

        // 初始化
        init();
    }

    // 事件
    private void init() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch has cases for 1 and 2 only. When type is 3 or any other value, the
                // release button does nothing.
                switch (type) {
                    case 1:
                        // Each field is trimmed before comparison, so a question made only of
                        // spaces counts as empty and stops the save.
                        if (character_question_one.getText().toString().trim().equals("") || character_question_two.getText().toString().trim().equals("") || character_question_three.getText().toString().trim().equals("")) {
                            Toast.makeText(getBaseContext(), "有问题为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // All nine option fields, three per question, must be non-empty after
                        // trimming before anything is stored.
                        if (character_answer_one_one.getText().toString().trim().equals("") || character_answer_one_two.getText().toString().trim().equals("") || character_answer_one_three.getText().toString().trim().equals("") || character_answer_two_one.getText().toString().trim().equals("") || character_answer_two_two.getText().toString().trim().equals("") || character_answer_two_three.getText().toString().trim().equals("") || character_answer_three_one.getText().toString().trim().equals("") || character_answer_three_two.getText().toString().trim().equals("") || character_answer_three_three.getText().toString().trim().equals("")) {
                            Toast.makeText(getBaseContext(), "有答案为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each ChooseData pairs one question with its own three options. The
                        // data1, data2 and data3 rows follow the question one, two and three
                        // fields.
                        ChooseData data1 = new ChooseData();
                        data1.setQuestion(character_question_one.getText().toString().trim());
                        data1.setOption_one(character_answer_one_one.getText().toString().trim());
                        data1.setOption_two(character_answer_one_two.getText().toString().trim());
                        data1.setOption_three(character_answer_one_three.getText().toString().trim());
                        ChooseData data2 = new ChooseData();
                        data2.setQuestion(character_question_two.getText().toString().trim());
                        data2.setOption_one(character_answer_two_one.getText().toString().trim());
                        data2.setOption_two(character_answer_two_two.getText().toString().trim());
                        data2.setOption_three(character_answer_two_three.getText().toString().trim());
                        ChooseData data3 = new ChooseData();
                        data3.setQuestion(character_question_three.getText().toString().trim());
                        data3.setOption_one(character_answer_three_one.getText().toString().trim());
                        data3.setOption_two(character_answer_three_two.getText().toString().trim());
                        data3.setOption_three(character_answer_three_three.getText().toString().trim());
                        // The three rows are inserted one at a time, in question order.
                        ChooseDataManager.getINSTANCE().insert(data1);
                        ChooseDataManager.getINSTANCE().insert(data2);
                        ChooseDataManager.getINSTANCE().insert(data3);
                        Toast.makeText(getBaseContext(), "发布成功", Toast.LENGTH_SHORT).show();
                        // finish() comes after the inserts and the toast, so the screen closes
                        // only once every save call has returned.
                        finish();
                        break;
                    case 2:
                        // Only the three free-text questions are checked. This mode has no answer
                        // fields.
                        if (question_answer_one.getText().toString().trim().equals("") || question_answer_two.getText().toString().trim().equals("") || question_answer_three.getText().toString().trim().equals("")) {
                            Toast.makeText(getBaseContext(), "有问题为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each trimmed question becomes its own QuestionAnswerData record,
                        // inserted in order one, two, three.
                        QuestionAnswerDataManager.getINSTANCE().insert(new QuestionAnswerData(null, question_answer_one.getText().toString().trim()));
                        QuestionAnswerDataManager.getINSTANCE().insert(new QuestionAnswerData(null, question_answer_two.getText().toString().trim()));
                        QuestionAnswerDataManager.getINSTANCE().insert(new QuestionAnswerData(null, question_answer_three.getText().toString().trim()));
                        Toast.makeText(getBaseContext(), "发布成功", Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                }
            }
        });
        // Pressing the image sets btn's label to the "recording" text and releasing restores the
        // upload text. No audio is captured here.
        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn.setText("正在录制");
                        break;
                    // ACTION_CANCEL is not handled, so a cancelled gesture leaves the label on the
                    // recording text.
                    case MotionEvent.ACTION_UP:
                        btn.setText("点击上传匹配");
                        break;
                }
                // Returning true consumes ACTION_DOWN. Without it the view would not receive the
                // later ACTION_UP, and the label would never reset.
                return true;
            }
        });
        // The voice panel's button shows the success toast and closes the screen without storing
        // anything.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Toast.makeText(getBaseContext(), "发布成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Called by FullScreenChooseDialog with the chosen position. Position 2, for example, sets
     * type to 2, shows question_answer_ll and hides the other two panels, so release then saves
     * QuestionAnswerData. Values other than 1 to 3 still change type but leave every panel's
     * visibility as it was.
     */
    @Override public void onClick(View v, int position) {
        type = position;
        switch (position) {
            case 1:
                character_ll.setVisibility(View.VISIBLE);
                question_answer_ll.setVisibility(View.GONE);
                voice_ll.setVisibility(View.GONE);
                break;
            case 2:
                character_ll.setVisibility(View.GONE);
                question_answer_ll.setVisibility(View.VISIBLE);
                voice_ll.setVisibility(View.GONE);
                break;
            case 3:
                character_ll.setVisibility(View.GONE);
                question_answer_ll.setVisibility(View.GONE);
                voice_ll.setVisibility(View.VISIBLE);
                break;
        }
    }
}
