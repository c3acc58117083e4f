/*
 * Holds a list response in which each DataBean carries a few string fields, one float score and
 * its own nested list of CaseListBean records. Code fills the outer list and each entry's
 * case_list, then reads them back through getters that return the stored lists themselves. With
 * two levels of list there are two places where a null can appear, and both need checking before
 * iteration.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DesignerListData {

    private String msg;
    /**
     * Null until setData is called; the list passed in is kept, not copied.
     */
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

        private String collected;
        private String headimg;
        /**
         * The id is held as a String, so comparing entries by id must use equals rather than ==.
         */
        private String id;
        private String order;
        /**
         * A float that reads 0.0f when never set, the same as an explicit zero score.
         */
        private float overall_score;
        private String realname;
        /**
         * Each designer entry owns its own case list. It is null when never set, and the list
         * passed to setCase_list is kept as is.
         */
        private List<CaseListBean> case_list;

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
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

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public float getOverall_score() {
            return overall_score;
        }

        public void setOverall_score(float overall_score) {
            this.overall_score = overall_score;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public List<CaseListBean> getCase_list() {
            return case_list;
        }

        public void setCase_list(List<CaseListBean> case_list) {
            this.case_list = case_list;
        }

        /**
         * A flat record nested inside DataBean. Being a static nested class, it can be created
         * without a DataBean instance and is named DesignerListData.DataBean.CaseListBean.
         */
        public static class CaseListBean {

            private String area;
            private String cover;
            private String house_style;
            /**
             * This id belongs to the case and is separate from the enclosing DataBean's id; no
             * code relates the two.
             */
            private String id;
            private String name;
            private String style_type;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getHouse_style() {
                return house_style;
            }

            public void setHouse_style(String house_style) {
                this.house_style = house_style;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStyle_type() {
                return style_type;
            }

            public void setStyle_type(String style_type) {
                this.style_type = style_type;
            }
        }
    }
}
