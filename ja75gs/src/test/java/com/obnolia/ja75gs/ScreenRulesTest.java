/*
 * Drives the app under Robolectric from its start through Steps.login and then its own screens,
 * checking each rule both on the views shown and in the Realm records the app writes. Small
 * helpers wrap the repeated lookups and chat steps. Every test begins with login, which also waits
 * for the puzzles that the Discover rows and poster need.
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

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolia.ja75gs.activity.ChatActivity;
import com.obnolia.ja75gs.activity.IssueActivity;
import com.obnolia.ja75gs.activity.MainActivity;
import com.obnolia.ja75gs.model.ChangeModel;
import com.obnolia.ja75gs.model.ChatModel;
import com.obnolia.ja75gs.model.CommentModel;
import com.obnolia.ja75gs.model.DiscoverModel;
import com.obnolia.ja75gs.model.MessageModel;
import com.obnolia.ja75gs.model.RankModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screen jobs rest on, each reached through the app's own screens after its start. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {

    /**
     * Opened when JUnit builds the test object, so each test reads what the app stores in the
     * default Realm.
     */
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * findFirst gives null for an unknown id, which throws here, so this runs only after login has
     * waited for the puzzles.
     */
    private long poster(int puzzle) {
        return realm.where(DiscoverModel.class).equalTo("id", puzzle).findFirst().getUserId();
    }

    private UserModel self() {
        return realm.where(UserModel.class).equalTo("id", AppUtil.getUserSelfId()).findFirst();
    }

    /**
     * Resource id the score arrow's background was made from, read through its Robolectric shadow,
     * so a test can tell score_up from score_down.
     */
    private static int mark(MainActivity main) {
        return shadowOf(page(main).findViewById(R.id.upOrDownTv).getBackground()).getCreatedFromResId();
    }

    /** +20 for an answer equal to the key once trimmed, -20 for any other (a blank one is refused); one quiz per calendar day. */
    @Test
    public void quizScoresExactAnswersOncePerDay() throws Exception {
        MainActivity main = Steps.login();
        click(main, R.id.rankLl);
        // The rank tab loads its list off the main thread, so the test waits for all 10 RankModel
        // rows before opening the quiz.
        waitFor(() -> realm.where(RankModel.class).findAll().size() == 10);
        click(main, R.id.changeTv);
        // Six strings go in; the first is blank and is refused, leaving five scored answers.
        Steps.quiz(main, " ", "D", "d", " B ", "D", "A");
        assertEquals("20", text(page(main), R.id.score));
        assertEquals("20", text(page(main), R.id.scoreTv));
        assertEquals(R.mipmap.score_up, mark(main));

        click(main, R.id.changeTv);
        // A second try on the same day is refused by toast and starts no quiz screen.
        assertEquals("今天已经答过题了哦！", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ChangeModel last = realm.where(ChangeModel.class).findFirst();
        realm.beginTransaction();
        // Two full days back puts the last quiz on an earlier calendar day at any hour, which
        // reopens the quiz.
        last.setTime(System.currentTimeMillis() - 48 * 3600 * 1000L);
        realm.commitTransaction();
        click(main, R.id.changeTv);
        Steps.quiz(main, "A", "A", "A", "A", "A");
        assertEquals("-80", text(page(main), R.id.score));
        assertEquals("100", text(page(main), R.id.scoreTv));
        assertEquals(R.mipmap.score_down, mark(main));
        assertEquals(-80, self().getScore());
        // Both quizzes leave one ChangeModel row, so the record of the last quiz is expected to be
        // reused, not added to.
        assertEquals(1, realm.where(ChangeModel.class).findAll().size());
    }

    /**
     * Opens ChatActivity for userId and sends each message in turn; with none it only opens the
     * screen.
     */
    private ChatActivity chat(MainActivity main, long userId, String... messages) {
        ChatActivity.jump(main, userId);
        ChatActivity chat = next(ChatActivity.class);
        for (String message : messages) {
            type(chat.getWindow().getDecorView(), R.id.messageEt, message);
            click(chat, R.id.sendTv);
        }
        return chat;
    }

    private String chatText(long id) {
        return realm.where(ChatModel.class).equalTo("id", id).findFirst().getContent();
    }

    /** A new conversation gets 500 + the number stored, a chat 2000 + the number stored; the system ones are 10000. */
    @Test
    public void conversationAndChatIds() throws Exception {
        MainActivity main = Steps.login();
        long a = poster(0);
        long b = poster(1);
        chat(main, a, "一", "二");
        MessageModel withA = realm.where(MessageModel.class).equalTo("toUserId", a).findFirst();
        // First conversation: none stored yet, so 500 + 0; its two chats are 2000 + 0 and 2000 +
        // 1.
        assertEquals(500, withA.getId());
        assertEquals("一", chatText(2000));
        assertEquals(2001, withA.getLastChatId());
        assertEquals(2, realm.where(ChatModel.class).equalTo("chatId", 500).findAll().size());

        ChatActivity.smJump(main, true);
        next(ChatActivity.class);
        // The system conversation is filed under the user's own id and keeps the fixed id 10000.
        assertEquals(10000, realm.where(MessageModel.class).equalTo("toUserId", self().getId()).findFirst().getId());
        assertEquals("欢迎来到这里", realm.where(ChatModel.class).equalTo("chatId", 10000).findFirst().getContent());

        chat(main, b, "三");
        // Two conversations stored (500 and 10000) make this one 502; three chats stored, the
        // welcome one included, make the message 2003.
        assertEquals(502, realm.where(MessageModel.class).equalTo("toUserId", b).findFirst().getId());
        assertEquals("三", chatText(2003));
        chat(main, a, "四");
        // Talking to a again reuses conversation 500 rather than adding a fourth.
        assertEquals(3, realm.where(MessageModel.class).findAll().size());
        assertEquals("四", chatText(2004));
        // withA is a live Realm object, so it shows the new last chat id without another query.
        assertEquals(2004, withA.getLastChatId());
    }

    /** Only the exact answer unlocks talk; the heart toggles. */
    @Test
    public void puzzleAnswersAndHeartToggle() throws Exception {
        MainActivity main = Steps.login();
        RecyclerView list = main.findViewById(R.id.dRlv);
        String answer = realm.where(DiscoverModel.class).equalTo("id", 0).findFirst().getAnswer();
        // Swapping the full stop makes the answer differ by one character, which must be refused.
        type(row(list, 0), R.id.answerEt, answer.replace("。", "."));
        row(list, 0).findViewById(R.id.sendTv).performClick();
        idle();
        assertFalse(row(list, 0).findViewById(R.id.talkTv).isShown());
        assertFalse(realm.where(DiscoverModel.class).equalTo("id", 0).findFirst().isTalk());
        type(row(list, 0), R.id.answerEt, " " + answer + " ");
        row(list, 0).findViewById(R.id.sendTv).performClick();
        idle();
        assertTrue(row(list, 0).findViewById(R.id.talkTv).isShown());

        row(list, 0).findViewById(R.id.heartRl).performClick();
        idle();
        // A second tap undoes the first, leaving the puzzle unliked both on the row and in Realm.
        row(list, 0).findViewById(R.id.heartRl).performClick();
        idle();
        assertEquals("点赞", text(row(list, 0), R.id.heartTv));
        assertFalse(realm.where(DiscoverModel.class).equalTo("id", 0).findFirst().isLike());
    }

    /** Blank comment, chat message, place and hobby are refused, and the three fields of a new puzzle in their order. */
    @Test
    public void blankInputsAreRefused() throws Exception {
        MainActivity main = Steps.login();
        row(main.findViewById(R.id.dRlv), 0).findViewById(R.id.commentRl).performClick();
        // Two spaces count as blank, so no comment is stored and the dialog stays open.
        type(dialog(), R.id.contentEt, "  ");
        dialog().findViewById(R.id.confirmTv).performClick();
        assertEquals("不能评论空内容！", toast());
        assertEquals(0, realm.where(CommentModel.class).findAll().size());
        dialog();

        chat(main, poster(0), " ");
        assertEquals("输入不能为空", toast());
        assertEquals(0, realm.where(ChatModel.class).findAll().size());

        click(main, R.id.myLl);
        // Both profile rows are checked the same way: a blank entry is refused and the dialog
        // stays open.
        for (int rowId : new int[] {R.id.siteRl, R.id.hobbyRl}) {
            click(main, rowId);
            type(dialog(), R.id.contentEt, " ");
            dialog().findViewById(R.id.confirmTv).performClick();
            assertEquals("不能保存空字符", toast());
            dialog();
        }
        assertEquals("火星", self().getSite());
        assertEquals("解谜", self().getHobby());

        click(main, R.id.discoverLl);
        click(main, R.id.issueTv);
        IssueActivity issue = next(IssueActivity.class);
        View form = issue.getWindow().getDecorView();
        String[] refusals = {"名字不能为空", "题目不能为空", "答案不能为空"};
        int[] fields = {R.id.titleEt, R.id.contentEt, R.id.answerEt};
        // All three fields start blank, so each refusal shows that field is checked before the
        // later ones; typing x moves the check on.
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], " ");
            click(issue, R.id.issueTv);
            assertEquals(refusals[i], toast());
            type(form, fields[i], "x");
        }
        // No click follows the last fill, so the screen must still be open after the three
        // refusals.
        assertFalse(issue.isFinishing());
    }
}
