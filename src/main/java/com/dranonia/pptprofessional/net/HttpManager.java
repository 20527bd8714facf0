/*
 * getApi builds one ApiService lazily and reuses it until the resolved base URL changes, at which
 * point it rebuilds the client and Retrofit. It needs App.onCreate to have run first, since the
 * context comes from App.getContext.
 */
package com.dranonia.pptprofessional.net;

import android.content.Context;
import android.content.Intent;

import com.dranonia.pptprofessional.App;
import com.dranonia.pptprofessional.R;
import com.dranonia.pptprofessional.ui.activity.ServerDownActivity;
import com.dranonia.pptprofessional.utils.MySharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the server named by the base_url setting (the system property
 * app.baseUrl overrides it). Each request carries the stored token; a 503 answer opens the
 * maintenance screen.
 */
public final class HttpManager {
    private static ApiService api;
    private static String apiUrl;

    private HttpManager() {
    }

    /**
     * synchronized so that concurrent first calls cannot build two clients or leave api and apiUrl
     * out of step.
     */
    public static synchronized ApiService getApi() {
        final Context context = App.getContext();
        // The URL is read on every call, so setting app.baseUrl at run time redirects the next
        // getApi; Retrofit requires the URL to end with a slash.
        String url = System.getProperty("app.baseUrl", context.getString(R.string.base_url));
        if (api == null || !url.equals(apiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read per request, so a token saved after login applies to the
                    // next call without rebuilding the client.
                    String token = (String) new MySharedPreferences(context, "Shared").getValue("token", "");
                    Request request = chain.request().newBuilder().header("token", token).build();
                    Response response = chain.proceed(request);
                    if (response.code() == 503) {
                        Intent intent = new Intent(context, ServerDownActivity.class);
                        // The flag is needed because the application context, not an activity,
                        // starts the screen; the 503 response is still returned to the caller.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return response;
                }
            }).build();
            api = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
            apiUrl = url;
        }
        return api;
    }
}
