/*
 * Holds a list of worksite records, each of three strings, under a msg string; nothing is derived
 * or checked.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class ForemanWorksiteData {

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
         * progress is a String, so numeric use needs parsing by the caller, which has to handle
         * null and non-numeric text.
         */
        private String progress;
        private String project;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }
    }
}
