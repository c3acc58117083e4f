/*
 * Holds a list of progress entries, each a date, summary and title string, under a msg string.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class HouseProgressData {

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
         * The date is text with no parsing here, and entries keep the order of the list passed to
         * setData.
         */
        private String date;
        private String summary;
        private String title;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
