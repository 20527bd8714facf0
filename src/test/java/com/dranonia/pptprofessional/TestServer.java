package com.dranonia.pptprofessional;

import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server a test talks to: each path under /api/ answers the JSON the test gave it (404
 * otherwise), and every request is kept. start() points the app's base URL at it.
 */
public class TestServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();

    public TestServer reply(String path, String json) {
        return reply(path, 200, json);
    }

    public TestServer reply(String path, int code, String json) {
        replies.put(path, new MockResponse().setResponseCode(code).setBody(json));
        return this;
    }

    public TestServer start() throws Exception {
        server.setDispatcher(this);
        server.start();
        System.setProperty("app.baseUrl", server.url("/api/").toString());
        return this;
    }

    public void stop() throws Exception {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getPath().replaceFirst("^/api/", "").replaceFirst("\\?.*", "");
        MockResponse reply = replies.get(path);
        return reply != null ? reply : new MockResponse().setResponseCode(404);
    }

    /** The requests made to one path, in order. */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> found = new CopyOnWriteArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().startsWith("/api/" + path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
