/*
 * Holds a msg string and one DataBean with is_must, name, summary and url, all strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class CheckVersionData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * is_must is text rather than a boolean, so callers compare its string value.
         */
        private String is_must;
        private String name;
        private String summary;
        /**
         * Stored as given, with no check that it is a well-formed address.
         */
        private String url;

        public String getIs_must() {
            return is_must;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
