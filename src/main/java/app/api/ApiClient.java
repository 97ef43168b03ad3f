/*
 * Builds one Retrofit ApiService on first use and returns that same instance from every getter.
 * The base URL is resolved once, at that first build. A system property takes precedence over the
 * bundled api.properties resource. Gson converts bodies, and callbacks are posted to the main
 * looper, which lets the app's callbacks update views directly.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's REST server. Its base URL is the setting api.base.url
 * (api.properties, or the system property of that name).
 */
public class ApiClient {

    /**
     * This is null until the first getService call. It is assigned only there, so later changes to
     * the base URL setting have no effect in the same process.
     */
    private static ApiService service;

    /**
     * Synchronized so two threads calling at the same time cannot each build a separate service.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            // Posting callbacks through a main-thread Handler is what lets onResponse and
            // onFailure touch views safely from the UI thread.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * This and the getters below are aliases, each delegating to getService and returning the same
     * shared instance.
     */
    public static ApiService getApi() {
        return getService();
    }

    public static ApiService getApiService() {
        return getService();
    }

    public static ApiService getInstance() {
        return getService();
    }

    public static ApiService service() {
        return getService();
    }

    public static ApiService getClient() {
        return getService();
    }

    static String baseUrl() {
        // A set system property wins even when api.properties is present, and the file is then not
        // opened at all.
        String url = System.getProperty("api.base.url");
        if (url != null) {
            return url;
        }
        Properties settings = new Properties();
        // The try-with-resources closes the stream after loading, whether or not the load
        // succeeds.
        try (InputStream in = ApiClient.class.getResourceAsStream("/api.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("api.properties cannot be read", e);
        }
        // A file without the api.base.url key yields null, which the Retrofit builder does not
        // accept as a base URL.
        return settings.getProperty("api.base.url");
    }
}
