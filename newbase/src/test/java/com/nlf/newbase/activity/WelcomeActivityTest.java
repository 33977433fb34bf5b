package com.nlf.newbase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.nlf.newbase.db.CircleData;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.satellite_socialend.greendaodb.CircleDataDao;
import com.satellite_socialend.greendaodb.DaoSession;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The start job, against the stand-in server (stub-net.sh). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Runs the main looper until done (20 s at most): the network answers on other threads. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Launches WelcomeActivity; returns what it opens before it finishes itself. */
    private static Intent launch() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(welcome::isFinishing);
        return shadowOf(welcome).getNextStartedActivity();
    }

    private static DaoSession db() {
        return GreenDaoManager.getINSTANCE().getDaoSession();
    }

    @Test
    public void seedsTablesStoresServerDataAndOpensLoginThenMain() throws Exception {
        assertEquals(RegisterActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(10, db().getQuestionAnswerDataDao().count());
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
        assertEquals("https://server.example/img/face-21.png", posts.get(0).getHead_photo());
        assertEquals("19", posts.get(19).getComment_key());

        // logged in: the next start opens MainActivity and adds nothing twice
        RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(30, db().getUserInfoDataDao().count());
        assertEquals(20, db().getCircleDataDao().count());
    }

    @Test
    public void withoutNetworkSaysSoAndStillOpensLogin() throws Exception {
        // no way out: every https call goes to a proxy port where nothing listens
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            assertEquals(RegisterActivity.class.getName(), launch().getComponent().getClassName());
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("获取用户数据失败", ShadowToast.getTextOfLatestToast());
        assertEquals(25, db().getChooseDataDao().count());
        assertEquals(10, db().getQuestionAnswerDataDao().count());
        assertEquals(0, db().getUserInfoDataDao().count());
        assertEquals(0, db().getCircleDataDao().count());
    }
}
