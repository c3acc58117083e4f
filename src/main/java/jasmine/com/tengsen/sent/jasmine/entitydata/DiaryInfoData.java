/*
 * Holds one diary header response: a msg string and a DataBean of four strings, including
 * house_id. It is pure storage, with getters and setters and no logic or validation.
 */
package jasmine.com.tengsen.sent.jasmine.entitydata;

public class DiaryInfoData {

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

        private String cover;
        /**
         * house_id is a String, so a numeric id is kept as text, and nothing here checks its
         * format.
         */
        private String house_id;
        private String project;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
