/*
 * Holds a list of entries that each describe an item through seven string fields: area, cover,
 * house_type, id, job_type, name and style. The outer object only owns the list reference, and
 * getData() returns that exact list, so adding or removing through it changes this object's
 * content.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class MainHomeRecommendData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * area is a String rather than a number, so arithmetic or sorting on it needs parsing by
         * the caller; as text, "100" orders before "90".
         */
        private String area;
        private String cover;
        private String house_type;
        private String id;
        private String job_type;
        private String name;
        private String style;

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

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJob_type() {
            return job_type;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }
}
