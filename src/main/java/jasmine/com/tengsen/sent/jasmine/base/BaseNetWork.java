/*
 * Wraps the app's HTTP calls so that screens get back only the raw JSON string they need, with
 * errors, login checks and messages from the server handled here. Plain requests get a timestamp
 * and a signature; token requests and image uploads need a stored login token and show a login
 * dialog instead of sending when it is empty. Server replies are parsed as CheckToken or
 * UploadImagesData to read msg. Only "ok" replies (or every reply, for type 2) reach DataCallback
 * or UploadCallback; other replies become toasts or the token-expired dialog. All toasts, dialogs
 * and the jump to LoginActivity use the Context passed to the constructor.
 */
package jasmine.com.tengsen.sent.jasmine.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.common.network.RxRequestManager;
import jasmine.com.tengsen.sent.jasmine.entitydata.CheckToken;
import jasmine.com.tengsen.sent.jasmine.entitydata.UploadImagesData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.LoginActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.TimeUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;
import jasmine.com.tengsen.sent.jasmine.uitls.SignUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.annotations.NonNull;
import okhttp3.Call;

import pandapia.com.tengsen.panda.sent.basic.listener.RequestListener;

/**
 * 封装的有关网络请求的通用方法
 */

public class BaseNetWork {
    /**
     * Used by every toast, string lookup, AlertView and the start of LoginActivity, so it has to
     * be able to show UI.
     */
    private Context context;

    public BaseNetWork(Context context) {
        this.context=context;
    }

    /**
     * 网络请求
     *
     *
     * @param baseUrl      base url
     * @param url          请求路径
     * @param hashMap      请求参数
     * @param type         返回方式 1 msg为ok时才返回 2 直接返回
     *
     */
    public void request(String baseUrl, String url, Map<String, String> hashMap, final int type, final DataCallback callback) {
        // The timestamp goes in before signing so that it is covered by the signature; the
        // caller's map is changed in place.
        hashMap.put("timetamp", "" + currentTimestamp());//时间戳
        hashMap.put("signature", sign(hashMap));//签名
        // sign() added noncestr only so that it would be part of the signed string; removing it
        // here keeps it out of the sent parameters.
        hashMap.remove("noncestr");
        RxRequestManager.getInstance().request(context, baseUrl, url, hashMap, new RequestListener<String, String>() {
            @Override
            public void onSuccess(@NonNull String relBean) {
                Log.i("BaseNetWork","获取到的数据:"+relBean);
                CheckToken checkToken= JSON.parseObject(relBean, CheckToken.class);
                // With type 1, callback runs only when msg is exactly "ok", and any other msg is
                // shown as a toast; with type 2, every successful reply is passed on; with any
                // other type, the reply is logged and dropped.
                if (type==1){
                    if (checkToken.getMsg().equals("ok")){
                        callback.onResult(relBean);
                    }else {
                        ToastUtils.showToast(context,checkToken.getMsg());//后台返回的信息!=ok时
                    }
                }else if (type==2){
                    callback.onResult(relBean);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                Log.i("BaseNetWork","数据失败返回"+  throwable);
                // Failures on the network side never reach the callback, so callers get no notice
                // that a request failed.
                ToastUtils.showToast(context, R.string.net_failed);//如果请求失败
            }
        });
    }

    /**
     * 网络请求（自带token）
     * @param baseUrl base url
     * @param url 请求路径
     * @param hashMap 请求参数
     * @param type 返回方式 1 msg为ok时才返回 2 直接返回
     * @param callback 返回数据的回调接口，子类实现
     */
    public void requestWithToken(String baseUrl, String url, Map<String, String> hashMap, final int type, final DataCallback callback) {
        // A null or empty stored token stops the request before it is sent, and the user is
        // offered the login screen instead.
        if (BaseApplication.getPandaUtils().getString("login_token")==null||TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
            showLoginDialog();
            return;
        }
        // Unlike request(), this path adds no timestamp and no signature and sends only the stored
        // token along with the caller's parameters.
        hashMap.put("token",BaseApplication.getPandaUtils().getString("login_token"));
        RxRequestManager.getInstance().request(context, baseUrl, url, hashMap, new RequestListener<String, String>() {
            @Override
            public void onSuccess(@NonNull String relBean) {
                Log.i("BaseNetWork","获取到的数据:"+relBean);
                /**
                 * msg返回相应
                 * 如果msg~ok
                 */
                CheckToken checkToken= JSON.parseObject(relBean, CheckToken.class);
                if (type==1){
                    if (checkToken.getMsg().equals("ok")){
                        callback.onResult(relBean);
                    }else {//如果后台返回的信息!=ok则提示用户后台返回的msg
                        // The server value "token_expire" is the one msg that clears the stored
                        // session and asks for a new login; every other non-ok msg is only shown
                        // to the user.
                        if (checkToken.getMsg().equals("token_expire")) {
                            showTokenExpiredDialog();
                        } else {
                            ToastUtils.showMessage(context, checkToken.getMsg());
                        }
                    }
                }else if (type==2){
                    callback.onResult(relBean);

                }
            }
            @Override
            public void onError(@NonNull Throwable throwable) {
                Log.e("BaseNetWork","token错误返回e:"+  throwable);
                ToastUtils.showToast(context, R.string.net_failed);
            }
        });
    }

    /**
     * 上传图片
     * @param images 图片路径
     * @param callback 上传成功后的回调
     */
    public void uploadImages(List<String> images,final UploadCallback callback) {
        //判断一下是否登录了
        if (BaseApplication.getPandaUtils().getString("login_token")==null||TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
            showLoginDialog();
            return;
        }
        // Only the token is sent as a form field; the images travel as multipart file parts.
        Map<String, String> params = new HashMap<>();
        params.put("token",BaseApplication.getPandaUtils().getString("login_token"));
        PostFormBuilder post_file =OkHttpUtils.post();
        for (int i = 0; i < images.size(); i++) {
            File file=new File(images.get(i));
            // The file name is the text after the last '/', so "/sdcard/a/b.jpg" gives "b.jpg"; a
            // path with no '/' gives lastIndexOf -1 and so keeps the whole path.
            String imgName=images.get(i).substring(images.get(i).lastIndexOf('/')+1);
            // Each file part is keyed by its list index ("0", "1", …), so the order of images
            // decides the part names.
            post_file.addFile(i+"",imgName,file);
        }
        // The server root can be overridden with the system property "jasmine.server"; otherwise
        // the built-in default host is used.
        String url= System.getProperty("jasmine.server", "https://upload.example/") + "/com/uploadImgs";
        // A 60000 ms connect timeout is set for this upload only; the flagged variant keeps the
        // library default.
        post_file.params(params).url(url).build().connTimeOut(60000L)//设置超时时间
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(context,context.getString(R.string.images_upload_faile));
                        Log.e("BaseNetWork","图片e:"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("BaseNetWork","图片上传成功的回调"+response);
                        UploadImagesData request_releases=JSON.parseObject(response,UploadImagesData.class);
                        if (request_releases.getMsg().equals("ok")){
                            // An "ok" reply with null or empty data neither calls the callback nor
                            // shows anything.
                            if (request_releases.getData()!=null&&request_releases.getData().size()>=1){
                                callback.onUploaded(request_releases.getData());
                            }
                        }else {
                            ToastUtils.showToast(context,request_releases.getMsg());
                        }
                    }
                });
    }

    //上传图片（带flag参数）
    public void uploadImagesFlagged(List<String> images,final UploadCallback callback) {
        //判断一下是否登录了
        if (BaseApplication.getPandaUtils().getString("login_token")==null||TextUtils.isEmpty(BaseApplication.getPandaUtils().getString("login_token"))){
            showLoginDialog();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Same upload as uploadImages, with the extra form field flag=1 and no custom connect
        // timeout.
        params.put("flag", "1");
        params.put("token",BaseApplication.getPandaUtils().getString("login_token"));
        PostFormBuilder post_file =OkHttpUtils.post();
        for (int i = 0; i < images.size(); i++) {
            File file=new File(images.get(i));
            String imgName=images.get(i).substring(images.get(i).lastIndexOf('/')+1);
            post_file.addFile(i+"",imgName,file);
        }
        String url= System.getProperty("jasmine.server", "https://upload.example/") + "/com/uploadImgs";
        post_file.params(params).url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(context,context.getString(R.string.images_upload_faile));
                Log.e("BaseNetWork","图片e:"+e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("BaseNetWork","图片上传成功的回调"+response);
                UploadImagesData request_releases=JSON.parseObject(response,UploadImagesData.class);
                if (request_releases.getMsg().equals("ok")){
                    if (request_releases.getData()!=null&&request_releases.getData().size()>=1){
                        callback.onUploaded(request_releases.getData());
                    }
                }else {
                    ToastUtils.showToast(context,request_releases.getMsg());
                }
            }
        });
    }


    /**
     * 生成签名
     */
    private String sign(Map<String, String> hashMap) {
        // Adds the nonce to the caller's map before the parameters are joined and hashed;
        // request() removes it again once the signature has been made.
        hashMap.put("noncestr", "YOUR_NONCE_SECRET");
        // SignUtils joins the parameters and digests them, so the result depends on every entry in
        // the map at this moment, timestamp included.
        String reStr = SignUtils.joinParams(hashMap);
        return SignUtils.digest(reStr);
    }

    /**
     * 未登录时弹出登录alert
     */
    public void showLoginDialog(){
        // The single extra button "确定" is passed as the first entry of the button array, which is
        // why position 0 opens LoginActivity.
        new AlertView(context.getString(R.string.tips), "您还尚未登录，是否前往登录?",
                context.getString(R.string.cancel),
                new String[]{"确定"},
                        null, context, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                //position即是确定按钮的位置（下标）。如果你有其他的按钮，下标会递增。
               if (position==0){
                   ToastUtils.startActivity(context, LoginActivity.class);
               }
            }
        }).setCancelable(true).setOnDismissListener(new com.bigkoo.alertview.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                Log.e("cancle","取消");
            }
        }).show();
    }


    /**
     * 登陆状态过期时的alert
     */
    public void showTokenExpiredDialog(){
        // record_date and old_phone are read before clearAll() so that they survive the wipe of
        // stored data, token included.
        String record_date=BaseApplication.getPandaUtils().getString("record_date");
        String oldPhone=BaseApplication.getPandaUtils().getString("old_phone");
        BaseApplication.getPandaUtils().clearAll();
        // A value is written back only if it was non-empty, so keys that were missing stay
        // missing.
        if (!TextUtils.isEmpty(record_date)){
            BaseApplication.getPandaUtils().putString("record_date",record_date);
        }

        if (!TextUtils.isEmpty(oldPhone)){
            BaseApplication.getPandaUtils().putString("old_phone",oldPhone);
        }

        // is_one is set to "2" after the wipe, so it is the only value besides the two restored
        // ones that remains after an expired session.
        BaseApplication.getPandaUtils().putString("is_one","2");
        new AlertView(context.getString(R.string.tips), "登录已失效，请重新登录",
                context.getString(R.string.cancel),
                new String[]{"确定"},
                null, context, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                //position即是确定按钮的位置（下标）。如果你有其他的按钮，下标会递增。
               if (position==0){
                   ToastUtils.startActivity(context, LoginActivity.class);
               }
            }
        }).setCancelable(true).setOnDismissListener(new com.bigkoo.alertview.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        }).show();
    }

    /**
     *获取当前时间戳
     */
    private int currentTimestamp() {
        // The time is formatted to whole seconds and given to TimeUtils.toTimestamp, so
        // milliseconds are dropped from the returned int.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String s = formatter.format(curDate);
        TimeUtils timeUtils=new TimeUtils();
        return timeUtils.toTimestamp(s);
    }

    //返回的数据
    public interface DataCallback {
        /**
         * Receives the whole unparsed response body; callers parse it for themselves.
         */
        void onResult(String responseString);
    }

    //返回图片链接
    public interface UploadCallback {
        /**
         * Receives the data list from the upload reply, which is non-null and has at least one
         * element when it is called.
         */
        void onUploaded(List<String> images);
    }
}
