/*
 * Holds a response made of a msg string and a list of DataBean entries, each a flat record of text
 * fields and one float score. Nothing is computed: every getter returns the stored reference and
 * every setter replaces it. A caller that keeps the list from getData therefore sees a later
 * setData only if it calls getData again.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DesignerCommentsData {

    private String msg;
    /**
     * Stays null until setData is called, so callers iterating it need a null check; an empty list
     * is held as is.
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

        private String area;
        private String content;
        private String create_time;
        private String headimg;
        private String house_type;
        private String nickname;
        /**
         * A primitive float, so an entry never given a score reads 0.0f rather than null, and a
         * missing score cannot be told apart from a real zero.
         */
        private float overall_score;
        private String style_type;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public float getOverall_score() {
            return overall_score;
        }

        public void setOverall_score(float overall_score) {
            this.overall_score = overall_score;
        }

        public String getStyle_type() {
            return style_type;
        }

        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }
    }
}
