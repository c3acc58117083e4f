/*
 * Pairs a message string with a list of entries, each holding an image, a name and a url string.
 * Its entries have the same fields as the banner entries plus a name, but they are a separate
 * class, so lists of one cannot be assigned to the other.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MainViewPagerData {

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

    /**
     * Static nested, so instances need no enclosing MainViewPagerData object.
     */
    public static class DataBean {

        private String image;
        private String name;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
