/*
 * Runs a five-question quiz screen. The setup method fills parallel lists of topics, question
 * texts and image URLs, then shows the first question. Each press of the confirm button grades the
 * typed answer against the current question and moves on. The field no holds the 1-based number of
 * the question on screen, and score changes by 20 per answer. The click handler reads no to pick
 * the expected letter, then calls changeItem with the 0-based index of the following question,
 * which updates the views and sets no to one past that index. After the fifth answer the activity
 * returns the score to its caller and closes.
 */
package com.obnolia.ja75gs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife injects the views in onCreate, so none of them may be touched before bind runs.
 */
public class ChangeActivity extends BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.topicTv)
    TextView topicTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.answerEt)
    EditText answerEt;
    @BindView(R.id.confirmTv)
    TextView confirmTv;

    /**
     * Number of the question currently displayed, from 1 to 5. It starts at 1 because setup shows
     * index 0 itself and never calls changeItem for it.
     */
    private int no = 1;
    /**
     * Running total, changed by exactly 20 per confirmed answer, so after five answers it lies
     * between -100 and 100. For example, three right and two wrong gives 60 - 40 = 20.
     */
    private int score = 0;

    /**
     * The entry at index i of titles, contents and imgs belongs to question i + 1, and changeItem
     * reads all three at that index, so each must hold five entries.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> contents = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> answers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);

        // Binding must come after setContentView, because the annotated ids are looked up in the
        // inflated layout, and before initView, which writes to those views.
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Fills the lists once by appending to them, then shows question one straight from index 0
     * rather than through changeItem.
     */
    private void initView() {
        titleTv.setText("挑战题目");

        //title array
        titles.add("专家");
        titles.add("血液");
        titles.add("美国法律");
        titles.add("鸟");
        titles.add("新能源电动汽车");

        //content array
        contents.add("1.经A省的防疫部门检测，在该省境内接受检疫的长尾猴中，有1%感染上了狂犬病。\n" +
                "但是只有与人及其宠物有接触的长尾猴才接受检疫。防疫部门的专家因此推测，该省长尾猴\n" +
                "中感染有狂犬病的比例，将大大小于1%。\n" +
                "以下哪项如果为真，将最有力地支持专家的推测?\n" +
                "A.在A省境内，与人及其宠物有接触的长尾猴，只占长尾猴总数的不到10%\n" +
                "B.在A省，感染有狂犬病的宠物，约占宠物总数的0.1%\n" +
                "C.在与A省毗邻的6省境内，至今没有关于长尾猴感染狂犬病的疫情报告\n" +
                "D.与健康的长尾猴相比，感染有狂犬病的长尾猴更愿意与人及其宠物接触");
        contents.add("血液中的高浓度脂肪蛋白质含量的增加，会使人体阻止吸收过多胆固醇的能力增\n" +
                "加，从而降低血液中的胆固醇。有些人通过规律的体育锻炼和减肥，能明显地增加血液中高\n" +
                "浓度脂肪蛋白的含量。\n" +
                "根据上述论述，可以推出的最恰当的结论是：\n" +
                "A.有些人通过规律的体育锻炼降低了血液中的胆固醇，则这些人一定是胖子\n" +
                "B.常进行体育锻炼的人，特别是胖子，随着年龄的增长，血液中出现高胆固醇的风险越\n" +
                "来越大\n" +
                "C.体育锻炼和减肥是降低血液中高胆固醇的最有效的方法\n" +
                "D.有些人可以通过有规律的体育锻炼和减肥来降低血液中的胆固醇");
        contents.add("美国法律规定，不论是驾驶员还是乘客，坐在行驶的小汽车中必须系好安全带。有\n" +
                "人对此持反对意见。他们的理由是，每个人都有权冒自己愿意承担的风险，只要这种风险不\n" +
                "会给别人带来损害。因此，坐在汽车里系不系安全带，纯粹是个人的私事，正如有人愿意承\n" +
                "担风险去炒股，有人愿意承担风险去攀岩，是纯属他个人的私事一样。\n" +
                "以下哪项如果为真，最能对上述反对意见提出质疑?\n" +
                "A.尽管确实是为了保护每个乘客自己，而并非为了防备伤害他人，但所有航空公司仍然\n" +
                "要求每个乘客在飞机起飞和降落时系好安全带\n" +
                "B.汽车保险费近年来连续上涨，原因之一，是由于不系安全带造成的伤亡使得汽车保险\n" +
                "赔偿费连年上涨\n" +
                "C.在实施了强制要求系安全带的法律后，美国的汽车交通事故死亡率明显下降\n" +
                "D.炒股和攀岩之类的风险是有价值的风险，不系安全带的风险是无谓的风险");
        contents.add("某种鸟有两种基本变种，有冠的和无冠的。那些生活在仅由有冠的鸟或仅由无冠的\n" +
                "鸟组成的鸟群中的鸟倾向于选择一个和它们同一个变种的鸟作为配偶。然而，如果一只生活\n" +
                "在所有其他成员都是有冠的鸟群中的鸟后来移居到一个混杂的鸟群中，那么不管这只鸟是有\n" +
                "冠的还是无冠的，都有可能选择一只有冠的鸟作为配偶。这个事实说明，一只鸟喜欢选择有\n" +
                "冠的鸟还是无冠的鸟作为配偶不是由遗传决定的，而是由后天习得的。\n" +
                "下面哪一项如果正确，最能支持上述论证?\n" +
                "A.其他品种的鸟也倾向于喜欢那些具有一个或另一个明显身体特征的配偶\n" +
                "B.一般来说，有冠变种的鸟和无冠变种的鸟在行为上几乎没有差别\n" +
                "C.有冠变种的鸟和无冠变种的鸟都倾向于选择那些大小和年龄都与它们相似的鸟作为\n" +
                "配偶\n" +
                "D.如果那个品种的一只鸟被饲养在一群由有冠变种和无冠变种混杂而成的鸟群中，那么\n" +
                "这只鸟在选择配偶时不会对某个变种的鸟有所偏好");
        contents.add(".在过去的12个月中，某市新能源电动汽车的销售量明显上升。与之相伴随的是，电视、\n" +
                "网络等媒体对新能源电动汽车的各种报道也越来越多。于是，有电动车销售商认为，新能源\n" +
                "电动汽车销售量的提高主要得益于日益增多的媒体报道所起的宣传作用。\n" +
                "以下哪项如果为真，最能削弱该电动车销售商的观点?\n" +
                "A.对新能源电动汽车进行报道的人中有不少是环保人士，他们喜欢宣传电动汽车\n" +
                "B.有些消费者因为传统汽车摇号的中签率低而购买新能源电动汽车\n" +
                "C.个别消费者购买新能源电动汽车，是因为能够获得政府补贴\n" +
                "D.看过关于新能源电动汽车报道的人，几乎都不购买该类型汽车");

        //image array
        imgs.add(AppUtil.getLoadData().getStaticUrl()+"upload/100-75/15723131716023340.jpg");
        // Each image URL is the prefix returned by AppUtil's getStaticUrl joined with a relative
        // upload path, and the prefix is fetched again for every entry.
        imgs.add(AppUtil.getLoadData().getStaticUrl()+"upload/100-75/15723132657065997.jpg");
        imgs.add(AppUtil.getLoadData().getStaticUrl()+"upload/100-75/15723133736651894.jpg");
        imgs.add(AppUtil.getLoadData().getStaticUrl()+"upload/100-75/15723134803805641.jpg");
        imgs.add(AppUtil.getLoadData().getStaticUrl()+"upload/100-75/15723135767917929.jpg");

        //answer array
        answers.add("D");
        answers.add("D");
        answers.add("B");
        answers.add("D");
        answers.add("D");

        // Shows index 0 without touching no, which already equals 1 from its initializer.
        noTv.setText("第一题");
        topicTv.setText(titles.get(0));
        contentTv.setText(contents.get(0));
        Glide.with(this).load(imgs.get(0)).into(imgIv);
    }

    /**
     * Takes the 0-based index of the next question. Cases 1 to 4 put that question's label, topic,
     * text and image on screen and set no to i + 1, so changeItem(2) shows the third entry and
     * leaves no at 3. Case 5 is past the last question and ends the quiz instead. Any other value
     * matches no case and changes nothing.
     */
    private void changeItem(int i) {
        switch (i) {
            case 1:
                noTv.setText("第二题");
                topicTv.setText(titles.get(i));
                contentTv.setText(contents.get(i));
                Glide.with(this).load(imgs.get(i)).into(imgIv);
                no = 2;
                break;
            case 2:
                noTv.setText("第三题");
                topicTv.setText(titles.get(i));
                contentTv.setText(contents.get(i));
                Glide.with(this).load(imgs.get(i)).into(imgIv);
                no = 3;
                break;
            case 3:
                noTv.setText("第四题");
                topicTv.setText(titles.get(i));
                contentTv.setText(contents.get(i));
                Glide.with(this).load(imgs.get(i)).into(imgIv);
                no = 4;
                break;
            case 4:
                noTv.setText("第五题");
                topicTv.setText(titles.get(i));
                contentTv.setText(contents.get(i));
                Glide.with(this).load(imgs.get(i)).into(imgIv);
                no = 5;
                break;
            // Stores the total under the "score" extra and sets RESULT_OK before finish, so the
            // caller's result callback receives the final score.
            case 5:
                showCustomToast("答题完成");
                Intent intent = new Intent();
                intent.putExtra("score",score);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Both buttons share this handler, which is told apart by view id.
     */
    @OnClick({R.id.backTv, R.id.confirmTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen at once without setting a result, so the caller gets the
            // default canceled result and no score.
            case R.id.backTv:
                finish();
                break;
            case R.id.confirmTv:
                // Empty or whitespace-only input is rejected before grading, so it neither changes
                // score nor advances the question.
                if (answerEt.getText().toString().trim().equals("")) {
                    showCustomToast("请输入答案");
                    return;
                }
                // Each branch compares the trimmed text with the expected letter for question no
                // using exact, case-sensitive equality, so "d" counts as wrong. A wrong answer
                // subtracts 20 rather than scoring zero.
                switch (no){
                    case 1:
                        if(answerEt.getText().toString().trim().equals("D")){
                            score+=20;
                        }else {
                            score-=20;
                        }
                        // Clearing the field before changeItem leaves it empty for the next
                        // question.
                        answerEt.setText("");
                        changeItem(1);
                        break;
                    case 2:
                        if(answerEt.getText().toString().trim().equals("D")){
                            score+=20;
                        }else {
                            score-=20;
                        }
                        answerEt.setText("");
                        changeItem(2);
                        break;
                    case 3:
                        if(answerEt.getText().toString().trim().equals("B")){
                            score+=20;
                        }else {
                            score-=20;
                        }
                        answerEt.setText("");
                        changeItem(3);
                        break;
                    case 4:
                        if(answerEt.getText().toString().trim().equals("D")){
                            score+=20;
                        }else {
                            score-=20;
                        }
                        answerEt.setText("");
                        changeItem(4);
                        break;
                    case 5:
                        if(answerEt.getText().toString().trim().equals("D")){
                            score+=20;
                        }else {
                            score-=20;
                        }
                        answerEt.setText("");
                        // Grading the fifth answer passes 5, which ends the quiz and returns the
                        // score.
                        changeItem(5);
                        break;
                }
                break;
        }
    }
}
