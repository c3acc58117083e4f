/*
 * Holds a list response of design entries, each with string fields and a list of tag name strings.
 * Getters return the stored references, and setters replace them without copying or checks.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class HigherupsDesignData {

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
        private String headimg;
        private String id;
        /**
         * production is a String here, so any count-like use needs parsing by the caller.
         */
        private String production;
        private String realname;
        private String summary;
        /**
         * Null until setTag_names is called. The list is kept as given, in its given order, and
         * may be empty.
         */
        private List<String> tag_names;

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

        public String getProduction() {
            return production;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getTag_names() {
            return tag_names;
        }

        public void setTag_names(List<String> tag_names) {
            this.tag_names = tag_names;
        }
    }
}
