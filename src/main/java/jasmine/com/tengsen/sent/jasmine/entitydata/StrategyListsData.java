/*
 * Holds a msg string and a list of DataBean entries, each with an id, title, cover, create_time
 * and pv. Every field is a plain string, so create_time and pv stay unparsed, and any date
 * formatting or numeric sorting is left to the caller.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class StrategyListsData {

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

        private String cover;
        /**
         * The accessor names keep the underscore (getCreate_time), which a mapper matching bean
         * properties by name would tie to a create_time key.
         */
        private String create_time;
        private String id;
        private String pv;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
