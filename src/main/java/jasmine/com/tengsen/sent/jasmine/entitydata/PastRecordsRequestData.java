/*
 * Pairs a message string with a list of entries, each holding category, cover, create_time and
 * summary strings plus a list of image strings. Nothing is copied: getData() and getImages()
 * return the stored lists themselves, so callers that modify them change this object.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class PastRecordsRequestData {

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

        private String category;
        private String cover;
        private String create_time;
        private String summary;
        /**
         * images stays null when never set; a for-each loop over it then throws
         * NullPointerException, while an empty list simply loops zero times.
         */
        private List<String> images;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
