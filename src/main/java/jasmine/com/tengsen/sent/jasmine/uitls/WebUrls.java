/*
 * Builds the addresses of the app's web pages, all on one host. When a login token is stored, it
 * is added as the app_token query parameter. Every getter reads login_token from
 * BaseApplication.getPandaUtils() and picks between a signed and an unsigned form. Ids and image
 * URLs are inserted exactly as given, without encoding. The class keeps no state beyond a lazily
 * created singleton.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.text.TextUtils;
import android.util.Log;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;

public class WebUrls {

    /**
     * Created lazily by the first getInstance call.
     */
    private static WebUrls instance;

    public static WebUrls getInstance() {
        if (instance == null) {
            instance = new WebUrls();
        }
        return instance;
    }

    /**
     * The token is appended only when the stored value is non-null and non-empty; token abc yields
     * ?app_token=abc, otherwise the bare page address is returned.
     */
    public String getAboutUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/about/about?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/about/about";
    }

    /**
     * Same signed-or-bare rule as getAboutUrl, for the clause page.
     */
    public String getClauseUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/about/clause?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/about/clause";
    }

    /**
     * Payment page under the same token rule.
     */
    public String getPaymentUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/about/payment?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/about/payment";
    }

    /**
     * With an id, the token follows an ampersand: id 42 and token abc give ?id=42&app_token=abc. A
     * null id becomes the text null in the query.
     */
    public String getCaseDetailsUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/case/details?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/case/details?id=" + id;
    }

    /**
     * No id here, so a present token is the first query parameter.
     */
    public String getZxOfferUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/tool/zxoffer?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/tool/zxoffer";
    }

    /**
     * Article detail: the id comes first and the token second.
     */
    public String getArticleDetailUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/index/articleDetail?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/index/articleDetail?id=" + id;
    }

    /**
     * Diary detail, same id-then-token layout.
     */
    public String getDiaryDetailUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/index/diaryDetail?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/index/diaryDetail?id=" + id;
    }

    /**
     * Diary comment page, same id-then-token layout.
     */
    public String getDiaryCommentUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/index/diaryComment?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/index/diaryComment?id=" + id;
    }

    /**
     * Question-and-answer detail, same id-then-token layout.
     */
    public String getQuestionAnswerUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/index/questionAnswerDetail?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/index/questionAnswerDetail?id=" + id;
    }

    /**
     * Calculator page; the token is the only possible parameter.
     */
    public String getCalculatorUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/my/calculator?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/my/calculator";
    }

    /**
     * Collect page, token-only rule.
     */
    public String getCollectUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/my/collect?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/my/collect";
    }

    /**
     * Zodiac settings page, token-only rule.
     */
    public String getZodiacUrl() {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/setting/zodiac?app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/setting/zodiac";
    }

    /**
     * Designer evaluation, keyed by id.
     */
    public String getEvaluateDesignerUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/helper/evaluateDesigner?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/helper/evaluateDesigner?id=" + id;
    }

    /**
     * Foreman evaluation, keyed by id.
     */
    public String getEvaluateForemanUrl(String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/helper/evaluateForeman?id=" + id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        return "https://app.example/helper/evaluateForeman?id=" + id;
    }

    /**
     * Parameters go in the order imgUrl, flag, id, then the token. The Log.e line runs only when
     * no token is stored.
     */
    public String getSignInfoUrl(String imgUrl, String flag, String id) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/tool/signInfo?imgUrl=" + imgUrl+"&flag="+flag+"&id="+id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        Log.e("arr","https://app.example/tool/signInfo?imgUrl=" + imgUrl+"&flag="+flag+"&id"+id + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token"));

        return "https://app.example/tool/signInfo?imgUrl=" + imgUrl+"&flag="+flag+"&id="+id;
    }

    /**
     * Same page as getSignInfoUrl but carrying only imgUrl, with the token added under the same
     * rule.
     */
    public String getSignInfoImageUrl(String imgUrl) {
        if (BaseApplication.getPandaUtils().getString("login_token") != null && !TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))) {
            return "https://app.example/tool/signInfo?imgUrl=" + imgUrl + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token");
        }
        Log.e("arr","https://app.example/tool/signInfo?imgUrl=" + imgUrl + "&app_token=" + BaseApplication.getPandaUtils().getString("login_token"));

        return "https://app.example/tool/signInfo?imgUrl=" + imgUrl;
    }
}
