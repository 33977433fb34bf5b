/*
 * Robolectric tests that drive each screen after login with real clicks, typed text and touch
 * events, then check what the screens show, which toasts they raise and which rows they write to
 * the greenDAO database. Each test starts with Steps.login, which leaves MainActivity open with
 * its channel dialog showing, and Steps.open follows the intent the app started last. The helpers
 * here look users up by id, fetch a screen's list, send raw touches and check the match dialog.
 * The fixed counts rest on 25 choose rows and 10 question rows being present right after login,
 * which releaseRefusesBlanksQuestionsFirst checks.
 */
package com.nlf.newbase;

import static com.nlf.newbase.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nlf.newbase.activity.ChatActivity;
import com.nlf.newbase.activity.DynamicInfoActivity;
import com.nlf.newbase.activity.EditUserInfoActivity;
import com.nlf.newbase.activity.FeedBackActivity;
import com.nlf.newbase.activity.MainActivity;
import com.nlf.newbase.activity.MyReleaseActivity;
import com.nlf.newbase.activity.RegisterActivity;
import com.nlf.newbase.activity.ReleaseActivity;
import com.nlf.newbase.activity.UserInfoActivity;
import com.nlf.newbase.db.ChatData;
import com.nlf.newbase.db.CircleData;
import com.nlf.newbase.db.CommentData;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.fragment.FourFragment;
import com.nlf.newbase.fragment.OneFragment;
import com.nlf.newbase.fragment.ThreeFragment;
import com.nlf.newbase.view.CharacterView;
import com.nlf.newbase.view.QuestionsView;
import com.nlf.newbase.view.VoiceView;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** What each screen after the login does and the rules it rests on, each reached from the app's start and login (Steps), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    private static UserInfoData user(String id) {
        // unique() gives null when no stored user has this id, so the getters that callers use on
        // the result need the id to be stored.
        return db().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(id)).unique();
    }

    private static RecyclerView list(Activity activity) {
        // MainActivity's chat tab, MyReleaseActivity, ChatActivity and DynamicInfoActivity all
        // keep their list under this id.
        return activity.findViewById(R.id.recyclerView);
    }

    private static void touch(View view, int action) {
        // A single event at coordinates 0,0 with zero times; dispatching it reaches the view's
        // touch handling, which is how the press-and-hold microphone is driven.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** The match dialog's text, after checking that it offers the profile only when matched. */
    private static String matchText(boolean matched) {
        // The match dialog is always the latest one shown, and its look button is visible only on
        // a match, which the caller's flag asserts.
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals(matched, dialog.findViewById(R.id.look).getVisibility() == View.VISIBLE);
        return text(dialog.getWindow().getDecorView(), R.id.match_text);
    }

    /** Matches, opens the profile, starts the chat and sends the texts. */
    private static ChatActivity chatWithAMatch(MainActivity main, String... texts) {
        // profileOfAMatch answers yes on all three question cards. The profile's R.id.btn starts
        // ChatActivity, and the texts are sent in the given order, so the first text becomes the
        // chat's first row.
        click(profileOfAMatch(main), R.id.btn);
        ChatActivity chat = open(ChatActivity.class);
        for (String text : texts) {
            type(chat, R.id.input_edit, text);
            click(chat, R.id.send);
        }
        return chat;
    }

    @Test
    public void mainShowsMatchingFirstAndSwitchesTabs() throws Exception {
        MainActivity main = login();
        // Right after login the matching tab is selected and OneFragment fills the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OneFragment);
        assertTrue(main.findViewById(R.id.tab_match).isSelected());
        // Changing tabs swaps the fragment in R.id.container and moves the selected state from the
        // old tab to the new one.
        click(main, R.id.tab_chat);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ThreeFragment);
        assertTrue(main.findViewById(R.id.tab_chat).isSelected());
        assertFalse(main.findViewById(R.id.tab_match).isSelected());
        click(main, R.id.tab_me);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FourFragment);
        // The Me tab shows the number used to log in as the name.
        assertEquals(ME, text(main, R.id.name));
    }

    @Test
    public void matchingInEachChannelEndsInAProfile() throws Exception {
        MainActivity main = login();
        // The dialog shown just after login is the channel picker, and picking a channel closes
        // it.
        Dialog channels = dialog();
        assertEquals("选择匹配频道", text(channels.getWindow().getDecorView(), R.id.title));
        channel(1);
        assertFalse(channels.isShowing());
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Channel 1 leaves the pager on page 0, the psychological test.
        assertEquals(0, pager.getCurrentItem());
        // psychological test: answer C on the three cards in turn
        View character = find(main, CharacterView.class);
        // Each of the three cards gets answer C followed by its own submit button.
        for (int slot : new int[]{R.id.one, R.id.two, R.id.three}) {
            View card = character.findViewById(slot);
            click(card.findViewById(R.id.answer_three));
            click(card.findViewById(R.id.submit_two));
        }
        assertEquals("匹配成功，TA 和你很合拍！", matchText(true));
        ImageView photo = character.findViewById(R.id.user_img);
        // The photo cannot be clicked until the look button is used, and only after that does a
        // click start the profile.
        assertFalse(photo.isClickable());
        click(dialog().findViewById(R.id.look));
        assertFalse(dialog().isShowing());
        assertTrue(photo.isClickable());
        click(photo);
        Intent profile = next();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The matched user's id arrives as a decimal string extra that parses below 10.
        assertTrue(Integer.parseInt(profile.getStringExtra("user_id")) < 10);
        // voice: press and release the microphone, upload, wait for the result
        click(main, R.id.tab_three);
        // tab_three moves the pager to page 2, the voice channel.
        assertEquals(2, pager.getCurrentItem());
        View voice = find(main, VoiceView.class);
        // A press switches the label to recording, and the release then offers the upload.
        touch(voice.findViewById(R.id.img), MotionEvent.ACTION_DOWN);
        assertEquals("正在录制", text(voice, R.id.btn));
        touch(voice.findViewById(R.id.img), MotionEvent.ACTION_UP);
        assertEquals("点击上传匹配", text(voice, R.id.btn));
        click(voice.findViewById(R.id.btn));
        // The upload takes real time on the network and on the app's threads, so the test polls
        // until the percentage shows, which is one or two digits followed by a percent sign.
        idleUntil(() -> voice.findViewById(R.id.num).getVisibility() == View.VISIBLE);
        assertTrue(text(voice, R.id.num).matches("\\d{1,2}%"));
        assertEquals("音色匹配度", text(voice, R.id.ps));
        assertEquals("匹配成功，TA 和你很合拍！", matchText(true));
    }

    @Test
    public void matchFlows() throws Exception {
        MainActivity main = login();
        channel(2);
        View questions = find(main, QuestionsView.class);
        // a wrong answer on the first card: not matched, closed with its button
        click(questions.findViewById(R.id.one).findViewById(R.id.no));
        click(questions.findViewById(R.id.one).findViewById(R.id.submit));
        assertEquals("很遗憾，匹配失败", matchText(false));
        click(dialog().findViewById(R.id.close));
        assertFalse(dialog().isShowing());
        // right on the first two, wrong on the last: not matched; then right on the last: matched
        click(questions.findViewById(R.id.one).findViewById(R.id.yes));
        click(questions.findViewById(R.id.one).findViewById(R.id.submit));
        click(questions.findViewById(R.id.two).findViewById(R.id.submit));
        // A submitted card slides one full screen width to the left, so its X equals minus the
        // display width in pixels.
        assertEquals(-main.getResources().getDisplayMetrics().widthPixels, questions.findViewById(R.id.two).getX(), 0);
        View last = questions.findViewById(R.id.three);
        // A no on the last card fails. A yes on that same card then matches, without answering the
        // first two again.
        click(last.findViewById(R.id.no));
        click(last.findViewById(R.id.submit));
        assertEquals("很遗憾，匹配失败", matchText(false));
        click(dialog().findViewById(R.id.close));
        click(last.findViewById(R.id.yes));
        click(last.findViewById(R.id.submit));
        assertEquals("匹配成功，TA 和你很合拍！", matchText(true));
        // psychological test: A or B is wrong, on any card
        click(main, R.id.tab_one);
        View card = find(main, CharacterView.class).findViewById(R.id.one);
        click(card.findViewById(R.id.answer_two));
        click(card.findViewById(R.id.submit_two));
        assertEquals("很遗憾，匹配失败", matchText(false));
    }

    @Test
    public void releasePublishesEachKind() throws Exception {
        MainActivity main = login();
        // This pick uses up the main screen's channel dialog, so the next dialog() call returns
        // the release type dialog.
        channel(1);
        // Saved so the yes/no release can be checked as an exact increase.
        long questions = db().getQuestionAnswerDataDao().count();
        // kind 1: three questions with three options each
        click(main, R.id.release);
        ReleaseActivity release = open(ReleaseActivity.class);
        assertEquals("选择发布的类型", text(dialog().getWindow().getDecorView(), R.id.title));
        channel(1);
        // The twelve fields run question, answer, answer, answer three times. i % 4 == 0 marks the
        // questions, so they get 问0, 问4 and 问8, and the answers get 答1 to 答3, 答5 to 答7 and 答9 to
        // 答11.
        int[] fields = {R.id.character_question_one, R.id.character_answer_one_one, R.id.character_answer_one_two, R.id.character_answer_one_three,
                R.id.character_question_two, R.id.character_answer_two_one, R.id.character_answer_two_two, R.id.character_answer_two_three,
                R.id.character_question_three, R.id.character_answer_three_one, R.id.character_answer_three_two, R.id.character_answer_three_three};
        for (int i = 0; i < fields.length; i++) {
            type(release, fields[i], (i % 4 == 0 ? "问" : "答") + i);
        }
        click(release, R.id.release);
        // A successful release shows this toast and finishes ReleaseActivity.
        assertEquals("发布成功", toast());
        assertTrue(release.isFinishing());
        // 25 stored choose rows plus the three new questions gives 28.
        assertEquals(28, db().getChooseDataDao().count());
        // kind 2: three yes/no questions
        click(main, R.id.release);
        release = open(ReleaseActivity.class);
        channel(2);
        // The yes/no kind shows its own input block and hides the three-option block.
        assertEquals(View.VISIBLE, release.findViewById(R.id.question_answer_ll).getVisibility());
        assertEquals(View.GONE, release.findViewById(R.id.character_ll).getVisibility());
        type(release, R.id.question_answer_one, "你喜欢下雨天。");
        type(release, R.id.question_answer_two, "你常常早起。");
        type(release, R.id.question_answer_three, "你爱看电影。");
        click(release, R.id.release);
        assertTrue(release.isFinishing());
        assertEquals(questions + 3, db().getQuestionAnswerDataDao().count());
        // loadAll keeps the new rows after the old ones, so the third new question sits at index
        // questions + 2.
        assertEquals("你爱看电影。", db().getQuestionAnswerDataDao().loadAll().get((int) questions + 2).getQuestion());
        // kind 3: voice
        click(main, R.id.release);
        release = open(ReleaseActivity.class);
        channel(3);
        // The voice kind uses the same press-and-release microphone as VoiceView before the upload
        // button appears.
        touch(release.findViewById(R.id.img), MotionEvent.ACTION_DOWN);
        touch(release.findViewById(R.id.img), MotionEvent.ACTION_UP);
        assertEquals("点击上传匹配", text(release, R.id.btn));
        click(release, R.id.btn);
        assertEquals("发布成功", toast());
        assertTrue(release.isFinishing());
        // my release: newest first
        click(main, R.id.tab_me);
        click(main, R.id.my_release);
        MyReleaseActivity mine = open(MyReleaseActivity.class);
        // My releases shows one row per stored choose row, newest first: 问8 comes first with its
        // answers formatted as A., B. and C. separated by two spaces, and 问4 comes next.
        assertEquals(28, list(mine).getAdapter().getItemCount());
        assertEquals("问8", text(row(list(mine), 0), R.id.question));
        assertEquals("A.答9  B.答10  C.答11", text(row(list(mine), 0), R.id.options));
        assertEquals("问4", text(row(list(mine), 1), R.id.question));
    }

    @Test
    public void releaseRefusesBlanksQuestionsFirst() throws Exception {
        MainActivity main = login();
        channel(1);
        click(main, R.id.release);
        ReleaseActivity release = open(ReleaseActivity.class);
        channel(1);
        // Questions are checked before answers. With everything empty the question message shows,
        // and it still shows while question three holds only spaces, so blank means empty after
        // trimming.
        click(release, R.id.release);
        assertEquals("有问题为空", toast());
        type(release, R.id.character_question_one, "问一");
        type(release, R.id.character_question_two, "问二");
        type(release, R.id.character_question_three, "  ");
        type(release, R.id.character_answer_one_one, "甲");
        click(release, R.id.release);
        assertEquals("有问题为空", toast());
        type(release, R.id.character_question_three, "问三");
        // Once all three questions are filled, the empty answers produce the answer message, and
        // the screen stays open.
        click(release, R.id.release);
        assertEquals("有答案为空", toast());
        assertFalse(release.isFinishing());
        // the yes/no kind refuses a blank question too
        click(main, R.id.release);
        release = open(ReleaseActivity.class);
        channel(2);
        type(release, R.id.question_answer_one, "问一");
        type(release, R.id.question_answer_two, "问二");
        // Two of the three yes/no fields filled is still refused.
        click(release, R.id.release);
        assertEquals("有问题为空", toast());
        assertFalse(release.isFinishing());
        // Refused releases store nothing, so both counts keep their values from login.
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(10, db().getQuestionAnswerDataDao().count());
    }

    @Test
    public void profileOfAMatchShowsTheUserChatsAndReports() throws Exception {
        UserInfoActivity profile = profileOfAMatch(login());
        UserInfoData shown = user(profile.getIntent().getStringExtra("user_id"));
        // The profile shows the stored row's name, signature and city, and an age in the form of
        // digits followed by 岁.
        assertEquals(shown.getName(), text(profile, R.id.name));
        assertEquals(shown.getSignature(), text(profile, R.id.signature));
        assertEquals(shown.getCity(), text(profile, R.id.city));
        assertTrue(text(profile, R.id.age).matches("\\d+岁"));
        // More opens the report dialog, and the second reason shows the confirmation toast and
        // closes it.
        click(profile, R.id.more);
        click(dialog().findViewById(R.id.report_two));
        assertEquals("举报成功，我们会尽快处理", toast());
        assertFalse(dialog().isShowing());
        click(profile, R.id.btn);
        // The chat button passes the shown user's id as the toUserId extra.
        assertEquals(shown.getUser_id(), open(ChatActivity.class).getIntent().getStringExtra("toUserId"));
    }

    @Test
    public void ageIsComputedFromTheStoredBirthDate() throws Exception {
        UserInfoActivity profile = profileOfAMatch(login());
        UserInfoData shown = user(profile.getIntent().getStringExtra("user_id"));
        Calendar birth = Calendar.getInstance();
        // The stored age field holds a birth time in milliseconds. Exactly 20 years back from now
        // gives 20, and one day later the birthday is still ahead, giving 19. Each open builds a
        // new activity from the same intent, so it rereads the updated row.
        birth.add(Calendar.YEAR, -20);
        shown.setAge(birth.getTimeInMillis());
        db().getUserInfoDataDao().update(shown);
        assertEquals("20岁", text(open(UserInfoActivity.class, profile.getIntent()), R.id.age));
        birth.add(Calendar.DAY_OF_MONTH, 1);
        shown.setAge(birth.getTimeInMillis());
        db().getUserInfoDataDao().update(shown);
        assertEquals("19岁", text(open(UserInfoActivity.class, profile.getIntent()), R.id.age));
    }

    @Test
    public void chatSendsAndStoresMessages() throws Exception {
        MainActivity main = login();
        ChatActivity chat = chatWithAMatch(main);
        String partner = chat.getIntent().getStringExtra("toUserId");
        assertEquals(user(partner).getName(), text(chat, R.id.name));
        // A whitespace-only message is refused with a toast.
        type(chat, R.id.input_edit, "   ");
        click(chat, R.id.send);
        assertEquals("请输入内容", toast());
        type(chat, R.id.input_edit, "你好呀");
        click(chat, R.id.send);
        // A sent message clears the input and is stored with the text, the own number as sender
        // and the partner's id as recipient. It also becomes the list's first row.
        assertEquals("", text(chat, R.id.input_edit));
        ChatData sent = db().getChatDataDao().loadAll().get(0);
        assertEquals("你好呀", sent.getContext());
        assertEquals(ME, sent.getUserName());
        assertEquals(partner, sent.getToUserNamePhone());
        assertEquals("你好呀", text(row(list(chat), 0), R.id.context));
        click(chat, R.id.more);
        click(dialog().findViewById(R.id.report_one));
        assertEquals("举报成功，我们会尽快处理", toast());
        // the chat opened again shows what was sent
        assertEquals("你好呀", text(row(list(open(ChatActivity.class, chat.getIntent())), 0), R.id.context));
    }

    @Test
    public void chatListGroupsByPartnerNewestGroupFirst() throws Exception {
        MainActivity main = login();
        String first = chatWithAMatch(main, "a1").getIntent().getStringExtra("toUserId");
        ChatActivity chat;
        // Matching may return the user already chatted with, so the test switches tabs and matches
        // again until a different user comes up.
        do {    // match again until another user comes up
            click(main, R.id.tab_chat);
            click(main, R.id.tab_match);
            chat = chatWithAMatch(main);
        } while (chat.getIntent().getStringExtra("toUserId").equals(first));
        String second = chat.getIntent().getStringExtra("toUserId");
        type(chat, R.id.input_edit, "b1");
        click(chat, R.id.send);
        click(main, R.id.tab_chat);
        // Row 1 is the first partner, because the second partner's conversation is placed above
        // it.
        click(row(list(main), 1));
        ChatActivity again = open(ChatActivity.class);
        assertEquals(first, again.getIntent().getStringExtra("toUserId"));
        type(again, R.id.input_edit, "a2");
        click(again, R.id.send);
        click(main, R.id.tab_chat);
        RecyclerView chats = list(main);
        // One row per partner. Rows sort by when each conversation began, newest first, so b1
        // stays on top even after a2 is sent later, and each row shows its conversation's latest
        // message.
        assertEquals(2, chats.getAdapter().getItemCount());
        assertEquals(user(second).getName(), text(row(chats, 0), R.id.name));
        assertEquals("b1", text(row(chats, 0), R.id.context));
        assertEquals(user(first).getName(), text(row(chats, 1), R.id.name));
        assertEquals("a2", text(row(chats, 1), R.id.context));
    }

    private static long refreshReceivers() {
        // Counts the receivers registered on the application whose filter includes the
        // refresh_user action.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("refresh_user")).count();
    }

    @Test
    public void meShowsTheOwnUserEditsGivesFeedbackAndLogsOut() throws Exception {
        MainActivity main = login();
        click(main, R.id.tab_me);
        assertEquals(ME, text(main, R.id.name));
        // The Me tab's head photo has a GradientDrawable background.
        assertTrue(main.findViewById(R.id.head_photo).getBackground() instanceof GradientDrawable);
        // edit: blank refused, saved, and the tab shows it
        click(main, R.id.edit);
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);
        assertEquals(ME, text(edit, R.id.name));
        // An empty signature is refused with a toast. A valid save writes the signature to the
        // stored row, finishes the edit screen and updates the Me tab without reopening it.
        type(edit, R.id.signature, "");
        click(edit, R.id.save);
        assertEquals("请输入签名", toast());
        type(edit, R.id.name, "小满");
        type(edit, R.id.signature, "今天也要开心");
        click(edit, R.id.save);
        assertTrue(edit.isFinishing());
        assertEquals("今天也要开心", user(ME).getSignature());
        assertEquals("小满", text(main, R.id.name));
        assertEquals("今天也要开心", text(main, R.id.signature));
        // leaving the tab unregisters its receiver, coming back registers one
        click(main, R.id.tab_chat);
        // idle lets the tab switch finish before counting. Leaving the tab leaves no refresh
        // receivers, and coming back leaves exactly one, so repeated visits do not pile receivers
        // up.
        idle();
        assertEquals(0, refreshReceivers());
        click(main, R.id.tab_me);
        idle();
        assertEquals(1, refreshReceivers());
        // feedback
        click(main, R.id.feed_back);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // Sending empty feedback is refused. Sending text thanks the user and finishes the screen.
        click(feedback, R.id.btn);
        assertEquals("请输入内容", toast());
        type(feedback, R.id.input_edit, "希望多一些频道");
        click(feedback, R.id.btn);
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
        // settings: cancel keeps the login, log out clears it and leaves only the login screen
        click(main, R.id.setting);
        // Cancel only closes the settings dialog, and the login state is left unchanged.
        click(dialog().findViewById(R.id.cancel));
        assertFalse(dialog().isShowing());
        click(main, R.id.setting);
        click(dialog().findViewById(R.id.logout));
        // The read defaults to true, so the check fails unless logout stored isLogin as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", true));
        Intent out = next();
        assertEquals(RegisterActivity.class.getName(), out.getComponent().getClassName());
        // The flags are masked so that other flags may also be set, while both task flags must be
        // present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, out.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void circlePostShowsLikesCommentsAndReports() throws Exception {
        login();
        // The first stored post shows its photo row, while img_two stays hidden.
        CircleData post = db().getCircleDataDao().loadAll().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicInfoActivity.class)
                .putExtra("circle_id", post.getCircle_id()).putExtra("comment_key", post.getComment_key());
        DynamicInfoActivity info = open(DynamicInfoActivity.class, intent);
        assertEquals(post.getName(), text(info, R.id.name));
        assertEquals(post.getContext(), text(info, R.id.context));
        assertEquals(View.VISIBLE, info.findViewById(R.id.photo_ll).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.img_two).getVisibility());
        // Liking swaps like_img from the like_n drawable to like_s, checked through the resource
        // each drawable was created from.
        assertEquals(R.drawable.like_n, shadowOf(((ImageView) info.findViewById(R.id.like_img)).getDrawable()).getCreatedFromResId());
        click(info, R.id.like_ll);
        assertEquals(R.drawable.like_s, shadowOf(((ImageView) info.findViewById(R.id.like_img)).getDrawable()).getCreatedFromResId());
        // The comment button reveals the input row, and an empty send is refused. A sent comment
        // hides the row again, is stored with the post's circle id as its recipient, and appears
        // first with the own number as its name.
        click(info, R.id.comment);
        assertEquals(View.VISIBLE, info.findViewById(R.id.comment_ll).getVisibility());
        click(info, R.id.send);
        assertEquals("请输入内容", toast());
        type(info, R.id.input_edit, "真好看");
        click(info, R.id.send);
        assertEquals(View.GONE, info.findViewById(R.id.comment_ll).getVisibility());
        CommentData comment = db().getCommentDataDao().loadAll().get(0);
        assertEquals("真好看", comment.getComment());
        assertEquals(post.getCircle_id(), comment.getTo_user_name());
        assertEquals(ME, text(row(list(info), 0), R.id.name));
        assertEquals("真好看", text(row(list(info), 0), R.id.comment));
        click(info, R.id.more);
        click(dialog().findViewById(R.id.report_three));
        assertEquals("举报成功，我们会尽快处理", toast());
        // a post without a picture hides the picture row
        CircleData plain = db().getCircleDataDao().loadAll().get(1);
        assertEquals("", plain.getPhoto_one());
        intent.putExtra("circle_id", plain.getCircle_id()).putExtra("comment_key", plain.getComment_key());
        assertEquals(View.GONE, open(DynamicInfoActivity.class, intent).findViewById(R.id.photo_ll).getVisibility());
    }
}
