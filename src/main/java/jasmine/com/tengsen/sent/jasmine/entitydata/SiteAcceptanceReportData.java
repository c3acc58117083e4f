/*
 * Holds a reply made of a msg string and a list of DataBean entries, each with a name, summary,
 * type and two status strings. It has only getter and setter pairs and no logic, and getData()
 * returns null until something calls setData.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class SiteAcceptanceReportData {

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
         * The status values are kept as strings, not booleans, so callers must compare the text
         * themselves. The underscore stays in the accessor names (getIs_affirm), which a mapper
         * matching bean properties by name would tie to an is_affirm key.
         */
        private String is_affirm;
        private String is_finish;
        private String name;
        private String summary;
        private String type;

        public String getIs_affirm() {
            return is_affirm;
        }

        public void setIs_affirm(String is_affirm) {
            this.is_affirm = is_affirm;
        }

        public String getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(String is_finish) {
            this.is_finish = is_finish;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
