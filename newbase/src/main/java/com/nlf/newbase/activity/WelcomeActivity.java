/*
 * Shows a welcome screen for two seconds, then opens the main screen or the registration screen
 * depending on a stored login flag. Before that, onCreate seeds four local greenDAO tables, each
 * only when its first query finds no rows. Question statements and multiple-choice quiz items come
 * from constants in the code. User profiles and circle posts come from two network calls whose
 * callbacks write the rows. The circle callback reads the userDatas field that the user callback
 * fills, so circle rows are written only once the user list is present.
 */
package com.nlf.newbase.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.nlf.newbase.R;
import com.nlf.newbase.db.ChooseData;
import com.nlf.newbase.db.ChooseDataManager;
import com.nlf.newbase.db.CircleData;
import com.nlf.newbase.db.CircleDataManager;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.QuestionAnswerData;
import com.nlf.newbase.db.QuestionAnswerDataManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.db.UserInfoDataManager;
import com.nlf.newbase.entity.CircleListRespone;
import com.nlf.newbase.entity.UserDatas;
import com.nlf.newbase.entity.UserVo;
import com.nlf.newbase.network.NetWorkManager;
import com.nlf.newbase.utils.GsonUtil;
import com.satellite_socialend.greendaodb.ChooseDataDao;
import com.satellite_socialend.greendaodb.CircleDataDao;
import com.satellite_socialend.greendaodb.QuestionAnswerDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Rows found in the user table at start; an empty list is what allows the user callback to
     * seed the table.
     */
    private List<UserInfoData> userInfoData;
    private UserInfoDataManager mUserInfoDataManager;
    /**
     * Twelve signatures handed out to seeded users in turn by index modulo 12; for example, user
     * 13 gets entry 1, the second string.
     */
    private String[] signature = {"恋爱选我！我超甜","你折磨人的小妖精~","想让自己萌萌哒！"
            ,"我没有胖嘟嘟，只是我的肉很多","没吃药，感觉自己萌萌哒。"
            ,"妈妈说“对我不好的人都是坏人。","最让我失望的是你每次答应我的事都没有做到","身高这种东西.大家都一米多 有什么好问的.",
            "我哥说有心眼的人吃不胖。","看到青果学院 点进去一看 哇呜压根就不是我的丝带儿","脑抽给分组里所有人都发了一句我爱你，点击头像看美图有证据"
            ,"把事情变复杂很简单，把事情变简单很复杂。"};
    /**
     * Stays null until the user request answers; the circle callback relies on it for faces and
     * nicknames.
     */
    private List<UserVo> userDatas;
    private CircleDataManager mCircleDataManager;
    private List<CircleData> mCircleData;
    private ChooseDataManager mChooseDataManager;
    private List<ChooseData> mChooseData;
    private List<QuestionAnswerData> mQuestionAnswerData;
    private QuestionAnswerDataManager mQuestionAnswerDataManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //首次创建数据库
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().offset(0).limit(100).orderAsc(UserInfoDataDao.Properties.Id).list();
        // Each table is queried before its init method runs, because every init method checks that
        // list's size to decide whether to seed. Each query reads up to 100 rows by ascending id,
        // and only whether the result is empty matters.
        mUserInfoDataManager = UserInfoDataManager.getINSTANCE();
        initUserInfoData();
        mCircleData = GreenDaoManager.getINSTANCE().getDaoSession().getCircleDataDao().queryBuilder().offset(0).limit(100).orderAsc(CircleDataDao.Properties.Id).list();
        mCircleDataManager = CircleDataManager.getINSTANCE();
        initCircleData();
        mChooseData = GreenDaoManager.getINSTANCE().getDaoSession().getChooseDataDao().queryBuilder().offset(0).limit(100).orderAsc(ChooseDataDao.Properties.Id).list();
        mChooseDataManager = ChooseDataManager.getINSTANCE();
        initChooseData();
        mQuestionAnswerData = GreenDaoManager.getINSTANCE().getDaoSession().getQuestionAnswerDataDao().queryBuilder().offset(0).limit(100).orderAsc(QuestionAnswerDataDao.Properties.Id).list();
        mQuestionAnswerDataManager  = QuestionAnswerDataManager.getINSTANCE();
        initQuestionAnsweData();

        //开启一个线程，在子线程中操作欢迎界面显示多久，判断是否登录再跳转
        new Thread(){
            @Override
            public void run() {
                try {
                    // The sleep runs on this worker thread, so the UI thread keeps drawing the
                    // welcome layout during the 2000 ms.
                    sleep(2000);
                    // A missing key reads as false, so a first launch with no stored state goes to
                    // registration.
                    boolean isLogin = getRegisterData().getBoolean("isLogin",false);
                    if (isLogin) {
                        //跳转到Mainactivity
                        Intent intent = new Intent(getBaseContext(), MainActivity.class);
                        startActivity(intent);
                        // finish drops the welcome screen so that Back does not return to it.
                        finish();
                    } else {
                        //跳转到登陆界面
                        Intent intent = new Intent(getBaseContext(), RegisterActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupted sleep, is only printed, and then no
                    // next screen is opened.
                    e.printStackTrace();
                }
            }
        }.start();

    }

    //初始化问答匹配数据
    private void initQuestionAnsweData(){
        // Seeds 10 fixed statements, only into an empty table, so later launches never add
        // duplicates.
        if(mQuestionAnswerData.size()==0){
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你的童年是在父母的溺爱下度过的。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你步入社会后路途坎坷，屡遭人白眼。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你在初恋时被恋人甩掉后，几乎失去了生活的勇气。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你的收入不高，但手头总感到宽裕。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"让你和性情不同的人一起工作，简直是活受罪。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你从来没有服用过安眠药物。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你的朋友贸然带一个讨厌的人来访，使你感到震惊。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"原定涨工资有你，可公布结果时不知为什么又换上了另一个人。即便如此，你也心情坦然，并向他祝贺。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你看到那些奇装异服，听到那些乱糟糟的音乐，就感到恶心。"));
            mQuestionAnswerDataManager.insert(new QuestionAnswerData(null,"你认为一些新规定、新制度的颁布和实施，都是顺理成章，势在必行的。"));
        }
    }


    //初始化心理测试数据
    private void initChooseData() {

        // Seeds 25 quiz items, each a question followed by three answer options, only when the
        // table is empty.
        if(mChooseData.size()==0)
        {
            mChooseDataManager.insert(new ChooseData(null,"假如世界末日来临，你只能解救一种动物，你会救以下哪一种？","兔","羊", "鹿"));
            mChooseDataManager.insert(new ChooseData(null,"在非洲旅行途中，你造访了一个部落，部落首领坚持让你选一种动物带回去当纪念品，你会哪一种？","猴", "狮", "蛇"));
            mChooseDataManager.insert(new ChooseData(null,"你做错事，上天惩罚你变成人以外的动物，你想变成下面哪一种动物？","狗","猫", "马"));
            mChooseDataManager.insert(new ChooseData(null,"假如你有能力使某种动物消失，你会选择哪一种？","狮","蛇", "鳄鱼"));
            mChooseDataManager.insert(new ChooseData(null,"有一天，你碰上了一种会说人话的动物，你希望那是哪种动物？","羊","马", "兔"));
            mChooseDataManager.insert(new ChooseData(null,"在一个孤岛上，你只能选一种动物来陪你，你会选：","狗","猪", "鸟"));
            mChooseDataManager.insert(new ChooseData(null,"假如你有能力可以驯服所有的动物，你会选择哪种动物来当宠物呢？","白老虎","北极熊", "豹"));
            mChooseDataManager.insert(new ChooseData(null,"假如你有5分钟的时间可以当一种动物，你会选择当：","狮","猫", "马"));
            mChooseDataManager.insert(new ChooseData(null,"困难的事情对你来说是：","挑战","需要克服的麻烦", "不愿意去想"));
            mChooseDataManager.insert(new ChooseData(null,"上班途中，看到前面有一个说话很啰嗦的同事，你会：","尽量走慢点，不想和他一路","跟他打招呼，并快步超过他", "快步赶上他，一起谈笑风生地往办公室走"));
            mChooseDataManager.insert(new ChooseData(null,"你会因为心里难受而独自哭泣吗?","会","难说", "不会"));
            mChooseDataManager.insert(new ChooseData(null,"你认为你会成为一个中庸的人吗?","绝对不可能","暂时回答不了", "有可能"));
            mChooseDataManager.insert(new ChooseData(null,"你通常跟什么年龄段的朋友来往?","比自己年轻的人","和自己年龄相仿的人", "比自己年长的人"));
            mChooseDataManager.insert(new ChooseData(null,"平时周末的时光怎么度过?","在家补睡眠","和朋友出去娱乐", "自己在家做扫除"));
            mChooseDataManager.insert(new ChooseData(null,"你会梦想拥有一辆概念汽车吗?","梦寐以求","觉得不实际", "没有过这样的想法"));
            mChooseDataManager.insert(new ChooseData(null,"你愿意搬到乡下去居住吗?","现在不希望","偶尔去", "愿意"));
            mChooseDataManager.insert(new ChooseData(null,"你觉得以下哪个比喻更符合你对人生的态度?","人生就是一场冒险游戏","人生就是一场赌博", "人生就是一场梦"));
            mChooseDataManager.insert(new ChooseData(null,"学习一种新鲜事物，你会感觉到：","很好玩","比较容易", "比较困难"));
            mChooseDataManager.insert(new ChooseData(null,"你多久改变一次发型?","1个月以内","3个月左右", "1年左右"));
            mChooseDataManager.insert(new ChooseData(null,"周围有人说你固执吗?","没有","不清楚", "有人这样说"));
            mChooseDataManager.insert(new ChooseData(null,"一旦下了决心，马上就去行动，对于后果考虑得不是那么多?","是的","有时候是", "不是"));
            mChooseDataManager.insert(new ChooseData(null,"对小说和电影等娱乐项目日益失去兴趣，认为那都是肤浅的?","不是的","说不清楚", "是的"));
            mChooseDataManager.insert(new ChooseData(null,"你会非常关注自己的身体健康吗?","很少关注","只有生病的时候才会注意", "随时都很注意"));
            mChooseDataManager.insert(new ChooseData(null,"对陌生的人或事都怀有旺盛的好奇心?","是的","不一定", "基本没有"));
            mChooseDataManager.insert(new ChooseData(null,"你能保持注意力集中，专注做某一件事情多久?","废寝忘食","要看具体是什么事情", "很难专注做一件事很久"));
        }
    }

    //初始化圈子信息
    private void initCircleData() {
        // Circle posts come from the network and are written inside the callback, after onCreate
        // has returned.
        NetWorkManager.getCirCleData(new retrofit2.Callback() {
            // A failed request writes nothing; the table stays empty and the next launch requests
            // the posts again.
            @Override
            public void onFailure(Call call, Throwable t) {

            }


            @Override
            public void onResponse(Call call, Response response) {
                // Without an answer or without the users (their request failed) nothing is stored,
                // and the next launch tries again.
                if (response.body() == null || userDatas == null) {
                    return;
                }
                // The body must be the circle entity type for this cast; its data payload is
                // parsed into a list of circle responses.
                List<CircleListRespone> circleLists = GsonUtil.GsonToList(((com.nlf.newbase.entity.CircleData) response.body()).getData(), CircleListRespone.class);
                // The emptiness check uses the list read in onCreate. For example, with 15 circles
                // and 30 users, the bound i + 20 < 30 stops the loop at i = 9, so at most 10 rows
                // are written.
                if (mCircleData.size() == 0) {
                    // At most 20 circles, and only as many as both lists hold. Entries whose
                    // CircleVo is null are skipped, so fewer rows can be written.
                    for (int i = 0; i < 20 && i < circleLists.size() && i + 20 < userDatas.size(); i++) {
                        // When resources exist, only the URL of the first resource is stored. The
                        // last argument records the circle's position i as a string.
                        if (circleLists.get(i).getCircleVo() != null && circleLists.get(i).getCircleResourceVos() != null) {
                            // Takes the face and nick from userDatas at positions 20 to 39, which
                            // the user-data callback (answered first) has set. For example, i = 5
                            // pairs circle 5 with user 25.
                            mCircleDataManager.insert(new com.nlf.newbase.db.CircleData(null, String.valueOf(circleLists.get(i).getCircleVo().getId()), userDatas.get(i + 20).getFace(),
                                    userDatas.get(i + 20).getNick(), (byte) 1,
                                    circleLists.get(i).getCircleVo().getContent(), circleLists.get(i).getCircleResourceVos().get(0).getUrl(), "",false,String.valueOf(i)));
                        } else if(circleLists.get(i).getCircleVo() != null&&circleLists.get(i).getCircleResourceVos()==null){
                            // A post without resources is still stored, with an empty string in
                            // place of the image URL.
                            mCircleDataManager.insert(new com.nlf.newbase.db.CircleData(null, String.valueOf(circleLists.get(i).getCircleVo().getId()), userDatas.get(i + 20).getFace(),
                                    userDatas.get(i + 20).getNick(), (byte) 1,
                                    circleLists.get(i).getCircleVo().getContent(), "", "",false,String.valueOf(i)));
                        }
                    }
                }
            }
        });
    }

    //初始化用户数据
    private void initUserInfoData() {
        // The user list is fetched over the network, and rows are written in the callback.
        NetWorkManager.getUserData(new retrofit2.Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed request shows a short toast and writes nothing, so the table stays
                // empty for a retry on the next launch.
                Toast.makeText(getBaseContext(), "获取用户数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status has no body: the same failure as no answer.
                if (response.body() == null) {
                    // onFailure is passed a null Throwable here; it does not read it, so the toast
                    // is the only effect.
                    onFailure(call, null);
                    return;
                }
                // The field is set even when the table already has rows, so the circle callback
                // can still pair circles with users on later launches.
                userDatas = GsonUtil.GsonToList(((UserDatas) response.body()).getData(),UserVo.class);
                //若数据库内没有数据，则写入。
                if (userInfoData.size() == 0) {
                    //添加30条数据
                    for (int i = 0; i < 30 && i < userDatas.size(); i++) {
                        // At most 30 users. The local id is the loop index as a string, "0" to
                        // "29".
                        mUserInfoDataManager.insert(new UserInfoData(null, String.valueOf(i), userDatas.get(i).getNick(),
                                userDatas.get(i).getFace(), (byte) 1,
                                userDatas.get(i).getBirth(), userDatas.get(i).getPro(), signature[i % signature.length]));
                    }
                }
            }
        });
    }

    //获取注册、登录信息缓存
    private SharedPreferences getRegisterData() {
        // Private preferences file whose isLogin flag the welcome thread reads to pick the next
        // screen.
        return this.getSharedPreferences("login_state", Context.MODE_PRIVATE);
    }
}
