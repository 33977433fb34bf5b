package com.obnolia.ja75gs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;

import com.obnolia.ja75gs.activity.LaunchActivity;
import com.obnolia.ja75gs.activity.LoginActivity;
import com.obnolia.ja75gs.activity.MainActivity;
import com.obnolia.ja75gs.model.DiscoverModel;
import com.obnolia.ja75gs.network.BaseApi;
import com.obnolia.ja75gs.network.Constant;
import com.obnolia.ja75gs.network.GetUrlUtils;
import com.obnolia.ja75gs.network.Network;
import com.obnolia.ja75gs.network.UrlValueUtils;
import com.obnolia.ja75gs.utils.AppUtil;
import com.obnolia.ja75gs.utils.SharedPreferencesUtil;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start against the stand-in servers, its retries, and the pinned cardview resource ids. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static final String PROXY1 = Constant.PROXY_SERVER_URL1;

    @After
    public void reset() {
        Constant.PROXY_SERVER_URL1 = PROXY1;
        Network.getInstance().destroy();
    }

    private static Activity start(Predicate<Activity> until) throws Exception {
        return StartApp.follow(Robolectric.buildActivity(LaunchActivity.class).setup(), until, 30000, false);
    }

    /** The API address comes from the proxy, LoadData from loadData; both are stored, then login (or main when logged in). */
    @Test
    public void startFindsServerAndOpensLoginOrMain() throws Exception {
        assertTrue(start(LoginActivity.class::isInstance) instanceof LoginActivity);
        assertEquals("https://api.chatapp.example/", UrlValueUtils.getApiUrl());
        assertEquals("https://static.chatapp.example/", AppUtil.getLoadData().getStaticUrl());

        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        // (waits for the discover tab's own load too, so that no answer arrives after the test)
        assertTrue(start(a -> a instanceof MainActivity
                && Realm.getDefaultInstance().where(DiscoverModel.class).findAll().size() == 30) instanceof MainActivity);
    }

    /** An unreadable or unreachable proxy makes GetUrlUtils ask the other proxy; a failed loadData resets address and network and starts over. */
    @Test
    public void unreadableProxyAndFailedLoadAreRetried() throws Exception {
        Constant.PROXY_SERVER_URL1 = "https://static.chatapp.example/upload/icon/1.jpg"; // an image, no address
        UrlValueUtils.setApiUrl("https://static.chatapp.example/"); // a Network left on a host without the API
        BaseApi stale = Network.getInstance().getApi();

        assertTrue(start(LoginActivity.class::isInstance) instanceof LoginActivity);
        assertEquals("https://api.chatapp.example/", UrlValueUtils.getApiUrl());
        assertEquals("https://static.chatapp.example/", AppUtil.getLoadData().getStaticUrl());
        assertNotSame(stale, Network.getInstance().getApi());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AtomicReference<String> found = new AtomicReference<>();
        GetUrlUtils.checkUrl("http://localhost:" + closedPort + "/", Constant.PROXY_SERVER_URL2, new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                found.set(url);
            }

            @Override
            public void fail() {
            }
        });
        Steps.waitFor(() -> found.get() != null);
        assertEquals("https://api.chatapp.example/", found.get());

        // both unreachable: once the retries are used up, the caller is told
        AtomicBoolean failed = new AtomicBoolean();
        GetUrlUtils.checkUrl("http://localhost:" + closedPort + "/", "http://localhost:" + closedPort + "/", new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
            }

            @Override
            public void fail() {
                failed.set(true);
            }
        });
        Steps.waitFor(failed::get);
    }

    /** Every id of the hand-written androidx.cardview.R is the id the resource table gives that name. */
    @Test
    public void handWrittenCardViewIdsMatchResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : androidx.cardview.R.class.getDeclaredClasses()) {
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(type.getSimpleName() + "/" + f.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(type.getSimpleName() + "/" + f.getName(), f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        assertEquals(23, checked);
    }
}
