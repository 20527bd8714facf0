/*
 * Robolectric test for the template details screen. It loads the template by a GET with the id
 * query and shows its name. A download click posts the resId to template/download: a code 401
 * reply only shows its msg as a toast, while a code 200 reply queues one DownloadManager request
 * for the template's fileUrl.
 */
package com.dranonia.pptprofessional.ui.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.widget.TextView;

import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PPTTemplateActivityTest {
    @Test
    public void showsTheTemplateRecordsItsDownloadAndDownloads() throws Exception {
        // Replies are registered after start but before the activity exists, so the info request
        // during setup finds them.
        TestServer server = new TestServer().start()
                .reply("template/info", "{\"code\":200,\"result\":{\"id\":\"t1\",\"name\":\"Plan\",\"fileUrl\":\"http://h/t1.pptx\"}}")
                .reply("template/download", "{\"code\":401,\"msg\":\"token invalid\"}");
        PPTTemplateActivity activity = Robolectric.buildActivity(PPTTemplateActivity.class,
                new Intent().putExtra("resId", "t1")).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(TestServer.settle(() -> "Plan".equals(title.getText().toString())));
        assertEquals("/api/template/info?id=t1", server.requests("template/info").get(0).getPath());

        activity.findViewById(R.id.tv_download).performClick();
        assertTrue(TestServer.settle(() -> "token invalid".equals(ShadowToast.getTextOfLatestToast())));
        // Replacing the download reply makes the second click succeed.
        server.reply("template/download", "{\"code\":200}");
        activity.findViewById(R.id.tv_download).performClick();
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        // Only the successful second click may queue a download, so exactly one request is
        // expected.
        assertTrue(TestServer.settle(() -> shadowOf(manager).getRequestCount() == 1));
        assertEquals("http://h/t1.pptx", shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        // Index 1 is the second, successful download request, and its body is the JSON resId.
        assertEquals("{\"resId\":\"t1\"}", server.requests("template/download").get(1).getBody().readUtf8());
        server.stop();
    }
}
