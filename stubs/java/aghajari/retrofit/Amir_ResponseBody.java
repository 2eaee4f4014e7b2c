// Stand-in for the Amir_Retrofit B4A library's response body: the text of a finished request.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }

    public void Release() {
        text = null;
    }
}
