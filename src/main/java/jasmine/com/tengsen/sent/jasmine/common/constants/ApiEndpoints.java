/*
 * Collects the server root, the image root, the upload path and the route segment strings. All
 * fields are interface constants, so they are implicitly public, static and final, and each route
 * name is a bare segment without slashes.
 */
package jasmine.com.tengsen.sent.jasmine.common.constants;

/**
 * baseUrl is computed once, when the interface is first initialised: the jasmine.server system
 * property, if set before that moment, replaces the built-in host, and a trailing slash is always
 * appended, so a host given without a slash ends in one.
 */
public interface ApiEndpoints {

    /**
     * 接口根地址
     */
    String baseUrl = System.getProperty("jasmine.server", "https://api.app.example") + "/";

    /**
     * 图片路径
     */
    String appBaseUrl ="http://img.app.example";

    /**
     * 签名验证字符串key
     */
    String apiSecret = "API_SECRET_PLACEHOLDER";

    /**
     * 上传图片路径
     */
    String uploadImgsPath = "/com/uploadImgs";

    /**
     * Each string is sent exactly as written, so renaming a constant changes nothing on the wire
     * but editing its value changes the route.
     */
    String appointment = "appointment";
    String bindingList = "bindingList";
    String signPics = "signPics";
    String design = "design";
    String search = "search";

    /**
     *检查token
     */
    String checkToken = "checkToken";
    String auth = "auth";

    /**
     * Several names differ only by a do prefix, such as complain and doComplain, and are separate
     * strings.
     */
    String block = "block";
    String strategy = "strategy";
    String checkVersion = "checkVersion";
    String share = "share";
    String com = "com";
    String lists = "lists";
    String defaults = "defaults";
    String tool = "tool";
    String progress = "progress";//进度
    String payItems = "payItems";//付款项目
    String preItems = "preItems";
    String plusMinus = "plusMinus";//结算材料
    String checkRecord = "checkRecord";//对账记录
    String mainMaterial = "mainMaterial";//主材
    String inspect = "inspect";//验收
    String inspectInfo = "inspectInfo";
    String complain = "complain";//投诉
    String doComplain = "doComplain";
    String signConfirm = "signConfirm";
    String setDefaultErp = "setDefaultErp";
    String bindingContractNo = "bindingContractNo";//绑定合同
    String select = "select";
    String comment = "comment";
    String statistics = "statistics";
    String doPay = "doPay";
    String paySuccess = "paySuccess";


    /**
     * 案例部分路由
     */
    String caseSegment = "case";
    String comments = "comments";
    String doCollect = "doCollect";
    String recommend = "recommend";
    String question = "question";
    String hot = "hot";
    String diary = "diary";
    String caseList = "caseList";
    String answerList = "answerList";
    String worksite = "worksite";
    String doQuestion = "doQuestion";//提问


    /**
     * 登录登出用到的接口数据路由
     */
    String sms = "sms";
    String user = "user";
    String register = "register";
    String login = "login";
    String resetPwd = "resetPwd";
    String logout = "logout";

    String my = "my";
    String safe = "safe";
    String binding = "binding";
    String setPwd = "setPwd";
    String suggest = "suggest";

    /**
     * index is a route segment string, not a numeric position.
     */
    String index = "index";
    String info = "info";
    String saveInfo = "saveInfo";

    /**
     * 房屋用到的接口数据路由
     */
    String house = "house";
    String doHouse = "doHouse";
    String setDefault = "setDefault";
    String delHouse = "delHouse";

    String designer = "designer";
    String foreman = "foreman";
    String furniture = "furniture";
    String customize = "customize";
    String softoutfit = "softoutfit";
    String measure = "measure";
    String address = "address";

    String msg = "msg";
    String doDiary = "doDiary";
    String doDiaryContent = "doDiaryContent";
    String diaryInfo = "diaryInfo";
    /**
     * 预约部分
     */
    String bookSum = "bookSum";
    String bookList = "bookList";
    String doBook = "doBook";
    String coupon = "coupon";
    String category = "category";
}
