/*
 * Pairs a message string with a list of entries, each holding a cover string, a name string and a
 * list of image strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class SearchListsImgData {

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
        /**
         * image is a list, separate from the single cover string, so an entry can carry a cover
         * and zero or more images, or a null list when never set.
         */
        private List<String> image;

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

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
