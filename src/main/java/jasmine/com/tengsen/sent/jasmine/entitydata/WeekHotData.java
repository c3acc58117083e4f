/*
 * Holds a msg string and a list of DataBean entries, each with id, name, cover, realname and
 * headimg strings. It has the same msg and data shape as the other holders in this package, but
 * one entry carries both a cover and the person fields, and every field starts null.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class WeekHotData {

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

        /**
         * The cover and headimg values are stored as given, with no check that they are non-empty,
         * so views that use them must handle null.
         */
        private String cover;
        private String headimg;
        private String id;
        private String name;
        private String realname;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
