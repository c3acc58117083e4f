/*
 * Pairs a message string with a list of entries, each holding check_per, check_time, name and
 * summary strings plus a list of image strings under imgs. All fields start null, and getters
 * return the stored references, the imgs list included, without copying.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class QualityRecordData {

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

        private String check_per;
        private String check_time;
        private String name;
        private String summary;
        /**
         * imgs may be null, empty or hold many strings; callers showing images must handle all
         * three, since nothing here substitutes an empty list.
         */
        private List<String> imgs;

        public String getCheck_per() {
            return check_per;
        }

        public void setCheck_per(String check_per) {
            this.check_per = check_per;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
