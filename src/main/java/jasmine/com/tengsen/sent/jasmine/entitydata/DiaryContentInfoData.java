/*
 * Holds one diary content response: a msg string and a single DataBean of string fields plus a
 * list of image strings. Getters return stored values and setters overwrite them, with no checks.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

import java.util.List;

public class DiaryContentInfoData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * cate_id and category are stored independently, and nothing keeps them consistent with
         * each other.
         */
        private String cate_id;
        private String category;
        private String content;
        private String date;
        private String diary_id;
        /**
         * Null until setImages is called. The list reference is kept as given, so changes made to
         * that list after the call show through getImages.
         */
        private List<String> images;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDiary_id() {
            return diary_id;
        }

        public void setDiary_id(String diary_id) {
            this.diary_id = diary_id;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
