/*
 * Holds two user-facing error messages and the string keys under which location and other values
 * are stored.
 */
package jasmine.com.tengsen.sent.jasmine.common.constants;

public interface StorageKeys {
    //服务器忙的错误消息
    String SERVER_BUSY_MESSAGE = "服务器忙，请稍后重试！";

    //网络错误消息
    String NETWORK_ERROR_MESSAGE = "网络错误，请稍后重试！";

    //纬度缓存
    String MY_LATITUDE_KEY = "mylatitude";
    //经度
    String MY_LONGITUDE_KEY = "mylongtitude";

    String TLMC_KEY = "tlmc";
    String USERINFOLOG_KEY = "userinfolog";
}
