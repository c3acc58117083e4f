/*
 * Returns a URL unchanged if it contains "http" anywhere; otherwise prefixes the fixed API base.
 * Null input throws NullPointerException.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

public class UrlUtils {
    public static String toAbsoluteUrl(String relativeUrl){
        if (relativeUrl.contains("http"))
            return relativeUrl;
        return "http://api.example/"+relativeUrl;
    }
}
