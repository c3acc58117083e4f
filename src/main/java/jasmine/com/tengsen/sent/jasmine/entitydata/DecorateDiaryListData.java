/*
 * Holds only a list of DataBean entries and no msg field; each entry has cover, headimg, id,
 * project and pv strings.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DecorateDiaryListData {

    /**
     * Null until setData() is called; getData() returns the stored list itself, so changes made
     * through it are seen by every holder.
     */
    private List<DataBean> data;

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
        private String project;
        /**
         * pv is a String, so using it as a number needs parsing.
         */
        private String pv;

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

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }
    }
}
