/*
 * Holds a list of entries, each with cover, id, pv and title strings plus a list of tag name
 * strings. Unlike several types in this package there is no message field, and all fields start
 * null.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MainHomeQuestionData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String cover;
        private String id;
        private String pv;
        private String title;
        /**
         * tag_names stays null when never set, which is not the same as an empty list, so readers
         * must check for null before iterating.
         */
        private List<String> tag_names;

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

        public List<String> getTag_names() {
            return tag_names;
        }

        public void setTag_names(List<String> tag_names) {
            this.tag_names = tag_names;
        }
    }
}
