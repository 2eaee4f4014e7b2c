// Stand-in for the Amir_Retrofit B4A library's queued request: its kind ("download" or "get"), event name, URL and body.
package aghajari.retrofit;

public class Amir_RetrofitRequest {
    public String kind, eventName, url;
    public Object[] body;

    public void Initialize(String kind, String eventName, String url, Object[] body) {
        this.kind = kind;
        this.eventName = eventName;
        this.url = url;
        this.body = body;
    }
}
