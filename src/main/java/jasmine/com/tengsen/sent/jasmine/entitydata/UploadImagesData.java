/*
 * Holds a msg string and a data list of plain strings rather than beans. The list is null until
 * setData is called.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class UploadImagesData {

    private String msg;
    private List<String> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
