/*
 * Two-level list holder: a msg string and a list of DataBean groups, each with a cover, a name and
 * its own list of ContentBean entries that pair an img string with a summary. The getters return
 * the stored lists themselves, so a list a caller edits is the one this object holds. No list is
 * created by default, so getData() and getContent() return null until set.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class SoftOutFitData {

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
        private String name;
        private List<ContentBean> content;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Innermost entry: both fields are plain strings, and nothing checks their format.
         */
        public static class ContentBean {

            private String img;
            private String summary;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
