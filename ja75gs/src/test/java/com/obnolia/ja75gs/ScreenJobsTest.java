/*
 * Robolectric tests that drive each screen as a user would. StartApp.follow or Steps.login walks
 * from LaunchActivity to login or main; the Steps helpers then click, type and open dialogs. Each
 * result is checked on screen and in the Realm rows and SharedPreferences that the app writes.
 * Puzzle 0, its stored answer and its poster are the common starting point for the chat, comment
 * and message tests. Some tests end by waiting for a background load (30 puzzles, 10 rank rows) so
 * that it finishes inside the test.
 */
package com.obnolia.ja75gs;

import static com.obnolia.ja75gs.Steps.click;
import static com.obnolia.ja75gs.Steps.dialog;
import static com.obnolia.ja75gs.Steps.idle;
import static com.obnolia.ja75gs.Steps.next;
import static com.obnolia.ja75gs.Steps.page;
import static com.obnolia.ja75gs.Steps.row;
import static com.obnolia.ja75gs.Steps.text;
import static com.obnolia.ja75gs.Steps.toast;
import static com.obnolia.ja75gs.Steps.type;
import static com.obnolia.ja75gs.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja75gs.activity.AgreementActivity;
import com.obnolia.ja75gs.activity.ChatActivity;
import com.obnolia.ja75gs.activity.CommentActivity;
import com.obnolia.ja75gs.activity.IssueActivity;
import com.obnolia.ja75gs.activity.LaunchActivity;
import com.obnolia.ja75gs.activity.LoginActivity;
import com.obnolia.ja75gs.activity.MainActivity;
import com.obnolia.ja75gs.activity.SettingActivity;
import com.obnolia.ja75gs.fragment.DiscoverFragment;
import com.obnolia.ja75gs.fragment.MessageFragment;
import com.obnolia.ja75gs.fragment.MyFragment;
import com.obnolia.ja75gs.fragment.RankFragment;
import com.obnolia.ja75gs.model.ChatModel;
import com.obnolia.ja75gs.model.CommentModel;
import com.obnolia.ja75gs.model.DiscoverModel;
import com.obnolia.ja75gs.model.RankModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;
import com.obnolia.ja75gs.utils.SharedPreferencesUtil;
import com.zhihu.matisse.ui.MatisseActivity;

import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** What each screen of ja75gs does, reached from the app's start through its own screens, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    /**
     * Opened once per test object and shared by the lookup helpers and every Realm assertion.
     */
    private final Realm realm = Realm.getDefaultInstance();

    private UserModel self() {
        // Selects the logged-in user's row by the id AppUtil keeps in preferences; Realm's
        // findFirst gives null if no row has that id.
        return realm.where(UserModel.class).equalTo("id", AppUtil.getUserSelfId()).findFirst();
    }

    private UserModel poster(int puzzle) {
        // Resolves a poster in two steps: the puzzle row supplies a userId, which then selects the
        // UserModel row. The puzzle must already be stored, otherwise findFirst gives null here.
        long id = realm.where(DiscoverModel.class).equalTo("id", puzzle).findFirst().getUserId();
        return realm.where(UserModel.class).equalTo("id", id).findFirst();
    }

    /** Answers puzzle 0 right and opens the chat with its poster. */
    private ChatActivity talkToFirstPoster(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.dRlv);
        // The right answer is read from the stored puzzle rather than written into the test, so
        // the test follows whatever data was loaded.
        type(row(list, 0), R.id.answerEt, realm.where(DiscoverModel.class).equalTo("id", 0).findFirst().getAnswer());
        row(list, 0).findViewById(R.id.sendTv).performClick();
        // The talk button is pressed only after the answer is sent; the discover test checks that
        // the button is hidden before that.
        row(list, 0).findViewById(R.id.talkTv).performClick();
        // Returns the chat screen this click is expected to start, so callers can type into it or
        // inspect it.
        return next(ChatActivity.class);
    }

    @Test
    public void login() throws Exception {
        // Follows the app's start until a LoginActivity shows up, in the same way
        // LaunchActivityTest starts it.
        Activity login = StartApp.follow(Robolectric.buildActivity(LaunchActivity.class).setup(), LoginActivity.class::isInstance, 30000, false);
        click(login, R.id.loginBtn);
        // Without the agreement box ticked, the login button only shows this toast and starts no
        // activity.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Both links open AgreementActivity, which shows the section matching the clicked link,
        // hides the other one and sets its title to match.
        click(login, R.id.rw_agreement);
        AgreementActivity agreement = next(AgreementActivity.class);
        assertEquals("用户协议", text(agreement, R.id.title));
        assertTrue(agreement.findViewById(R.id.agreement).isShown());
        assertFalse(agreement.findViewById(R.id.privacy).isShown());
        click(login, R.id.rw_privacy);
        AgreementActivity privacy = next(AgreementActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.title));
        assertTrue(privacy.findViewById(R.id.privacy).isShown());
        assertFalse(privacy.findViewById(R.id.agreement).isShown());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, login creates the user, opens main and finishes the login screen.
        click(login, R.id.loginBtn);
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        // The user's own row is the one flagged user; its id, nick and face must match what was
        // saved to preferences.
        UserModel self = realm.where(UserModel.class).equalTo("user", true).findFirst();
        assertEquals(self.getId(), AppUtil.getUserSelfId());
        assertEquals("新用户", SharedPreferencesUtil.getSPString("UserNick", "userNick"));
        assertEquals(self.getHeadUrl(), SharedPreferencesUtil.getSPString("UserFace", "userFace"));
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        // Waits until the discover tab's own load has stored 30 puzzles.
        waitFor(() -> realm.where(DiscoverModel.class).findAll().size() == 30);
    }

    @Test
    public void mainSwitchesTabs() throws Exception {
        MainActivity main = Steps.login();
        // The three arrays line up by index: the tab to click, the label that should be selected,
        // and the fragment that should be visible. Discover comes last, so the loop ends on the
        // tab it started from.
        int[] tabs = {R.id.rankLl, R.id.messageLl, R.id.myLl, R.id.discoverLl};
        int[] labels = {R.id.rankTv, R.id.messageTv, R.id.myTv, R.id.discoverTv};
        Class<?>[] pages = {RankFragment.class, MessageFragment.class, MyFragment.class, DiscoverFragment.class};
        // Discover is already selected on arrival, before any click.
        assertTrue(main.findViewById(R.id.discoverTv).isSelected());
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // Every fragment the manager holds is checked, so after each click only the page
            // matching the tab is visible.
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                assertEquals(page.getClass() == pages[i], page.isVisible()); // (Glide's own page is never shown)
            }
            for (int j = 0; j < labels.length; j++) {
                // Only the label at the clicked index may be selected.
                assertEquals(i == j, main.findViewById(labels[j]).isSelected());
            }
        }
        // Waits for the rank tab's 10 rows, so that load also finishes inside the test.
        waitFor(() -> realm.where(RankModel.class).findAll().size() == 10);
    }

    @Test
    public void discoverListsPuzzlesAndOpensTheirScreens() throws Exception {
        MainActivity main = Steps.login();
        RecyclerView list = main.findViewById(R.id.dRlv);
        View row = row(list, 0);
        // Title and sign are fixed texts from the loaded data, while the nick is read from Realm
        // through the puzzle's poster.
        assertEquals("凶手做的手脚在哪里", text(row, R.id.titleTv));
        assertEquals(poster(0).getNick(), text(row, R.id.nickTv));
        assertEquals("恋爱选我！我超甜", text(row, R.id.signTv));
        // A cover is expected on row 0 and none on row 1, so the view depends on each puzzle's own
        // data.
        assertTrue(row.findViewById(R.id.coverIv).isShown());
        assertFalse(row(list, 1).findViewById(R.id.coverIv).isShown());

        row.findViewById(R.id.heartRl).performClick();
        // Lets queued main-thread work run before the row is read again.
        idle();
        // row(list, 0) is fetched again so the check reads whatever view now sits at position 0,
        // not the one held before the click.
        assertEquals("已赞", text(row(list, 0), R.id.heartTv));
        // The like also reaches the stored puzzle, not only the label.
        assertTrue(realm.where(DiscoverModel.class).equalTo("id", 0).findFirst().isLike());

        // The talk button stays hidden until the puzzle has been answered.
        assertFalse(row(list, 0).findViewById(R.id.talkTv).isShown());
        ChatActivity chat = talkToFirstPoster(main);
        // The chat screen is titled with the poster's nick.
        assertEquals(poster(0).getNick(), text(chat, R.id.titleTv));

        row(list, 0).findViewById(R.id.commentRl).performClick();
        View dialog = dialog();
        assertEquals("评论", text(dialog, R.id.titleTv));
        type(dialog, R.id.contentEt, "好题");
        dialog.findViewById(R.id.confirmTv).performClick();
        // The comment is stored with the user as sender and puzzle 0's poster as receiver;
        // getContext holds the typed text.
        assertEquals("好题", realm.where(CommentModel.class).equalTo("userId", self().getId())
                .equalTo("toUserId", poster(0).getId()).findFirst().getContext());
        // Confirming the comment also opens the comment list.
        next(CommentActivity.class);

        row(list, 0).findViewById(R.id.jubao).performClick();
        // Reporting only shows a toast and opens no screen.
        assertEquals("举报成功！我们会及时进行处理", toast());
        click(main, R.id.issueTv);
        next(IssueActivity.class);
    }

    @Test
    public void publishPicksPictureAndPublishes() throws Exception {
        MainActivity main = Steps.login();
        click(main, R.id.issueTv);
        IssueActivity issue = next(IssueActivity.class);
        // Storage reading is granted up front, so the picker can list images without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Writes an 8 by 8 PNG into the public Pictures folder so the picker has an image to
        // offer.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "lamp.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(issue, R.id.picIv);
        // The picture button starts the picker for a result; the request is captured here instead
        // of being launched.
        IntentForResult pick = shadowOf(issue).getNextStartedActivityForResult();
        // The picker is built by hand from that captured intent.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        // Walks two levels down from the content view to reach the image grid, so this depends on
        // how the picker nests its views.
        ViewGroup images = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Clicking the first image picks it and is expected to close the picker.
        images.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and data are passed back to IssueActivity as if the platform
        // had returned them.
        shadowOf(issue).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ImageView picture = issue.findViewById(R.id.picIv);
        // The image loads asynchronously, so the test waits until the view holds a bitmap that was
        // not created from the ic_picture placeholder.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_picture);

        // The decor view is passed as the root so the fields are found anywhere on the screen.
        type(issue.getWindow().getDecorView(), R.id.titleEt, "三个开关");
        type(issue.getWindow().getDecorView(), R.id.contentEt, "哪个开关控制哪盏灯？");
        type(issue.getWindow().getDecorView(), R.id.answerEt, "摸灯泡的温度");
        click(issue, R.id.issueTv);
        // With title, content and answer filled, publishing shows the success toast and closes the
        // screen.
        assertEquals("发布成功", toast());
        assertTrue(issue.isFinishing());
    }

    @Test
    public void commentsCountLikesAndDislikes() throws Exception {
        MainActivity main = Steps.login();
        row(main.findViewById(R.id.dRlv), 0).findViewById(R.id.commentRl).performClick();
        type(dialog(), R.id.contentEt, "好题");
        dialog().findViewById(R.id.confirmTv).performClick();
        // Confirming a comment opens the comment list, where the new comment is expected as row 0.
        CommentActivity comments = next(CommentActivity.class);
        assertEquals("评论", text(comments, R.id.titleTv));
        RecyclerView list = comments.findViewById(R.id.cRlv);
        assertEquals("好题", text(row(list, 0), R.id.contentTv));
        // A new comment starts with zero likes.
        assertEquals("赞 0", text(row(list, 0), R.id.like));
        // Two likes and one dislike: each click adds one instead of toggling, so the counts end at
        // 赞 2 and 踩 1 and both buttons end selected.
        row(list, 0).findViewById(R.id.like).performClick();
        row(list, 0).findViewById(R.id.like).performClick();
        row(list, 0).findViewById(R.id.dislike).performClick();
        idle();
        assertEquals("赞 2", text(row(list, 0), R.id.like));
        assertEquals("踩 1", text(row(list, 0), R.id.dislike));
        assertTrue(row(list, 0).findViewById(R.id.like).isSelected());
        assertTrue(row(list, 0).findViewById(R.id.dislike).isSelected());
        // The counts are also saved on the stored comment; findFirst is taken to be the comment
        // this test wrote.
        CommentModel comment = realm.where(CommentModel.class).findFirst();
        assertEquals(2, comment.getLike());
        assertEquals(1, comment.getDislike());
    }

    @Test
    public void chatSendsMessagesAndShowsSystemMessage() throws Exception {
        MainActivity main = Steps.login();
        ChatActivity chat = talkToFirstPoster(main);
        type(chat.getWindow().getDecorView(), R.id.messageEt, "你好");
        click(chat, R.id.sendTv);
        View row = row(chat.findViewById(R.id.cRlv), 0);
        // The user's own message shows in the right bubble, and the left one stays hidden.
        assertEquals("你好", text(row, R.id.rightTv));
        assertTrue(row.findViewById(R.id.rightLl).isShown());
        assertFalse(row.findViewById(R.id.leftLl).isShown());
        // The input is emptied after sending.
        assertEquals("", text(chat, R.id.messageEt));
        // The sent text is also stored as a ChatModel.
        assertEquals("你好", realm.where(ChatModel.class).findFirst().getContent());

        click(main, R.id.messageLl);
        // The first row of the message tab is expected to open the system chat.
        row(main.findViewById(R.id.mRlv), 0).performClick();
        ChatActivity system = next(ChatActivity.class);
        assertEquals("系统消息", text(system, R.id.titleTv));
        // The system chat hides its send bar, so it cannot be answered.
        assertFalse(system.findViewById(R.id.sendRv).isShown());
        View welcome = row(system.findViewById(R.id.cRlv), 0);
        // Its welcome text appears as a message from the other side, in the left bubble.
        assertEquals("欢迎来到这里", text(welcome, R.id.leftTv));
        assertTrue(welcome.findViewById(R.id.leftLl).isShown());
    }

    @Test
    public void rankListsUsersAndDailyQuizScores() throws Exception {
        MainActivity main = Steps.login();
        click(main, R.id.rankLl);
        waitFor(() -> realm.where(RankModel.class).findAll().size() == 10);
        RecyclerView list = main.findViewById(R.id.rRlv);
        // Row 0 holds place 1 with 3960 points; its name is compared with the first stored
        // RankModel.
        assertEquals("1", text(row(list, 0), R.id.placeTv));
        assertEquals("3960", text(row(list, 0), R.id.scoreTv));
        assertEquals(realm.where(RankModel.class).findFirst().getName(), text(row(list, 0), R.id.nameTv));
        // Before the quiz, the header read through page(main) shows the new user's name and a
        // score of 0.
        assertEquals("新用户", text(page(main), R.id.nameTv));
        assertEquals("0", text(page(main), R.id.score));

        click(main, R.id.changeTv);
        // These five answers are expected to earn 100 points.
        Steps.quiz(main, "D", "D", "B", "D", "D");
        // The gain shows in both score fields, on the up indicator, and on the stored user.
        assertEquals("100", text(page(main), R.id.score));
        assertEquals("100", text(page(main), R.id.scoreTv));
        // The indicator is identified by the resource its background was created from: score_up
        // after a gain.
        assertEquals(R.mipmap.score_up, shadowOf(page(main).findViewById(R.id.upOrDownTv).getBackground()).getCreatedFromResId());
        assertTrue(main.findViewById(R.id.scoreRl).isShown());
        assertEquals(100, self().getScore());
    }

    @Test
    public void messagesListConversationsThatOpenTheirChat() throws Exception {
        MainActivity main = Steps.login();
        ChatActivity chat = talkToFirstPoster(main);
        type(chat.getWindow().getDecorView(), R.id.messageEt, "你好");
        click(chat, R.id.sendTv);
        // The chat is closed before main switches to the message tab.
        chat.finish();

        click(main, R.id.messageLl);
        RecyclerView list = main.findViewById(R.id.mRlv);
        // The system conversation stays first. The chat just opened with puzzle 0's poster comes
        // second and shows the last message sent.
        assertEquals("系统消息", text(row(list, 0), R.id.nameTv));
        assertEquals("欢迎来到这里", text(row(list, 0), R.id.lastMessageTv));
        assertEquals(poster(0).getNick(), text(row(list, 1), R.id.nameTv));
        assertEquals("你好", text(row(list, 1), R.id.lastMessageTv));
        // Opening that row brings back the same conversation with its history.
        row(list, 1).performClick();
        ChatActivity again = next(ChatActivity.class);
        assertEquals(poster(0).getNick(), text(again, R.id.titleTv));
        assertEquals("你好", text(row(again.findViewById(R.id.cRlv), 0), R.id.rightTv));
    }

    @Test
    public void myShowsAndEditsProfile() throws Exception {
        MainActivity main = Steps.login();
        click(main, R.id.myLl);
        // These are the values a freshly logged-in user is expected to have.
        assertEquals("新用户", text(page(main), R.id.nameTv));
        assertEquals("18", text(page(main), R.id.ageTv));
        assertEquals("火星", text(page(main), R.id.siteTv));
        assertEquals("2000年01月01日", text(page(main), R.id.birthdayTv));

        click(main, R.id.siteRl);
        assertEquals("居住地", text(dialog(), R.id.titleTv));
        // The site dialog is prefilled with the current value.
        assertEquals("火星", text(dialog(), R.id.contentEt));
        // Typed with surrounding spaces; both the page and the stored user expect it trimmed.
        type(dialog(), R.id.contentEt, " 杭州 ");
        dialog().findViewById(R.id.confirmTv).performClick();
        click(main, R.id.hobbyRl);
        type(dialog(), R.id.contentEt, "推理");
        dialog().findViewById(R.id.confirmTv).performClick();
        click(main, R.id.birthdayRl);
        ((DatePicker) dialog().findViewById(R.id.datePicker)).updateDate(1999, 4, 6);
        // updateDate takes a zero-based month, so 4 means May and the expected text is
        // 1999年05月06日.
        dialog().findViewById(R.id.okTv).performClick();
        idle();
        assertEquals("杭州", text(page(main), R.id.siteTv));
        assertEquals("推理", text(page(main), R.id.hobbyTv));
        assertEquals("1999年05月06日", text(page(main), R.id.birthdayTv));
        // Each edit reaches both the page and the stored user row.
        assertEquals("杭州", self().getSite());
        assertEquals("推理", self().getHobby());
        assertEquals("1999年05月06日", self().getBirthday());

        click(main, R.id.settingTv);
        next(SettingActivity.class);
    }

    @Test
    public void settingsShowVersionQuitAndLogout() throws Exception {
        MainActivity main = Steps.login();
        click(main, R.id.myLl);
        click(main, R.id.settingTv);
        SettingActivity setting = next(SettingActivity.class);
        assertEquals("设置", text(setting, R.id.titleTv));
        assertEquals("2.0.0", text(setting, R.id.versionTv));
        click(setting, R.id.quitRl);
        // Quit returns to login and finishes main and settings, but leaves the login flag true.
        LoginActivity login = next(LoginActivity.class);
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertTrue(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        // The id is kept so the test can show that logging in again reuses the same user.
        long self = AppUtil.getUserSelfId();

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.loginBtn);
        main = next(MainActivity.class);
        assertEquals(self, AppUtil.getUserSelfId());
        // Logging in again keeps the id and adds no second row flagged user.
        assertEquals(1, realm.where(UserModel.class).equalTo("user", true).findAll().size());
        click(main, R.id.myLl);
        click(main, R.id.settingTv);
        setting = next(SettingActivity.class);
        click(setting, R.id.logout);
        // Logout also finishes both screens, but clears the login flag, the saved id (read back as
        // 0) and the nick (read back as empty).
        next(LoginActivity.class);
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertFalse(SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin"));
        assertEquals(0, AppUtil.getUserSelfId());
        assertEquals("", SharedPreferencesUtil.getSPString("UserNick", "userNick"));
    }
}
