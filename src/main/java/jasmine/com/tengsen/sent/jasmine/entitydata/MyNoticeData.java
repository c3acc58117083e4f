/*
 * Pairs a message string with a list of entries, each holding create_time, is_read, summary and
 * title strings. All fields start null and are stored without conversion.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MyNoticeData {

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
         * create_time is a String, so sorting entries by it is text ordering, which matches time
         * order only when every value shares one fixed-width format.
         */
        private String create_time;
        /**
         * is_read is text rather than a boolean, and may be null.
         */
        private String is_read;
        private String summary;
        private String title;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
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
