/*
 * Holds a msg string and a list of DataBean entries, each giving image, image_small and title
 * strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class CaseListsImagesData {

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
         * image and image_small are independent fields; nothing here fills one from the other, so
         * either can be null while the other is set.
         */
        private String image;
        private String image_small;
        private String title;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage_small() {
            return image_small;
        }

        public void setImage_small(String image_small) {
            this.image_small = image_small;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
