/*
 * Holds a list of entries, each pairing an image string with a url string. The list starts null,
 * and getData() returns the same list object the setter stored, so callers share it and can change
 * it.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MainHomeBannerData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
