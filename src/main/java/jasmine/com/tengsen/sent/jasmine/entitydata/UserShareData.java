/*
 * Holds a msg string and a single JsonShareData object as data, not a list. The data stays null
 * until set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class UserShareData {

    private String msg;
    private JsonShareData data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JsonShareData getData() {
        return data;
    }

    public void setData(JsonShareData data) {
        this.data = data;
    }
}
