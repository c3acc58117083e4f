/*
 * Groups a title with a list of imagesBean entries, each a title and a url string. Unlike the
 * other holders in this package, it has no msg field and no DataBean.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class ImgesLookData {

    private String images_title;
    private List<imagesBean> imagesBeanList;

    public String getImages_title() {
        return images_title;
    }

    public void setImages_title(String images_title) {
        this.images_title = images_title;
    }

    public List<imagesBean> getImagesBeanList() {
        return imagesBeanList;
    }

    public void setImagesBeanList(List<imagesBean> imagesBeanList) {
        this.imagesBeanList = imagesBeanList;
    }

    /**
     * The lowercase class name is used as it stands, ImgesLookData.imagesBean. Its images_title is
     * a separate field from the outer images_title, and setting one does not change the other.
     */
    public static class imagesBean {

        private String images_title;
        private String images_url;

        public String getImages_title() {
            return images_title;
        }

        public void setImages_title(String images_title) {
            this.images_title = images_title;
        }

        public String getImages_url() {
            return images_url;
        }

        public void setImages_url(String images_url) {
            this.images_url = images_url;
        }
    }
}
