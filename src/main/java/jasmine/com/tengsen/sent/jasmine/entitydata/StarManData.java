/*
 * Holds a msg string and a list of DataBean entries, each with an id, a realname and a headimg
 * string. It has plain getters and setters with no checks, and the list is null until setData is
 * called.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class StarManData {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String headimg;
        /**
         * The id is a string, so code comparing entries must use equals rather than ==.
         */
        private String id;
        private String realname;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
