/*
 * Tests, under Robolectric, the start screen and the login screen, including the version check
 * that the login screen runs. On a first start the app seeds two local tables and then fetches the
 * user list and the circle posts from the server. A later start that is logged in goes to
 * MainActivity without adding any rows twice. With no network the app shows a toast and stores
 * nothing from the server. The Steps helpers start the screens, type and click, and wait on the
 * main looper, and the assertions read the database, the shared preferences and the intents that
 * were started.
 */
package com.nlf.newbase.activity;

import static com.nlf.newbase.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nlf.newbase.R;
import com.nlf.newbase.db.CircleData;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.update.UpdateActivity;
import com.satellite_socialend.greendaodb.CircleDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The start job and the login (with its version check), against the stand-in server (stub-net.sh). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void seedsTablesStoresServerDataAndOpensLoginThenMain() throws Exception {
        // The local tables are checked without waiting, so they are already filled when welcome()
        // returns, unlike the server data, which arrives later and is awaited on the next line.
        assertEquals(RegisterActivity.class.getName(), welcome().getComponent().getClassName());
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(10, db().getQuestionAnswerDataDao().count());
        // The posts are stored only after their users, so a post count above zero means both
        // server lists are in.
        idleUntil(() -> db().getCircleDataDao().count() > 0);

        // users 0..29 of the server's list, with local ids "0".."29"
        List<UserInfoData> users = db().getUserInfoDataDao().queryBuilder().orderAsc(UserInfoDataDao.Properties.Id).list();
        assertEquals(30, users.size());
        assertEquals("29", users.get(29).getUser_id());
        assertEquals("晴天小柚", users.get(0).getName());
        assertEquals("陕西", users.get(0).getCity());
        assertEquals(889718400000L, users.get(0).getAge());

        // the first 20 posts, each with the name and face of server user i + 20; some with a picture
        List<CircleData> posts = db().getCircleDataDao().queryBuilder().orderAsc(CircleDataDao.Properties.Id).list();
        assertEquals(20, posts.size());
        assertEquals("2001", posts.get(0).getCircle_id());
        assertEquals("今天的晚霞好美，有人一起看吗", posts.get(0).getContext());
        assertEquals("https://server.example/img/circle-1.png", posts.get(0).getPhoto_one());
        assertEquals("", posts.get(1).getPhoto_one());
        // The first post (i = 1) carries the face of server user 21.
        assertEquals("https://server.example/img/face-21.png", posts.get(0).getHead_photo());
        // A post's comment key is its position in the list, so the last of the 20 posts has "19".
        assertEquals("19", posts.get(19).getComment_key());

        // logged in: the next start opens MainActivity and adds nothing twice
        RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
        // With isLogin set, the start opens MainActivity, and the unchanged counts below show that
        // this start re-inserts neither the seeded rows nor the server rows.
        assertEquals(MainActivity.class.getName(), welcome().getComponent().getClassName());
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(30, db().getUserInfoDataDao().count());
        assertEquals(20, db().getCircleDataDao().count());
    }

    @Test
    public void withoutNetworkSaysSoAndStillOpensLogin() throws Exception {
        // no way out: every https call goes to a proxy port where nothing listens
        System.setProperty("https.proxyHost", "127.0.0.1");
        // Nothing listens on port 9 of the loopback address, so each https connection is refused
        // at once; the finally block clears both properties so the later starts in this test are
        // not affected.
        System.setProperty("https.proxyPort", "9");
        try {
            assertEquals(RegisterActivity.class.getName(), welcome().getComponent().getClassName());
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        // The failure toast comes after the refused request, not during welcome().
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("获取用户数据失败", ShadowToast.getTextOfLatestToast());
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(10, db().getQuestionAnswerDataDao().count());
        assertEquals(0, db().getUserInfoDataDao().count());
        assertEquals(0, db().getCircleDataDao().count());

        // only the user list (the first request; NetWorkManager sends one at a time) unreachable:
        // the circle posts are not stored without their users, and the next start stores both
        ProxySelector system = ProxySelector.getDefault();
        AtomicBoolean first = new AtomicBoolean(true);
        // getAndSet(false) sends only the first https request to the dead port, and every later
        // request goes direct, so only the user list fails.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(uri.getScheme().equals("https") && first.getAndSet(false)
                        ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)) : Proxy.NO_PROXY);
            }

            // This is left empty so a failed connection changes nothing in the selector.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            welcome();
            // Toasts add up within a test, and the first part of the test already showed one, so a
            // count of 2 means this start's failure toast has appeared.
            idleUntil(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            // The system selector is restored before the third start, so that start reaches the
            // server for both lists.
            ProxySelector.setDefault(system);
        }
        welcome();
        idleUntil(() -> db().getCircleDataDao().count() > 0);
        assertEquals(30, db().getUserInfoDataDao().count());
        // The third start stores the 30 users and the 20 posts, which the second start, lacking
        // the users, had left unstored.
        assertEquals(20, db().getCircleDataDao().count());
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void theOneNumberLogsInAndLeavesTheOwnIdAndProfile() throws Exception {
        RegisterActivity register = loginScreen();
        type(register, R.id.phone_number, ME);
        click(register, R.id.btn);
        // next() gives the intent of the screen started by the click.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(prefs("login_state").getBoolean("isLogin", false));
        assertEquals(ME, prefs("user_id").getString("userId", ""));
        List<UserInfoData> me = db().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(ME)).list();
        assertEquals(1, me.size());
        // The own row takes the phone number itself as its name.
        assertEquals(ME, me.get(0).getName());
        // a second login keeps the one row
        click(register, R.id.btn);
        // 31 is the 30 server users plus the one own row, so the second login added nothing.
        assertEquals(31, db().getUserInfoDataDao().count());
    }

    @Test
    public void phoneCheckAndTheButtonTurningActiveAt11() throws Exception {
        RegisterActivity register = loginScreen();
        View btn = register.findViewById(R.id.btn);
        // With ten digits the button stays inactive and keeps the btn_n_bg background.
        type(register, R.id.phone_number, "1380000000");
        assertFalse(btn.isClickable());
        assertEquals(R.drawable.btn_n_bg, shadowOf(btn.getBackground()).getCreatedFromResId());
        // Eleven digits make the button active, even though this number then fails the phone check
        // on click.
        type(register, R.id.phone_number, "12345678901");
        assertTrue(btn.isClickable());
        assertEquals(R.drawable.btn_bg, shadowOf(btn.getBackground()).getCreatedFromResId());
        click(btn);
        assertEquals("请输入正确手机号", toast());
        // a well-formed number other than the one: nothing happens
        type(register, R.id.phone_number, "13912345678");
        click(btn);
        // The count stays at 1 because the other well-formed number gives no toast, and next() is
        // null because no screen was started.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(next());
        assertFalse(prefs("login_state").getBoolean("isLogin", false));
        click(register, R.id.clean);
        assertEquals("", text(register, R.id.phone_number));
        // Clearing the field makes the button inactive again.
        assertFalse(btn.isClickable());
    }

    @Test
    public void anOlderInstalledVersionOpensTheUpdateScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An installed version of 0.9.0 is lower than the server's 1.0.0, so the check on the
        // login screen opens the update screen.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        loginScreen();
        // The version check finishes after the login screen has opened, so the test waits for the
        // started activity.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        UpdateActivity update = open(UpdateActivity.class);
        assertEquals("发现新版本 1.0.0", text(update, R.id.title));
        assertTrue(text(update, R.id.description).startsWith("当前版本 0.9.0"));
        assertEquals(0xFF00838F, ((ColorDrawable) update.findViewById(R.id.update_ll).getBackground()).getColor());
        ImageView background = update.findViewById(R.id.background_image);
        // The background image is loaded asynchronously, so the test waits for it before clicking.
        idleUntil(() -> background.getDrawable() != null);
        click(update, R.id.btn);
        Intent download = next();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download button opens the APK's address with ACTION_VIEW.
        assertEquals("https://server.example/download/newbase-1.0.0.apk", download.getDataString());
        click(update, R.id.close);
        assertTrue(update.isFinishing());
    }
}
