// Stand-in for the Amir_Retrofit B4A library: GET requests and file downloads on OkHttp, reported as B4A events.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Retrofit {
    /** Headers added to each request; read when the request is made. */
    public Map SetHeaders;
    private BA ba;
    private Builder builder;
    private OkHttpClient client;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.builder = builder;
        client = builder.client.build();
    }

    private Request.Builder request(String url, Map query) {
        HttpUrl.Builder u = HttpUrl.get(builder.resolve(url)).newBuilder();
        if (query != null)
            for (Object k : query.keySet())
                u.addQueryParameter(String.valueOf(k), String.valueOf(query.get(k)));
        Request.Builder r = new Request.Builder().url(u.build());
        if (SetHeaders != null)
            for (Object k : SetHeaders.keySet())
                r.addHeader(String.valueOf(k), String.valueOf(SetHeaders.get(k)));
        return r;
    }

    private void raise(String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, event, false, params);
    }

    /** Raises ev_onNext(body) or ev_onError(tag, code). */
    public void Get(final String ev, String url, Map query) {
        final String e = ev.toLowerCase(BA.cul);
        client.newCall(request(url, query).build()).enqueue(new Callback() {
            public void onFailure(Call call, java.io.IOException ex) {
                raise(e + "_onerror", ev, -1);
            }

            public void onResponse(Call call, Response response) throws java.io.IOException {
                try (Response r = response) {
                    if (r.isSuccessful())
                        raise(e + "_onnext", new Amir_ResponseBody(r.body().string()));
                    else
                        raise(e + "_onerror", ev, r.code());
                }
            }
        });
    }

    /** Downloads to the cache folder: ev_onProgress(tag, percent, done, total) ending with 100, then ev_onSucess(tag, folder, name, size); or ev_onError. */
    public void Download(final String ev, String url) {
        final String e = ev.toLowerCase(BA.cul);
        final Request req = request(url, null).build();
        client.newCall(req).enqueue(new Callback() {
            public void onFailure(Call call, java.io.IOException ex) {
                raise(e + "_onerror", ev, -1);
            }

            public void onResponse(Call call, Response response) throws java.io.IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        raise(e + "_onerror", ev, r.code());
                        return;
                    }
                    String folder = BA.applicationContext.getCacheDir().getAbsolutePath();
                    java.util.List<String> seg = req.url().pathSegments();
                    String name = seg.get(seg.size() - 1);
                    long total = r.body().contentLength(), got = 0;
                    int last = -1;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(new File(folder, name))) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            got += n;
                            int p = total > 0 ? (int) (got * 100 / total) : 0;
                            if (p != last && p < 100)
                                raise(e + "_onprogress", ev, last = p, got, total);
                        }
                    }
                    raise(e + "_onprogress", ev, 100, got, got);
                    raise(e + "_onsucess", ev, folder, name, got);
                }
            }
        });
    }
}
