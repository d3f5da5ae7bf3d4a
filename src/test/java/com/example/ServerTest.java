package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.example.tourist.callback.TouristLoginCallBack;
import com.mivavik.ksjq.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs each test against the replacement backend on 127.0.0.1; a caller activity hands the SDK its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /** A local port nothing listens on: a connection to it is refused at once. */
    protected static final int CLOSED_PORT;

    // No test reaches an outside host the code names: http(s) to any host but 127.0.0.1 goes to the closed port.
    static {
        // Port 0 lets the system pick a free port; once the socket closes nothing listens there,
        // so a connection is refused at once.
        try (ServerSocket closed = new ServerSocket(0)) {
            CLOSED_PORT = closed.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String scheme : new String[]{"http", "https"}) {
            // By default the JDK does not proxy localhost or 127.*, so the local servers stay
            // reachable while every other host hits the closed port.
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(CLOSED_PORT));
        }
    }

    protected BackendServer server;
    protected Activity host;
    /** Callback method name to its arguments, for callbacks made by record(). */
    protected final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    /** The request bodies that answering()'s server received. */
    protected final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer answering;

    @Before
    public void startServer() {
        server = BackendServer.start();
        server.pointAppAt();
        // A plain activity that the SDK starts its screens from; next() reads them off it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        if (answering != null) {
            // Null when the test never called answering().
            answering.stop(0);
        }
    }

    /** A server on 127.0.0.1 that answers every request with status and body (no body when null); answers its URL. */
    protected String answering(int status, String body) throws IOException {
        answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answering.createContext("/", ex -> {
            // Bodies are kept in arrival order, so received.get(0) is the first request.
            received.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // For HttpServer a length of -1 means no body at all, while 0 would mean a chunked
            // body.
            ex.sendResponseHeaders(status, body == null ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        answering.start();
        return "http://127.0.0.1:" + answering.getAddress().getPort() + "/";
    }

    /** Lets the main looper run until done holds, at most 10 s (the SDK's HTTP runs on a background thread). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the main looper first, so callbacks posted there happen before done is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // A timeout returns without failing; callers assert afterwards.
            if (done.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A callback of the given interface that records each call into calls. */
    protected <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are answered directly: equals by identity, hashCode 0, toString
                // the interface name.
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            // A later call of the same name replaces the earlier arguments; a method called with
            // no arguments records an empty array.
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }));
    }

    /** Awaits the named callback and answers its first argument. */
    protected Object awaitCall(String name) {
        await(() -> calls.containsKey(name));
        Object[] args = calls.get(name);
        // The callback still had not come after the 10 s wait.
        if (args == null) {
            throw new AssertionError(name + " not called; calls: " + calls.keySet());
        }
        return args.length == 0 ? null : args[0];
    }

    /** Starts the activity the code asked the caller to start, as Android would. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the code started a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** WeChat answers the auth request through its SDK's channel, addressed to the app's WXEntryActivity. */
    protected WXEntryActivity weChatAnswers(String appId, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = host.getPackageName();
        answer.content = "weixin://sendresp?appid=" + appId;
        answer.bundle = extras;
        MMessageActV2.send(host, answer);
        // The delivery started WXEntryActivity from host; building it from that intent lets
        // onCreate handle the answer.
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A visitor account through the facade, as the app logs in: answers the login reply's data. */
    protected JSONObject visitor(String oaid) throws Exception {
        Object[] reply = new Object[1];
        HGRiskControlSystemCenter.getInstance().touristLogin(host, "10004", "yyb", "1.0.0", oaid, new TouristLoginCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                reply[0] = jsonObject;
            }

            @Override
            public void onFail(JSONObject jsonObject) {
                // A failure also fills reply, so the wait ends; getJSONObject then throws if the
                // failure has no data.
                reply[0] = jsonObject;
            }
        });
        await(() -> reply[0] != null);
        return ((JSONObject) reply[0]).getJSONObject("data");
    }
}
