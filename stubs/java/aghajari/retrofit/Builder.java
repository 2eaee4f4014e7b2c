// Stand-in for the Amir_Retrofit B4A library's Builder: an OkHttp client setup with a base URL.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class Builder {
    String baseUrl = "";
    final OkHttpClient.Builder client = new OkHttpClient.Builder();

    public Builder Initialize(BA ba) {
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public Builder connectTimeout(long ms) {
        client.connectTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public Builder writeTimeout(long ms) {
        client.writeTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    /** TLS 1.2 for API 16-20; nothing to do on the supported versions. */
    public void OkHttpTLSCompat() {
    }

    /** "ADD": the headers are added to each request when it is made, which Retrofit does in any mode. */
    public void HeaderRuntime(String mode) {
    }

    /** Resolves url against the base URL; the setting norvirix.server (default as in mycode) sends every host to the stand-in as <server><host>/<path>. */
    String resolve(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = baseUrl + url;
        String server = System.getProperty("norvirix.server", System.getenv("NORVIRIX_SERVER"));
        if (server == null)
            server = "http://127.0.0.1:8765/";
        if (!url.startsWith(server)) {
            String rest = url.substring(url.indexOf("//") + 2);
            url = (server.endsWith("/") ? server : server + "/") + rest;
        }
        return url;
    }
}
