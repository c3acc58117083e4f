/*
 * Holds a msg string and a list of DataBean entries, each with collected, cover, id, name and pv,
 * all stored as strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DesignerCaseListData {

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
        // Stores the given list itself, so a null list stays null.
        this.data = data;
    }

    public static class DataBean {

        /**
         * collected is text, not a boolean or a number, so callers must compare its string value.
         */
        private String collected;
        private String cover;
        private String id;
        private String name;
        /**
         * pv is text as well and needs parsing before any arithmetic.
         */
        private String pv;

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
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

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }
    }
}
